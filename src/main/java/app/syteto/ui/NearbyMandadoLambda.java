/*
 * Replays one ErrandScreensKt.errandDetailSheet call with a new composer, passing the captured
 * changed bits with the low bit set and the defaults bits unchanged.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoCercano;
import kotlin.jvm.functions.Function0;

/**
 * Renders errandDetailSheet for one MandadoCercano with its two actions and translate.
 */
public final class NearbyMandadoLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Only 0 and any other value are told apart, and both branches make the same call.
     */
    public final int index;

    public final MandadoCercano mandado;

    public final Function0 onPrimaryAction;

    public final Function0 onSecondaryAction;

    public final kotlin.jvm.functions.Function1 translate;

    /**
     * Or-ed with 1 before k1.b_2.L on each call; e.g. 8 becomes 9.
     */
    public final int changed;

    /**
     * Passed through as is, as the last argument after the changed value.
     */
    public final int defaults;

    /**
     * The three ints map in order to changed, defaults and index; mixing them up would pass the
     * branch selector as change bits.
     */
    public NearbyMandadoLambda(
        MandadoCercano mandadoCercano,
        Function0 function0,
        Function0 function02,
        kotlin.jvm.functions.Function1 function1,
        int i10,
        int i11,
        int i12
    ) {
        this.index = i12;
        this.mandado = mandadoCercano;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.translate = function1;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch throws if obj is not a Composer or if obj2 is null or not an Integer.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.errandDetailSheet(
                    this.mandado,
                    this.onPrimaryAction,
                    this.onSecondaryAction,
                    this.translate,
                    composer,
                    k1.b_2.L(this.changed | 1),
                    this.defaults
                );
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.errandDetailSheet(
                    this.mandado,
                    this.onPrimaryAction,
                    this.onSecondaryAction,
                    this.translate,
                    composer2,
                    k1.b_2.L(this.changed | 1),
                    this.defaults
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
