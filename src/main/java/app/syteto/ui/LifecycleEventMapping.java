/*
 * Lookup table from Lifecycle.Event ordinals to switch case numbers: ON_START 1, ON_RESUME 2,
 * ON_PAUSE 3, ON_STOP 4. Every other event keeps the default 0.
 */
package app.syteto.ui;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$p_2;

    static {
        // Sized by the runtime event count, so any event ordinal indexes it safely.
        int[] iArr = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        // A NoSuchFieldError from a constant absent at runtime is caught, leaving that slot at 0
        // instead of failing class initialisation.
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
