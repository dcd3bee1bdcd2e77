/*
 * Renders one of four lists of tappable chat rows, chosen by the branch index given at
 * construction: category keys, suggested montos, detail chips, or dias. Each branch reads the
 * shared ArmadoViewModel, gets its items from ChatDelArmado or the view model, and emits one
 * OpcionDeLista row per item with the selection color scheme. Click handlers are cached in the
 * composer's remembered-value slot and rebuilt only when the view model or the item changes, so
 * recomposition reuses the same handler objects. Branches 0 and 1 end with an extra trailing row,
 * while branches 2 and 3 draw a row as selected when its item is already chosen.
 */
package app.armado;

import actions.SelectionAction;
import app.ui.composables.MontoAction;
import app.util.ListFactory;
import com.renvonex.app.data.ArmarConIA;
import com.renvonex.app.data.CategoryStore;
import com.renvonex.app.data.ChatDelArmado;
import com.renvonex.app.data.FranjaDePrecio;
import com.renvonex.app.data.KitDelEmbajadorKt;
import com.renvonex.app.data.RangoDePrecio;
import com.renvonex.app.data.SugerenciaDeLaIA;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import runtime.SnapshotState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ArmadoChipsContent implements Function2 {
    /**
     * Picks the list invoke renders: 0 categories, 1 montos, 2 detail chips, and any other value
     * falls to the dias branch.
     */
    public final int branch;
    public final ArmadoViewModel state;
    /**
     * Color scheme passed unchanged to every OpcionDeLista row in every branch.
     */
    public final ColorScheme selection;

    public ArmadoChipsContent(ArmadoViewModel armadoViewModel, ColorScheme chatLambda, int i) {
        this.branch = i;
        this.state = armadoViewModel;
        this.selection = chatLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl skipping;
                // Nothing changed since the last composition: skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Outer replace group wraps the variable-length category loop, so the number
                    // of rows can change between compositions without moving the trailing row's
                    // slots.
                    composerImpl.startReplaceGroup(1599520626);
                    ChatDelArmado chatDelArmado = ChatDelArmado.INSTANCE;
                    ArmadoViewModel state = this.state;
                    String oficio = state.getOficio();
                    SugerenciaDeLaIA sugerencia = state.getSugerencia();
                    // Candidates come from getOficio, the sugerencia's category when a sugerencia
                    // exists (null otherwise), the cleaned text, the full CategoryStore list and
                    // three CategoryLookup helpers; the iterator is walked once per composition.
                    Iterator<String> it = chatDelArmado.opcionesDeCategoria(oficio, sugerencia != null ? sugerencia.getCategory() : null,
                            state.getTextoLimpio(), CategoryStore.INSTANCE.getAll(), new CategoryLookup(state), new CategoryLookup(5), new CategoryLookup(6)).iterator();
                    while (it.hasNext()) {
                        String str = it.next();
                        // When no label is known the raw key is shown, so a key "x" with no label
                        // still appears as "x".
                        String categoryLabel = ArmadoViewModel.categoryLabel(str);
                        if (categoryLabel == null) {
                            categoryLabel = str;
                        }
                        // The test tag embeds the raw key, for example armado.categoria.x, never
                        // the displayed label.
                        String testTag = "armado.categoria.".concat(str);
                        // Each row opens its own replace group so its remembered handler lives in
                        // a per-item slot.
                        composerImpl.startReplaceGroup(-1604191955);
                        // The non-short-circuit OR runs both changed() calls every time; each call
                        // also records its argument in the slot table, so skipping one would shift
                        // the comparisons made on later compositions.
                        boolean changed = composerImpl.changed(state) | composerImpl.changed(str);
                        Object remembered = composerImpl.rememberedValue();
                        // EMPTY marks a slot that has never held a value, so the first composition
                        // always builds the handler.
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new SelectionAction(6, state, str);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ArmadoScreenKt.OpcionDeLista(categoryLabel, this.selection, false, testTag, onClick, composerImpl, 0, 4);
                    }
                    composerImpl.endReplaceGroup();
                    // The trailing search row is built after the loop and outside the outer group;
                    // its label is the remote string with a magnifier emoji in front.
                    String buscarOtra = "🔎 " + KitDelEmbajadorKt.remoteString("Buscar otra");
                    composerImpl.startReplaceGroup(1599529660);
                    boolean changed = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    // This handler captures only the view model, so only a change of state
                    // rebuilds it.
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ArmadoViewModelAction(state, 9);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ArmadoScreenKt.OpcionDeLista(buscarOtra, this.selection, false, "armado.buscarCategoria", onClick, composerImpl, 3072, 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                ArmadoViewModel state = this.state;
                // The stored FranjaDePrecio is read twice below: once for montosSugeridos and once
                // for the RangoDePrecio step.
                SnapshotState franjaState = state.ubicacionGuardada;
                ComposerImpl skipping;
                if ((flags & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-589137430);
                    // buscaServicio chooses the wording of each monto label and of the trailing
                    // skip row.
                    boolean buscaServicio = state.buscaServicio;
                    ChatDelArmado chatDelArmado = ChatDelArmado.INSTANCE;
                    FranjaDePrecio franjaDePrecio = (FranjaDePrecio) franjaState.getValue();
                    SugerenciaDeLaIA sugerencia = state.getSugerencia();
                    // Suggested montos combine the current franja, the sugerencia's priceFrom run
                    // through precioDeLaIA (null when there is no sugerencia), and the step of a
                    // range calculated from the franja, sectorOficio and the two known montos.
                    Iterator<Integer> it = chatDelArmado.montosSugeridos(franjaDePrecio,
                            chatDelArmado.precioDeLaIA(sugerencia != null ? sugerencia.getPriceFrom() : null),
                            RangoDePrecio.INSTANCE.calcular((FranjaDePrecio) franjaState.getValue(), state.sectorOficio(),
                                    ListFactory.listOf(new Integer[]{state.getMonto(), state.getEntendido().getMonto()})).getPaso()).iterator();
                    while (it.hasNext()) {
                        int monto = ((Number) it.next()).intValue();
                        // The %@ placeholder of the chosen remote template is filled with the
                        // monto as formatted by colones.
                        String label = KitDelEmbajadorKt.llenarHuecos(KitDelEmbajadorKt.remoteString(buscaServicio ? "Hasta %@"
                                : "Desde %@"), ArmarConIA.INSTANCE.colones(monto));
                        // The tag uses the raw integer, so monto 5000 yields armado.monto.5000.
                        String testTag = "armado.monto." + monto;
                        composerImpl.startReplaceGroup(1395647717);
                        // The handler captures the monto, so a different monto landing in the same
                        // slot forces a new MontoAction.
                        boolean changed = composerImpl.changed(state) | composerImpl.changed(monto);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new MontoAction(state, monto, 7);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        ArmadoScreenKt.OpcionDeLista(label, this.selection, false, testTag, onClick, composerImpl, 0, 4);
                    }
                    composerImpl.endReplaceGroup();
                    // The skip row label also follows buscaServicio, choosing between two
                    // remote-string keys.
                    String saltar = KitDelEmbajadorKt.remoteString(buscaServicio ? "Prefiero que me propongan" : "Lo acordamos después");
                    composerImpl.startReplaceGroup(-589125431);
                    boolean changed = composerImpl.changed(state);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ArmadoViewModelAction(state, 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    ArmadoScreenKt.OpcionDeLista(saltar, this.selection, false, "armado.saltar", onClick, composerImpl, 3072, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ComposerImpl skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    ArmadoViewModel state = this.state;
                    // Unlike branches 0 and 1, no outer replace group wraps this loop and no
                    // trailing row follows it.
                    for (String chip : (List<String>) state.chipsSugeridos()) {
                        // contains is passed both as the row's selected flag and into
                        // ToggleChipAction, so the handler captures the selection state seen at
                        // composition time.
                        boolean contains = state.detalles.contains(chip);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1395711817);
                        // The selection flag is part of the key: after a toggle the next
                        // composition builds a fresh handler holding the new flag rather than
                        // reusing one with the old value.
                        boolean changed = composerImpl.changed(contains) | composerImpl.changed(state) | composerImpl.changed(chip);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new ToggleChipAction(contains, state, chip, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        // Every chip row shares the armado.detalle.chip tag, so tests cannot tell
                        // chips apart by tag alone.
                        ArmadoScreenKt.OpcionDeLista(chip, this.selection, contains, "armado.detalle.chip", onClick, composerImpl, 3072, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl skipping;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    // The dias come from ChatDelArmado, not from the view model; the view model
                    // holds only the chosen ones in diasSeleccionados.
                    for (String dia : ChatDelArmado.INSTANCE.getDiasParaTocar()) {
                        ArmadoViewModel state = this.state;
                        boolean contains = state.diasSeleccionados.contains(dia);
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1395728737);
                        boolean changed = composerImpl.changed(contains) | composerImpl.changed(state) | composerImpl.changed(dia);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            // Same ToggleChipAction type as the chip branch, but created with last
                            // argument 1 instead of 0.
                            remembered = new ToggleChipAction(contains, state, dia, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composerImpl.endReplaceGroup();
                        // A dia already in diasSeleccionados is drawn selected.
                        ArmadoScreenKt.OpcionDeLista(dia, this.selection, contains, "armado.dia", onClick, composerImpl, 3072, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
