package com.renvonex.app.ui.screens.home;

/**
 * All three ids write the incoming value to the same state in the same way; obj2 is ignored.
 */
public final class FloatSliderAction implements pb.m_2 {
    public final int $switchingId;
    public final k1.a1_2 $floatState;

    public FloatSliderAction(k1.a1_2 floatState, int $switchingId) {
        this.$switchingId = $switchingId;
        this.$floatState = floatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing here means a null obj throws NullPointerException.
        float value = (Float) obj;
        switch (this.$switchingId) {
            case 0:
                ((k1.g1_2) this.$floatState).i(value);
                return za.d0_2.a;
            case 1:
                ((k1.g1_2) this.$floatState).i(value);
                return za.d0_2.a;
            default:
                ((k1.g1_2) this.$floatState).i(value);
                return za.d0_2.a;
        }
    }
}
