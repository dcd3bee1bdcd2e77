/*
 * Renders the choices of one PreguntaDelPedido as chat rows followed by a skip row. Each choice's
 * handler is a SelectionAction capturing the view model and that Opcion, remembered per slot and
 * rebuilt when either changes; the skip row's handler depends only on the view model. All choice
 * rows share one test tag and none is drawn as selected.
 */
package app.armado;

import actions.SelectionAction;
import com.renvonex.app.data.ChatDelArmado;
import com.renvonex.app.data.KitDelEmbajadorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ArmadoOptionsContent implements Function2 {
    public final ArmadoViewModel state;
    public final ChatDelArmado.PreguntaDelPedido pregunta;
    public final ColorScheme bubble;

    public ArmadoOptionsContent(ChatDelArmado.PreguntaDelPedido preguntaDelPedido, ColorScheme chatLambda, ArmadoViewModel armadoViewModel) {
        this.pregunta = preguntaDelPedido;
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
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-589091643);
            // Choices appear in the order getOpciones returns them; an empty list leaves only the
            // skip row.
            Iterator<ChatDelArmado.Opcion> it = this.pregunta.getOpciones().iterator();
            while (it.hasNext()) {
                ChatDelArmado.Opcion next = it.next();
                String texto = next.getTexto();
                composerImpl.startReplaceGroup(1395690482);
                // The Opcion itself is part of the key, so an equal Opcion in the same slot keeps
                // the cached handler across recompositions.
                boolean changed = composerImpl.changed(this.state) | composerImpl.changed(next);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SelectionAction(10, this.state, next);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                ArmadoScreenKt.OpcionDeLista(texto, this.bubble, false, "armado.detalle.opcion", onClick, composerImpl, 3072, 4);
            }
            composerImpl.endReplaceGroup();
            // The skip row sits outside the outer group, so it keeps a stable position however
            // many choices come before it.
            String remoteString = KitDelEmbajadorKt.remoteString("Saltar");
            composerImpl.startReplaceGroup(-589083596);
            boolean changed = composerImpl.changed(this.state);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ArmadoViewModelAction(this.state, 16);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            ArmadoScreenKt.OpcionDeLista(remoteString, this.bubble, false, "armado.saltar", onClick, composerImpl, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
