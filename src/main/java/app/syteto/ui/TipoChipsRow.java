package app.syteto.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from MandadoLayoutContent's call: the FlowRow's content, the type chips. It hands on to
 * PedirMandadoPartes' SelectorDeTipo with the four holders in the order this constructor takes them.
 */
public final class TipoChipsRow implements Function3 {
    public final MutableState borrador;
    public final MutableState tipoSeleccionado;
    public final MutableState estadoPaso;
    public final MutableState estadoCuenta;

    public TipoChipsRow(MutableState borrador, MutableState tipoSeleccionado, MutableState estadoPaso, MutableState estadoCuenta) {
        this.borrador = borrador;
        this.tipoSeleccionado = tipoSeleccionado;
        this.estadoPaso = estadoPaso;
        this.estadoCuenta = estadoCuenta;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        PedirMandadoPartesKt.SelectorDeTipo(borrador, tipoSeleccionado, estadoPaso, estadoCuenta, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
