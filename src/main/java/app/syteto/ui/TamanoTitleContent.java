package app.syteto.ui;

import com.renvonex.app.data.SytetoV2;

import app.tasks.ib_2;

public final class TamanoTitleContent implements pb.m_2 {
    public final SytetoV2.Tamano tamano;

    public TamanoTitleContent(SytetoV2.Tamano tamano) {
        this.tamano = tamano;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2) obj;
        // When the low two bits of the second argument equal 2 and E() returns true, W() runs and
        // no title is emitted.
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        ib_2.b(j0.o_2.I(this.tamano.getTitulo(), null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return za.d0_2.a;
    }
}
