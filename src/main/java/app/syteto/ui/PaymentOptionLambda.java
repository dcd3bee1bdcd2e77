/*
 * Keeps the text, number, detail and defaults of one SytetoScreenKt.RequestDetails call and
 * replays it with a new composer, always with a changed value built from the constant 1.
 */
package app.syteto.ui;

/**
 * Renders SytetoScreenKt.RequestDetails with text, number, detail and defaults.
 */
public final class PaymentOptionLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Both branches make the same call, so any value gives the same result.
     */
    public final int index;

    public final String text;

    public final int number;

    public final String detail;

    /**
     * Passed last and unchanged, after the changed value.
     */
    public final int defaults;

    /**
     * Of the four ints, the first becomes number, the third defaults and the fourth index.
     */
    public PaymentOptionLambda(
        String str,
        int i10,
        String str2,
        int i11,
        int i12,
        int i13
    ) {
        this.index = i13;
        this.text = str;
        this.number = i10;
        this.detail = str2;
        this.defaults = i12;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch throws if obj is not a Composer or if obj2 is null or not an Integer.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SytetoScreenKt.RequestDetails(
                    this.text,
                    this.number,
                    this.detail,
                    composer,
                    k1.b_2.L(1),
                    this.defaults
                );
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                SytetoScreenKt.RequestDetails(
                    this.text,
                    this.number,
                    this.detail,
                    composer2,
                    k1.b_2.L(1),
                    this.defaults
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
