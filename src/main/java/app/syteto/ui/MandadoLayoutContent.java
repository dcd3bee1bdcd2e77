/*
 * Content lambda that lays out the errand type chips. Unless skipped, it calls ComposeLayouts.b
 * with Arrangement.h(8) for both arrangement arguments. Its content is a TipoChipsRow over the
 * four shared states, via s1.c_2.f.
 */
package app.syteto.ui;

import g0.Arrangement;
import g0.ComposeLayouts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class MandadoLayoutContent implements Function2 {
    public final MutableState borrador;
    public final MutableState estadoPaso;
    public final MutableState estadoCuenta;
    public final MutableState tipoSeleccionado;

    /**
     * The second and third arguments go to tipoSeleccionado and estadoPaso, not in field order.
     * TipoChipsRow receives the states as borrador, tipoSeleccionado, estadoPaso, estadoCuenta.
     */
    public MandadoLayoutContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.borrador = mutableState;
        this.tipoSeleccionado = mutableState2;
        this.estadoPaso = mutableState3;
        this.estadoCuenta = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposeLayouts.b(null, Arrangement.h(8), Arrangement.h(8), null, 0, 0, s1.c_2.f(-918038507, composer, new TipoChipsRow(this.borrador, this.tipoSeleccionado, this.estadoPaso, this.estadoCuenta)), composer, 1573296, 57);
        }
        return Unit.INSTANCE;
    }
}
