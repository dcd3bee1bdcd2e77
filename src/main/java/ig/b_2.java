package ig;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;

/**
 * Short class ig.b_2: an R8-merged holder of the lazily built caches of material icons and
 * foundation's Canvas. Only the members identified from their uses are here.
 */
public final class b_2 {
    private b_2() {}

    /** material-icons cache field of a lazily built icon (the delete icon the caller builds). */
    public static ImageVector d;

    /** material-icons cache field of a lazily built icon (the help icon the caller builds). */
    public static ImageVector e;

    /** material-icons cache field of Filled.RadioButtonChecked (built by the caller). */
    public static ImageVector g;

    /** foundation Canvas(modifier, onDraw). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(Modifier modifier, Object onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, (Function1) onDraw, composer, changed);
    }

    /** The app's Rive view of one controller (red/barrio BarrioRiveView.riveView), merged into this holder. */
    public static void p(Object controller, Modifier modifier, Composer composer, int changed) {
        com.renvonex.app.ui.screens.red.barrio.BarrioRiveView.riveView(
                (com.renvonex.app.ui.screens.red.barrio.RiveBarrioController) controller, modifier, composer, changed);
    }

    /** navigation-compose NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void m(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder saveableStateHolder,
            Object content, Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder,
                (kotlin.jvm.functions.Function2) content, composer, changed);
    }

    /** The app's folded-section strip (secciones.mostrarSection: emoji, title, "Mostrar …" line, tag, onShow), merged into this holder. */
    public static void i(String emoji, String titulo, String subtitulo, String tag, kotlin.jvm.functions.Function0 onMostrar,
            Composer composer, int changed) {
        secciones.SeccionesKt.mostrarSection(emoji, titulo, subtitulo, tag, onMostrar, composer, changed);
    }

    /** The app's folded-section hide button (secciones.esconderSection: tag, onHide, modifier), merged into this holder. */
    public static void a(int changed, String tag, Composer composer, Object onEsconder, Modifier modifier) {
        secciones.SeccionesKt.esconderSection(tag, (kotlin.jvm.functions.Function0) onEsconder, modifier, composer, changed);
    }
}
