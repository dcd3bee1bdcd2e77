/*
 * Composable content that forwards a JSON array, a title, a body, and the confirm and discard
 * callbacks to q6.c0_2.h, together with the Composer and adjusted change flags.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class RedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlinx.serialization.json.JsonArray tipo;
    public final String titulo;
    public final String cuerpo;
    public final Function0 onConfirmar;
    public final Function0 onDescartar;
    public final int changed;

    public RedContentLambda(kotlinx.serialization.json.JsonArray tipo, String titulo, String cuerpo, Function0 onConfirmar, Function0 onDescartar, int changed, int variant) {
        this.variant = variant;
        this.tipo = tipo;
        this.titulo = titulo;
        this.cuerpo = cuerpo;
        this.onConfirmar = onConfirmar;
        this.onDescartar = onDescartar;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches run the same call, so variant does not change the output.
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The flags passed on are k1.b_2.L applied to changed with its lowest bit set.
                    // For example, a stored 0 goes in as 1 and a stored 6 as 7. The caller's obj2
                    // is never read.
                    q6.c0_2.h(tipo, titulo, cuerpo, onConfirmar, onDescartar, composer, k1.b_2.L(changed | 1));
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    q6.c0_2.h(tipo, titulo, cuerpo, onConfirmar, onDescartar, composer, k1.b_2.L(changed | 1));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
