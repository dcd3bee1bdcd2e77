/*
 * Composable content holder with two forms keyed by variante: 0 forwards a Globo, text, Brush,
 * click action and modifier to BarrioCalleKt.globo, while 1 forwards a modifier, Shape,
 * CardColors, CardElevation and content lambda to g1.w_2.d. The fields saberes, texto, formulario
 * and accion are reused with different types per form, and invoke casts them back to the types its
 * form expects.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

public final class BarrioPantallaLambda implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final Object saberes;
    public final Object texto;
    public final Object formulario;
    public final kotlin.Function accion;
    public final androidx.compose.ui.Modifier modificador;
    /**
     * bitsA and bitsB are stored flag words; invoke passes bitsA with its lowest bit set, through
     * k1.b_2.L, and bitsB unchanged.
     */
    public final int bitsA;
    public final int bitsB;

    /**
     * For variante 0, saberes holds the Globo, texto the String and formulario the Brush style.
     */
    public BarrioPantallaLambda(RedSaberes.Globo globo, String texto, androidx.compose.ui.graphics.Brush estiloTexto, Function0 accion, androidx.compose.ui.Modifier modificador, int bitsA, int bitsB) {
        this.variante = 0;
        this.saberes = globo;
        this.texto = texto;
        this.formulario = estiloTexto;
        this.accion = accion;
        this.modificador = modificador;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
    }

    /**
     * Sets variante 1; origen lands in saberes, apariencia in texto, elevacion in formulario and
     * contenido in accion.
     */
    public BarrioPantallaLambda(androidx.compose.ui.Modifier modificador, androidx.compose.ui.graphics.Shape origen, androidx.compose.material3.CardColors apariencia, androidx.compose.material3.CardElevation elevacion, androidx.compose.runtime.internal.ComposableLambda contenido, int bitsA, int bitsB) {
        this.variante = 1;
        this.modificador = modificador;
        this.saberes = origen;
        this.texto = apariencia;
        this.formulario = elevacion;
        this.accion = contenido;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variante) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // bitsA | 1 forces bit 0 on whatever the caller stored, so 6 becomes 7 and 7 stays
                // 7.
                BarrioCalleKt.globo((RedSaberes.Globo) this.saberes, (String) this.texto, (androidx.compose.ui.graphics.Brush) this.formulario, (Function0) this.accion, this.modificador, composer, k1.b_2.L(this.bitsA | 1), this.bitsB);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                g1.w_2.d(this.modificador, (androidx.compose.ui.graphics.Shape) this.saberes, (androidx.compose.material3.CardColors) this.texto, (androidx.compose.material3.CardElevation) this.formulario, (androidx.compose.runtime.internal.ComposableLambda) this.accion, composer2, k1.b_2.L(this.bitsA | 1), this.bitsB);
                return kotlin.Unit.INSTANCE;
        }
    }
}
