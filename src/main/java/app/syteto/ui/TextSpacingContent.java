/*
 * Function2 body that passes id, start, end and the Color field to
 * MandadoComponents.mostrarTextoEspaciado. Unlike the id fields in the sibling classes, id here is
 * an argument to the callee, not a branch selector.
 */
package app.syteto.ui;

public final class TextSpacingContent implements kotlin.jvm.functions.Function2 {
    public final long start;
    public final long end;
    /**
     * Holds a Color, passed on as is.
     */
    public final androidx.compose.ui.graphics.Color textStyle;
    public final int changed;
    public final int id;

    public TextSpacingContent(int id, long start, long end, androidx.compose.ui.graphics.Color textStyle, int changed) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        // changed gets bit 0 set before k1.b_2.L; the second invoke argument is not used.
        final int l = k1.b_2.L(changed | 1);
        MandadoComponents.mostrarTextoEspaciado(id, start, end, textStyle, local, l);
        return kotlin.Unit.INSTANCE;
    }
}
