package androidx.compose.ui.platform;

import androidx.compose.ui.MotionDurationScale;

/**
 * ui MotionDurationScaleImpl (restored as the short w2.c2_2): the class is private in its file
 * (WindowRecomposer.android.kt), a package-private JVM class, so app code can name it only from this package.
 * Its public setter is what the restored `h.i(float)` (the scaleFactor state's write) inlined.
 */
public final class MotionDurationScaleAccess {
    private MotionDurationScaleAccess() {}

    /** ui MotionDurationScaleImpl.setScaleFactor */
    public static void setScaleFactor(MotionDurationScale scale, float scaleFactor) {
        ((MotionDurationScaleImpl) scale).setScaleFactor(scaleFactor);
    }
}
