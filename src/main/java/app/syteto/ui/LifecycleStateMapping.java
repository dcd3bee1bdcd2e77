/*
 * Holds the same table as LifecycleEventMapping, also keyed by Lifecycle.Event ordinals: ON_START
 * 1, ON_RESUME 2, ON_PAUSE 3, ON_STOP 4, and 0 for the rest.
 */
package app.syteto.ui;

public abstract class LifecycleStateMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        // Sized by the runtime event count; each store below is guarded, so a constant missing at
        // runtime leaves its slot 0.
        int[] iArr = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$p_2 = iArr;
    }
}
