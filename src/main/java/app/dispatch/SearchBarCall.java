// Java hand-on for ComposeSlotContent (Kotlin can't pass a Composer, nor name red's file class BusquedaDePersonas).
package app.dispatch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchBarCall {
    private SearchBarCall() {
    }

    /** ReciboPagoScreen(onClick) = red BusquedaDePersonas.kt's searchBar(onClick), the last cell of redScreen's LazyRow. */
    public static void ReciboPagoScreen(Function0<Unit> onClick, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.BusquedaDePersonas.searchBar(onClick, composer, changed);
    }
}
