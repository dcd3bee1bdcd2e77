/*
 * Forwards a weight, two ints, a label and a Modifier to CategoryIcons.categoryIcon along with the
 * composer it receives. flags is ORed with 1 and passed through k1.b_2.L first, and extra is
 * passed unchanged. In the call, the composer comes before the Modifier.
 */
package app.armado;

public final class SizedCallback implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final float weight;
    public final androidx.compose.ui.Modifier content;
    public final int flags;
    public final int extra;

    public SizedCallback(float weight, int flags, int extra, String label, androidx.compose.ui.Modifier content) {
        this.label = label;
        this.weight = weight;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) ignored).getClass();
        int changedFlags = k1.b_2.L(flags | 1);
        CategoryIcons.categoryIcon(this.weight, changedFlags, extra, this.label, c, this.content);
        return kotlin.Unit.INSTANCE;
    }
}
