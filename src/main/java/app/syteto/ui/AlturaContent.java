/*
 * Function2 body that ignores its second argument and passes the stored elevation, with the value
 * k1.b_2.L gives for 1, to MandadoComponents.mostrarAltura.
 */
package app.syteto.ui;

public final class AlturaContent implements kotlin.jvm.functions.Function2 {
    public final float elevation;

    /**
     * The int argument is not kept; only the float is stored.
     */
    public AlturaContent(int i, float f) {
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        final int l = k1.b_2.L(1);
        MandadoComponents.mostrarAltura(elevation, local, l);
        return kotlin.Unit.INSTANCE;
    }
}
