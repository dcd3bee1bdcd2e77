/*
 * Captures a Triple, a text and a send callback, and draws them through RedConsultaKt.renderAtajos
 * when invoked with a Composer and an Integer. Both variants make the identical call with
 * k1.b_2.L(385), so the variant does not change the output.
 */
package com.renvonex.app.ui.screens.red;

public final class ZonaEnvioDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final kotlin.Triple zona; // ac.d0_2: kotlin Triple (R8-merged class), rememberConsultaRed's (franja, salida, userId)
    public final String texto;
    public final kotlin.jvm.functions.Function1 $onEnviar;

    /**
     * The fourth argument, i, is not stored; only i2 is kept as the variant.
     */
    public ZonaEnvioDispatcher(kotlin.Triple consultaEstado, String str, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.variante = i2;
        this.zona = consultaEstado;
        this.texto = str;
        this.$onEnviar = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variante) {
            case 0:
                ((Integer) obj2).getClass();
                RedConsultaKt.renderAtajos(this.zona, this.texto, this.$onEnviar, (androidx.compose.runtime.Composer) obj, k1.b_2.L(385));
                break;
            default:
                ((Integer) obj2).getClass();
                RedConsultaKt.renderAtajos(this.zona, this.texto, this.$onEnviar, (androidx.compose.runtime.Composer) obj, k1.b_2.L(385));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
