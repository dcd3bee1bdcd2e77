/*
 * Composable text bodies for an AvisoDelReferido: case 0 passes getTitulo() to ib_2.b, and any
 * other index passes getCuerpo(). The getter is called each time the body runs.
 */
package app.nav.routes;

import com.renvonex.app.viewmodel.AvisoDelReferido;

import app.tasks.ib_2;



/** Shows the notice's title or body as text, depending on the case index. */
public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    /**
     * Supplies the title and body text that the two branches show.
     */
    public final AvisoDelReferido viewModel;

    public TextContentLambda(AvisoDelReferido viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
        case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
            androidx.compose.runtime.ComposerImpl composerImpl;
            // When the low two bits of arg1 equal 2 and the composer is skipping, the group is
            // skipped and no getter is called; for example, arg1 = 2 may skip, while arg1 = 0
            // always runs the body.
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ib_2.b(viewModel.getTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
            androidx.compose.runtime.ComposerImpl composerImpl;
            if ((((Number) arg1).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Same skip rule as case 0; only the getter differs.
                ib_2.b(viewModel.getCuerpo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
