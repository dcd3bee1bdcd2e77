package app.syteto.ui;

import com.renvonex.app.data.Syteto;

import app.tasks.ib_2;

public final class EjemploLugarContent implements pb.m_2 {
    public final k1.c1 mandadoState;

    public EjemploLugarContent(k1.c1 mandadoState) {
        this.mandadoState = mandadoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.n_2 composer = (k1.n_2)obj;
        if ((((Number)obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2)composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        // The state must hold a Syteto.Borrador that has a tipo. The example text is read on
        // every call, so it follows the current tipo.
        final String ejemploDelLugar = ((Syteto.Borrador)mandadoState.getValue()).getTipo().getEjemploDelLugar();
        ib_2.b(j0.o_2.I(ejemploDelLugar, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return za.d0_2.a;
    }
}
