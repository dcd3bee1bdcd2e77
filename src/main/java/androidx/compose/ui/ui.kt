// Members of androidx.compose.ui that the restored code names but the library keeps internal (GUIDE rules 1-5).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.ui

import androidx.compose.runtime.Composer

// ui ComposedModifierKt.materializeModifier (@PublishedApi internal in Compose 1.7.6: materialize with the composition locals injected)
@JvmName("materializeModifierOf")
fun Composer.materializeModifier(modifier: Modifier): Modifier = materializeWithCompositionLocalInjectionInternal(modifier)
