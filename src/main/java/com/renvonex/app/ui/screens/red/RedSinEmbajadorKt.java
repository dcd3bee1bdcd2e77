package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The name and argument order the restored Java caller (components' NavigationLambda, default kind) uses for
 * RedSinEmbajadorKt.kt's EscribirleButton; that file compiles to RedSinEmbajadorKtKt.
 */
public final class RedSinEmbajadorKt {
    private RedSinEmbajadorKt() {
    }

    /** EscribirleButton(onClick, modifier); the restored call passes the flags first, 0 = no defaults. */
    public static void EscribirleButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        RedSinEmbajadorKtKt.EscribirleButton(onClick, modifier, composer, changed, 0);
    }
}
