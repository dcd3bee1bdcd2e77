package com.renvonex.app.ui.screens.red;

/**
 * Both variants render the same atajos with identical arguments and the fixed 385. The
 * constructor's int i is never stored.
 */
public final class ZonaEnvioDispatcher implements pb.m_2 {
    public final int variante;
    public final ac.d0_2 zona;
    public final String texto;
    public final pb.j_2 $onEnviar;

    public ZonaEnvioDispatcher(ac.d0_2 consultaEstado, String str, pb.j_2 function1, int i, int i2) {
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
                RedConsultaKt.renderAtajos(this.zona, this.texto, this.$onEnviar, (k1.n_2) obj, k1.b_2.L(385));
                break;
            default:
                ((Integer) obj2).getClass();
                RedConsultaKt.renderAtajos(this.zona, this.texto, this.$onEnviar, (k1.n_2) obj, k1.b_2.L(385));
                break;
        }
        return za.d0_2.a;
    }
}
