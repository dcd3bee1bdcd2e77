/*
 * Forwards the portfolio grid's columns, modifier, padding, both arrangements and content to the
 * app's PortfolioGrid composable from Java, handing on the caller's Composer so the grid joins the
 * current composition.
 */
package j0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Java hand-on of j0.f_2.f: the Kotlin object's member can't pass a Composer to a @Composable itself. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GridCalls {
    private GridCalls() {}

    // Content arrives as Object and is cast to Function1 only at the call, so a non-function value
    // fails there with a ClassCastException.
    public static void grid(GridCells columns, Modifier modifier, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Object content,
            Composer composer) {
        // The changed mask is always 0 here.
        com.renvonex.app.ui.screens.profile.PortfolioGridContentKt.PortfolioGrid(columns, modifier, contentPadding,
                verticalArrangement, horizontalArrangement, (Function1) content, composer, 0);
    }
}
