/*
 * Two-argument callback that writes the first Float into the captured MutableFloatState and
 * returns Unit, ignoring the second argument. Ids 0, 1 and default all perform the same write.
 */
package com.renvonex.app.ui.screens.home;

public final class FloatSliderAction implements kotlin.jvm.functions.Function2<Float, Float, kotlin.Unit> {
    public final int $switchingId;
    public final androidx.compose.runtime.MutableFloatState $floatState;

    public FloatSliderAction(androidx.compose.runtime.MutableFloatState floatState, int $switchingId) {
        this.$switchingId = $switchingId;
        this.$floatState = floatState;
    }

    @Override
    public final kotlin.Unit invoke(Float obj, Float obj2) {
        // Unboxing throws NullPointerException if a null Float is passed, and each branch's cast
        // requires the state to be a SnapshotMutableFloatStateImpl.
        float value = obj;
        switch (this.$switchingId) {
            case 0:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) this.$floatState).setFloatValue(value);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) this.$floatState).setFloatValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.SnapshotMutableFloatStateImpl) this.$floatState).setFloatValue(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
