/*
 * Holds three ComposableLambda constants for button content, each built exactly once when the
 * class initializes by passing a content object, false and a fixed integer to s1.S1Kt.b_2.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda previousTextButtonStyle;

    static {
        previousTextButtonStyle = s1.S1Kt.b_2(DialogButtons.PreviousTextButton, false, 1333723179);
    }

    public static final ComposableLambda reintentarButtonStyle;

    static {
        reintentarButtonStyle = s1.S1Kt.b_2(ReintentarButtonContent.INSTANCE, false, 1951542899);
    }

    public static final ComposableLambda quitarPedidoTextStyle;

    static {
        quitarPedidoTextStyle = s1.S1Kt.b_2(QuitarPedidoTextButtonContent.INSTANCE, false, 572179783);
    }
}
