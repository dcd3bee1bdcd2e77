/*
 * Writes a new MenuFila for one RedChatDelBarrio.Fila into menuState, but only when that row's
 * menu is not empty.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

import kotlin.jvm.functions.Function0;

public final class OpenMenuAction implements Function0 {
    public final androidx.compose.runtime.MutableState menuState;
    public final RedChatDelBarrio.Fila row;

    public OpenMenuAction(RedChatDelBarrio.Fila row, androidx.compose.runtime.MutableState menuState) {
        this.row = row;
        this.menuState = menuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RedChatDelBarrio.Fila fila = this.row;
        // An empty menu leaves menuState as it was, so a MenuFila from an earlier click stays;
        // each non-empty call writes a fresh MenuFila.
        if (!fila.getMenu().isEmpty()) {
            MenuFila menuFila = new MenuFila(fila);
            menuState.setValue(menuFila);
        }
        return kotlin.Unit.INSTANCE;
    }
}
