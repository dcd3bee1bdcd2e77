/*
 * Callback that sets hasMenu to true when the button's menu has entries; it never writes false, so
 * the state stays true if the menu later empties.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BotonDeConexion;

import kotlin.jvm.functions.Function0;

public final class ConnectButtonMenuUpdater implements Function0 {

    public final int branch;

    public final BotonDeConexion button;

    public final androidx.compose.runtime.MutableState hasMenu;

    public ConnectButtonMenuUpdater(BotonDeConexion botonDeConexion, androidx.compose.runtime.MutableState hasMenu, int branch) {
        this.branch = branch;
        this.button = botonDeConexion;
        this.hasMenu = hasMenu;
    }

    @Override
    public final Object invoke() {
        if (!button.getMenu().isEmpty()) {
            hasMenu.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
