// Short package app.tasks holds, besides project files, the short names of androidx.compose.material3
// (the same R8-shortened classes as package g1: app.tasks.ib_2 is g1.ib_2, ...). The Java classes beside
// this file are the static holders that restored call sites call with an explicit Composer.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.tasks

import androidx.compose.ui.text.TextStyle

// ---- types ----
typealias e1 = androidx.compose.material3.ColorScheme // material3 ColorScheme
typealias ColorScheme = androidx.compose.material3.ColorScheme // material3 ColorScheme (readable name)
typealias wb_2 = androidx.compose.material3.Typography // material3 Typography
typealias o9_2 = androidx.compose.material3.SnackbarHostState // material3 SnackbarHostState
typealias o8_2 = androidx.compose.material3.SheetValue // material3 SheetValue
typealias SheetValue = androidx.compose.material3.SheetValue // material3 SheetValue (readable name)
typealias n8_2 = androidx.compose.material3.SheetState // material3 SheetState
typealias SheetStateHolder = androidx.compose.material3.SheetState // material3 SheetState (readable name)
typealias b0_2 = androidx.compose.material3.ButtonColors // material3 ButtonColors
typealias rb_2 = androidx.compose.material3.TooltipState // material3 TooltipState
typealias d3_2 = androidx.compose.material3.DatePickerState // material3 DatePickerState

// ---- ColorScheme fields (R8 names follow the constructor's order; read as the packed Color long) ----
val e1.n: Long get() = background.value.toLong() // material3 ColorScheme.background
val e1.o: Long get() = onBackground.value.toLong() // material3 ColorScheme.onBackground
val e1.q: Long get() = onSurface.value.toLong() // material3 ColorScheme.onSurface
val e1.r: Long get() = surfaceVariant.value.toLong() // material3 ColorScheme.surfaceVariant
val e1.s: Long get() = onSurfaceVariant.value.toLong() // material3 ColorScheme.onSurfaceVariant
val e1.w: Long get() = error.value.toLong() // material3 ColorScheme.error

// ---- Typography fields (R8 names follow the constructor's order) ----
val wb_2.e: TextStyle get() = headlineMedium // material3 Typography.headlineMedium
val wb_2.h: TextStyle get() = titleMedium // material3 Typography.titleMedium
val wb_2.j: TextStyle get() = bodyLarge // material3 Typography.bodyLarge
val wb_2.k: TextStyle get() = bodyMedium // material3 Typography.bodyMedium
val wb_2.o: TextStyle get() = labelSmall // material3 Typography.labelSmall
