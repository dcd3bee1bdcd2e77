/*
 * Renders the candidate places of a DudaDeLugar, an optional count row, and a final other-place
 * row. When showAll is true only the first four options are shown and the count row reports the
 * full number; when false every option is listed and no count row is emitted. Handlers are
 * remembered per slot, keyed on the view model and, for place rows, on the OpcionDeLugar too. A
 * pin emoji prefixes each place title.
 */
package app.armado;

import actions.SelectionAction;
import app.util.CollectionOps;
import com.renvonex.app.data.KitDelEmbajadorKt;
import com.renvonex.app.data.LoQueSeEntiende;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ArmadoPlaceOptionsContent implements Function2 {
    public final ArmadoViewModel state;
    /**
     * When true the list is cut to four entries and a count row is added; when false every option
     * is listed with no count row.
     */
    public final boolean showAll;
    public final LoQueSeEntiende.DudaDeLugar duda;
    public final ColorScheme bubble;

    public ArmadoPlaceOptionsContent(boolean z3, LoQueSeEntiende.DudaDeLugar dudaDeLugar, ColorScheme chatLambda, ArmadoViewModel armadoViewModel) {
        this.showAll = z3;
        this.duda = dudaDeLugar;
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
            composerImpl.startReplaceGroup(-282754189);
            Iterable opciones = this.duda.getOpciones();
            if (this.showAll) {
                // take keeps up to four entries: with three options all three show, with ten only
                // the first four do.
                opciones = CollectionOps.take(opciones, 4);
            }
            Iterator it = opciones.iterator();
            while (it.hasNext()) {
                LoQueSeEntiende.OpcionDeLugar opcionDeLugar = (LoQueSeEntiende.OpcionDeLugar) it.next();
                String str = "📍 " + opcionDeLugar.getTitulo();
                composerImpl.startReplaceGroup(-320536424);
                boolean changed = composerImpl.changed(this.state) | composerImpl.changed(opcionDeLugar);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SelectionAction(7, this.state, opcionDeLugar);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                // Every place row shares the armado.lugarDeLaDuda tag.
                ArmadoScreenKt.OpcionDeLista(str, this.bubble, false, "armado.lugarDeLaDuda", onClick, composerImpl, 3072, 4);
            }
            composerImpl.endReplaceGroup();
            // This group is opened and closed whether or not the count row is emitted, keeping the
            // later other-place group at the same slot position in both cases.
            composerImpl.startReplaceGroup(-282750330);
            if (this.showAll) {
                // The count is the size of the full option list, not of the cut one: ten options
                // put 10 into %@ although only four rows show.
                String verTodos = KitDelEmbajadorKt.llenarHuecos(KitDelEmbajadorKt.remoteString("Ver los %@"),
                        String.valueOf(this.duda.getOpciones().size()));
                composerImpl.startReplaceGroup(-282746238);
                boolean changed = composerImpl.changed(this.state);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new ArmadoViewModelAction(this.state, 10);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                ArmadoScreenKt.OpcionDeLista(verTodos, this.bubble, false, "armado.verTodos", onClick, composerImpl, 3072, 4);
            }
            composerImpl.endReplaceGroup();
            // The other-place row always appears, even when the option list is empty.
            String remoteString = KitDelEmbajadorKt.remoteString("Otro lugar");
            composerImpl.startReplaceGroup(-282742299);
            boolean changed = composerImpl.changed(this.state);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ArmadoViewModelAction(this.state, 11);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            ArmadoScreenKt.OpcionDeLista(remoteString, this.bubble, false, "armado.otroLugar", onClick, composerImpl, 3072, 4);
        }
        return Unit.INSTANCE;
    }
}
