/*
 * Keeps the arguments of one SytetoMascot call so the call can be repeated with a new composer;
 * the second invoke argument is only cast and null-checked.
 */
package app.syteto.ui;

/**
 * Renders SytetoMascot with the captured size and modifier.
 */
public final class FloatContentLambda implements kotlin.jvm.functions.Function2 {

    public final float size;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    public FloatContentLambda(
        float f10,
        androidx.compose.ui.Modifier modifier,
        int i10
    ) {
        this.size = f10;
        this.modifier = modifier;
        this.changed = i10;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed bits are or-ed with 1 before going to k1.b_2.L, so the low bit is
        // always set; e.g. changed 6 becomes 7.
        SytetoScreenKt.SytetoMascot(
            this.size,
            this.modifier,
            composer,
            k1.b_2.L(this.changed | 1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
