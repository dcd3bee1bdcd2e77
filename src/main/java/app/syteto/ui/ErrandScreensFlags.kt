// A piece of the errand screens' file class ErrandScreensKt (ErrandScreensKt.kt, out of the build): the flag
// reader the click guards call. One facade across files: ErrandScreensKt.kt joins it with the same two lines.
@file:JvmName("ErrandScreensKt")
@file:JvmMultifileClass

package app.syteto.ui

import androidx.compose.runtime.MutableState

/** The errand screens' busy flag as read by their click guards. */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value
