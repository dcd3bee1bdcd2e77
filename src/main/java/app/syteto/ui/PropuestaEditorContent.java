/*
 * Function2 body that forwards a stored proposal, click callback, enabled flag, item list and
 * inner content, together with the composer, to MandadoScreens.showProposal. The second invoke
 * argument is not read.
 */
package app.syteto.ui;

import com.renvonex.app.data.PropuestaDelMandado;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PropuestaEditorContent implements kotlin.jvm.functions.Function2 {
    public final PropuestaDelMandado propuesta;
    /**
     * Passed on unchanged; this class never calls it.
     */
    public final Function0 onClick;
    public final boolean enabled;
    public final List items;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int id;

    public PropuestaEditorContent(PropuestaDelMandado propuesta, Function0 onClick, boolean enabled, List items, kotlin.jvm.functions.Function2 content, int changed, int id) {
        this.id = id;
        this.propuesta = propuesta;
        this.onClick = onClick;
        this.enabled = enabled;
        this.items = items;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both ids make the identical call, so id 0 and id 1 give the same result. Only changed,
        // with bit 0 set and passed through k1.b_2.L, varies between instances.
        switch(id) {
            case 0:
                final androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
                final int l = k1.b_2.L(this.changed | 1);
                MandadoScreens.showProposal(propuesta, onClick, enabled, items, content, local, l);
                return kotlin.Unit.INSTANCE;
            default:
                final androidx.compose.runtime.Composer local_1 = (androidx.compose.runtime.Composer)obj;
                final int l_1 = k1.b_2.L(this.changed | 1);
                MandadoScreens.showProposal(propuesta, onClick, enabled, items, content, local_1, l_1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
