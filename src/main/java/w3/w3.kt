// Short names of androidx.compose.ui.window (package w3) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package w3

typealias x_2 = androidx.compose.ui.window.PopupPositionProvider // ui PopupPositionProvider
typealias o_2 = androidx.compose.ui.window.DialogProperties // ui DialogProperties
typealias y_2 = androidx.compose.ui.window.PopupProperties // ui PopupProperties
typealias z_2 = androidx.compose.ui.window.SecureFlagPolicy // ui SecureFlagPolicy

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias u_2 = androidx.compose.ui.window.PopupLayout // ui PopupLayout (internal; setPositionProvider)
/** ui Popup's DisposableEffect(popupPositionProvider) result: onDispose {} (empty in the library) */
class f_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
