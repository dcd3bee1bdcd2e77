// Java hand-on for ComposeSlotContent (Kotlin can't pass a Composer, nor name red's file class RedComponents2).
package app.dispatch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedComponents2 {
    private RedComponents2() {
    }

    /** ReciboPagoScreen(onClick) = red ReceiptConfig.kt's searchBar(onClick), the last cell of redScreen's LazyRow. */
    public static void ReciboPagoScreen(Function0<Unit> onClick, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.RedComponents2.searchBar(onClick, composer, changed);
    }
}
