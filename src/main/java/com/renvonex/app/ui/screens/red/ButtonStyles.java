package com.renvonex.app.ui.screens.red;

import composable.ComposableLambda;

/**
 * Each field is built once when the class loads and shared by every caller. The int is that
 * lambda's fixed key.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda previousTextButtonStyle;

    static {
        previousTextButtonStyle = new ComposableLambda(DialogButtons.PreviousTextButton, false, 1333723179);
    }

    public static final ComposableLambda reintentarButtonStyle;

    static {
        reintentarButtonStyle = new ComposableLambda(ReintentarButtonContent.INSTANCE, false, 1951542899);
    }

    public static final ComposableLambda quitarPedidoTextStyle;

    static {
        quitarPedidoTextStyle = new ComposableLambda(QuitarPedidoTextButtonContent.INSTANCE, false, 572179783);
    }
}
