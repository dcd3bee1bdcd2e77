package app.syteto.ui;

import com.renvonex.app.data.Syteto;

import app.tasks.b7_2;

public final class DestinoFieldContent implements pb.m_2 {
    public final k1.c1 mandadoState;

    public DestinoFieldContent(k1.c1 mandadoState) {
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
        final k1.c1 mandadoState = this.mandadoState;
        // destino is read from the draft on each call, so the field shows the value currently
        // stored.
        final String destino = ((Syteto.Borrador)mandadoState.getValue()).getDestino();

        final androidx.compose.foundation.shape.RoundedCornerShape shape = o0.e_2.b(14);
        final androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0F), "mandado.destino");

        final k1.s_2 composerImpl = (k1.s_2)composer;
        composerImpl.d0(-489915584);
        Object remembered = composerImpl.Q();
        // The StateSetterCallback is built only when Q() returns k1.m_2.a. Otherwise the stored
        // one is reused, so function1 stays the same object across calls.
        if (remembered == k1.m_2.a) {
            remembered = new app.armado.StateSetterCallback(mandadoState, 18);
            composerImpl.o0(remembered);
        }
        final pb.j_2 function1 = (pb.j_2)remembered;
        composerImpl.q(false);

        // EjemploLugarContent shares mandadoState, so its text follows the same draft.
        b7_2.a(destino, function1, modifier, false, false, null, null, s1.c_2.f(-691359203, composerImpl, new EjemploLugarContent(mandadoState)), null, null, null, null, null, null, null, true, 0, 0, shape, null, composerImpl, 12583344, 12582912, 0, 6160248);
        return za.d0_2.a;
    }
}
