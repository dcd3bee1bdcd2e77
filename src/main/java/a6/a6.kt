@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a6

// Short names of navigation-compose (navigation 2.8.5). Most other a6 names are R8 lambda groups
// of the app (a6.q_2(variant, ...), a6.j_2(..., variant), ...), not library classes.

import androidx.compose.runtime.MutableState
import androidx.navigation.compose.ComposeNavigator

typealias h_2 = ComposeNavigator // navigation-compose ComposeNavigator

// navigation-compose ComposeNavigator.isPop
val ComposeNavigator.c: MutableState<Boolean> get() = isPop
