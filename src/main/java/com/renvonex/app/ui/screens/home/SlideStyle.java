/*
 * Two slide styles, plus a DURACION_MS constant of 450 and a companion instance.
 */
package com.renvonex.app.ui.screens.home;

public enum SlideStyle {
    SALE_POR_LA_DERECHA,
    SALTITO;

    public static final int DURACION_MS = 450;
    public static final AnimationCompanion Companion = new AnimationCompanion();
}
