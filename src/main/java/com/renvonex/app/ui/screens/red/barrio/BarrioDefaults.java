package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioDefaults {
    public static final s1.b_2 emptyLambda;

    static {
        BarrioTextButtons content = BarrioTextButtons.REINTENTAR_OUTLINED;
        // Wraps REINTENTAR_OUTLINED in one shared s1.b_2, created once when the class loads.
        emptyLambda = new s1.b_2(content, false, -1838343395);
    }
}
