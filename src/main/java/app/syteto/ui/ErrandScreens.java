package app.syteto.ui;

import androidx.compose.runtime.Composer;
import com.renvonex.app.data.MandadoCercano;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restored calls' holder for the errand screens' composables, with the Composer passed by hand. */
public final class ErrandScreens {
    private ErrandScreens() {}

    /** errandDetailSheet(cercano, alCerrar, alEnviar, alOfrecer) (ErrandScreensKt), the nearby errand's sheet. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void MandadoCercanoSheet(MandadoCercano cercano, Object alCerrar, Object alEnviar, Function1 alOfrecer,
            Composer composer, int changed, int defaults) {
        ErrandScreensKt.errandDetailSheet(cercano, (Function0) alCerrar, (Function0) alEnviar, alOfrecer, composer, changed, defaults);
    }
}
