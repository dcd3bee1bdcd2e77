// Short names restored into androidx.compose.ui.input.nestedscroll, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier

// ui NestedScrollModifierKt (file facade)
object a_2 {
    @JvmStatic fun a(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher) // ui NestedScrollModifierKt.nestedScroll
}
