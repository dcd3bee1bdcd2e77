// w2.r0_2: ui's AndroidPlatformTextInputSession, internal to ui, so named here with the visibility check suppressed
// (as b2.kt does for FocusOwnerImpl).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w2

// ui AndroidPlatformTextInputSession: startInputMethod's session initializer captures (request, this) and builds an
// InputMethodSession (y1_2) from them, the restored kind 13
internal typealias r0_2 = androidx.compose.ui.platform.AndroidPlatformTextInputSession
