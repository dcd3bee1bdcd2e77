/*
 * Content lambda for the price section of an errand draft. It shows the draft's getPrecioTexto()
 * in ErrandScreensKt.priceField, tagged "mandado.precio", with a remembered change handler. Below
 * that it draws the caption "sugerido para este tipo" in a colour taken from the current
 * ColorScheme. Drafts not paid by card also get a note, resolved with
 * AuthScreenKt.remoteStringOrDefault, saying the price covers the errand and purchases are paid
 * apart.
 */
package app.syteto.ui;

import com.renvonex.app.data.Syteto;
import app.armado.ListingFieldUpdater;
import androidx.compose.material3.ColorScheme;
import app.tasks.LocalColorScheme;
import app.tasks.TextKt;
import app.ui.login.AuthScreenKt;
import app.ui.login.TextUnitKt;
import d2.w_2;
import androidx.compose.runtime.Composer;
import k1.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PrecioSugeridoContent implements Function2 {
    public final MutableState borrador;
    /**
     * Used only by the change handler, together with borrador.
     */
    public final MutableState ultimoPrecio;

    public PrecioSugeridoContent(MutableState mutableState, MutableState mutableState2) {
        this.borrador = mutableState;
        this.ultimoPrecio = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            MutableState mutableState = this.borrador;
            String precioTexto = ((Syteto.Borrador) mutableState.getValue()).getPrecioTexto();
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-489814193);
            // Remembered price change handler
            Object alCambiar = composerImpl2.rememberedValue();
            // Created once, while the slot holds ComposerCompanion.a; later compositions reuse the
            // same ListingFieldUpdater over ultimoPrecio and borrador.
            if (alCambiar == ComposerCompanion.a) {
                alCambiar = new ListingFieldUpdater(5, this.ultimoPrecio, mutableState);
                composerImpl2.updateRememberedValue(alCambiar);
            }
            Function1 function1 = (Function1) alCambiar;
            composerImpl2.endReplaceGroup();
            ErrandScreensKt.priceField(precioTexto, function1, null, "mandado.precio", composerImpl2, 3120, 4);
            TextKt.Text(AuthScreenKt.remoteStringOrDefault("sugerido para este tipo", null, composerImpl2, 2), null, w_2.c(g1.g1_m3.getQ((ColorScheme) composerImpl2.consume(LocalColorScheme.local)), 0.55f), TextUnitKt.w(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 24576, 0, 262122);
            // A draft with getPagoConTarjeta() true shows no note; false shows the note under the
            // caption.
            if (!((Syteto.Borrador) mutableState.getValue()).getPagoConTarjeta()) {
                ErrandScreensKt.showAmountNote(AuthScreenKt.remoteStringOrDefault("El precio es por el mandado. Lo comprado se paga aparte, directo, al recibirlo (SINPE o efectivo).", null, composerImpl2, 2), composerImpl2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
