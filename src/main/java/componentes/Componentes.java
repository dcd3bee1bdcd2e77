package componentes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restored calls' holder of componentes' composables, with the Composer passed by hand (ComponentesUi.kt). */
public final class Componentes {
    private Componentes() {}

    /** CalificacionFila(label, rating, comment), in the restored call's order (rating, changed, label, comment). */
    public static void CalificacionFila(int rating, int changed, String label, String comment, Composer composer) {
        ComponentesUi.CalificacionFila(label, rating, comment, composer, 0);
    }

    /** EncabezadoTrato(title, onBack, onHelp, onMenu, translate). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void EncabezadoTrato(String title, Object onBack, Object onHelp, Object onMenu, Function1 translate,
            Composer composer, int changed, int defaults) {
        ComponentesUi.EncabezadoTrato(title, (Function0) onBack, (Function0) onHelp, (Function0) onMenu, translate, composer, changed);
    }
}
