package app.nav.routes;

import com.renvonex.app.viewmodel.ReferralNotice;

import app.tasks.ib_2;

import za.d0_2;

/** Shows the notice's title or body as text, depending on the case index. */
public final class TextContentLambda implements pb.m_2 {
    /**
     * 0 shows title; any other value shows body.
     */
    public final int caseIndex;
    public final ReferralNotice viewModel;

    public TextContentLambda(ReferralNotice viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
        case 0: {
            k1.n_2 composer = (k1.n_2) arg0;
            k1.s_2 composerImpl;
            // The low two bits of the second argument equal 2 only for values such as 2, 6 or 10.
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                composerImpl.W();
            } else {
                // Apart from the text, every argument matches the default branch; change both
                // together.
                ib_2.b(viewModel.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            return d0_2.a;
        }
        default: {
            k1.n_2 composer = (k1.n_2) arg0;
            k1.s_2 composerImpl;
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                composerImpl.W();
            } else {
                ib_2.b(viewModel.getCuerpo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            return d0_2.a;
        }
        }
    }
}
