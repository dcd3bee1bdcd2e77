/*
 * Renders one row per LoQueSeEntiende.Plazo entry, in enum declaration order, each wired to a
 * remembered SelectionAction carrying that Plazo. Each row opens its own replace group with no
 * outer group around the loop, so the set of rows follows the enum directly. No row is marked
 * selected and no trailing row follows.
 */
package app.armado;

import actions.SelectionAction;
import app.dispatch.BuilderAppender;
import com.renvonex.app.data.LoQueSeEntiende;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class ArmadoTimingContent implements Function2 {
    public final ArmadoViewModel state;
    public final ColorScheme bubble;

    public ArmadoTimingContent(ColorScheme chatLambda, ArmadoViewModel armadoViewModel) {
        this.bubble = chatLambda;
        this.state = armadoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl skipping;
        // Nothing changed since the last composition: skip this group.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            for (LoQueSeEntiende.Plazo plazo : (Iterable<LoQueSeEntiende.Plazo>) LoQueSeEntiende.Plazo.getEntries()) {
                String titulo = plazo.getTitulo();
                // The tag is formed from the prefix and the enum constant name rather than the
                // display title.
                String testTag = BuilderAppender.append("armado.plazo.", plazo.name());
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(1395631276);
                // The handler is rebuilt only when the view model or the Plazo in this slot
                // changes; otherwise the cached SelectionAction is reused.
                boolean changed = composerImpl.changed(this.state) | composerImpl.changed(plazo);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SelectionAction(9, this.state, plazo);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                ArmadoScreenKt.OpcionDeLista(titulo, this.bubble, false, testTag, onClick, composerImpl, 0, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
