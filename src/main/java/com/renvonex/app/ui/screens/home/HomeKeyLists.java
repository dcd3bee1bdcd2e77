package com.renvonex.app.ui.screens.home;

import java.util.List;

public abstract class HomeKeyLists {
    public static final List statusValues = ab.r_2.W(new String[]{"encontrado", "nada"});
    /**
     * "reducirMovimiento" is the same name that RiveMotionSyncEffect sets on the Rive instance.
     */
    public static final List preferenceKeys = ab.r_2.W(new String[]{"reducirMovimiento", "oscuro"});
}
