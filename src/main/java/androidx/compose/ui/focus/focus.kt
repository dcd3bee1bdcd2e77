// Short names restored into androidx.compose.ui.focus, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

// ui FocusRequesterModifierKt (file facade)
object a_2 {
    @JvmStatic fun b(modifier: Modifier, focusRequester: FocusRequester): Modifier =
        modifier.focusRequester(focusRequester) // ui FocusRequesterModifierKt.focusRequester
}
