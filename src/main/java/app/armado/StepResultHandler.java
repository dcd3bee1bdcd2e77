/*
 * A two-argument callback that, given a composer, passes owner, the composer and the result of
 * k1.b_2.L(1) to io.sentry.util.m_2.b. Both switch branches make the same call, so mode has no
 * effect on the outcome. The second argument must be an Integer, or the cast throws
 * ClassCastException.
 */
package app.armado;

public final class StepResultHandler implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final categories.CategoryState owner;

    public StepResultHandler(categories.CategoryState owner, int keys, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int mode = this.mode;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        switch (mode) {
            case 0: {
                int changedFlags = k1.b_2.L(1);
                io.sentry.util.m_2.b(this.owner, c, changedFlags);
                break;
            }

            default: {
                int changedFlags = k1.b_2.L(1);
                io.sentry.util.m_2.b(this.owner, c, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
