/*
 * Renders the Lugar step: one row per LoQueSeEntiende.Lugar entry, then a canton row, and, only
 * when the captured Plazo is HOY, an emergency toggle row. Each row's click handler is cached in
 * the composer's remembered slot and rebuilt when the view model or that row's item changes. The
 * row for the Lugar currently held by the view model is drawn selected.
 */
package app.armado;

import actions.SelectionAction;
import com.renvonex.app.data.KitDelEmbajadorKt;
import com.renvonex.app.data.LoQueSeEntiende;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ArmadoLocationContent implements Function2 {
    public final ArmadoViewModel state;
    /**
     * Captured at construction; it only decides whether the emergency row appears, so a different
     * Plazo needs a new instance.
     */
    public final LoQueSeEntiende.Plazo plazo;
    public final ColorScheme bubble;

    public ArmadoLocationContent(ArmadoViewModel armadoViewModel, ColorScheme chatLambda, LoQueSeEntiende.Plazo plazo) {
        this.state = armadoViewModel;
        this.bubble = chatLambda;
        this.plazo = plazo;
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
            composerImpl.startReplaceGroup(-589177059);
            // Walks every enum entry in declaration order, so adding an entry adds a row with no
            // other change here.
            Iterator it = LoQueSeEntiende.Lugar.getEntries().iterator();
            while (it.hasNext()) {
                LoQueSeEntiende.Lugar lugar = (LoQueSeEntiende.Lugar) it.next();
                String titulo = lugar.getTitulo();
                // Identity comparison works because enum constants are singletons; a null getLugar
                // selects no row.
                boolean z3 = this.state.getLugar() == lugar;
                // The tag uses the enum constant name, not the display title, so a title change
                // leaves tests untouched.
                String testTag = "armado.lugar." + lugar.name();
                composerImpl.startReplaceGroup(1395606658);
                boolean changed = composerImpl.changed(this.state) | composerImpl.changed(lugar);
                Object remembered = composerImpl.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SelectionAction(8, this.state, lugar);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
                ArmadoScreenKt.OpcionDeLista(titulo, this.bubble, z3, testTag, onClick, composerImpl, 0, 0);
            }
            composerImpl.endReplaceGroup();
            // An empty canton shows the remote prompt; otherwise nombreLugar supplies the text,
            // and either way a pin emoji is put in front.
            String canton = "📍 "
                    + (this.state.getCanton().length() == 0 ? KitDelEmbajadorKt.remoteString("¿En qué cantón?") : this.state.nombreLugar());
            composerImpl.startReplaceGroup(-589165022);
            boolean changed = composerImpl.changed(this.state);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposerDefaults.EMPTY) {
                remembered = new ArmadoViewModelAction(this.state, 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.endReplaceGroup();
            ArmadoScreenKt.OpcionDeLista(canton, this.bubble, false, "armado.canton", onClick, composerImpl, 3072, 4);
            // The emergency row's remembered group is entered only for HOY, so the slot layout
            // differs between the two cases.
            if (this.plazo == LoQueSeEntiende.Plazo.HOY) {
                String remoteString2 = KitDelEmbajadorKt.remoteString("🚨 Es una emergencia");
                // The selected flag mirrors getEsUrgente, so the row reads as an on/off toggle.
                boolean booleanValue = this.state.getEsUrgente();
                composerImpl.startReplaceGroup(-589157533);
                boolean changed2 = composerImpl.changed(this.state);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = new ArmadoViewModelAction(this.state, 13);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Function0 onClick2 = (Function0) remembered2;
                composerImpl.endReplaceGroup();
                ArmadoScreenKt.OpcionDeLista(remoteString2, this.bubble, booleanValue, "armado.emergencia", onClick2, composerImpl, 3072, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
