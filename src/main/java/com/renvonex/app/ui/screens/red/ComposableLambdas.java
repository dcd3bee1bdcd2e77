package com.renvonex.app.ui.screens.red;

public abstract class ComposableLambdas {
    /**
     * Built once at class load, each pairing a shared lambda with its own fixed number.
     */
    public static final s1.b_2 tituloComposable = new s1.b_2(MiZonaTituloComposable.instance, false, 742735078);
    public static final s1.b_2 contenidoComposable = new s1.b_2(RedScreenContent2.contenido, false, 634089542);
}
