package c0;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** foundation gestures TapGestureDetectorKt (R8 dropped detectTapGestures' onDoubleTap and onLongPress, always defaulted). */
public final class a3_2 {
    private a3_2() {}

    /** foundation detectTapGestures$default(scope, onPress, onTap, continuation, mask): mask bit 3 = onTap defaulted (null). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object d(PointerInputScope scope, Function3 onPress, Function1 onTap, Continuation continuation, int mask) {
        return TapGestureDetectorKt.detectTapGestures(scope, null, null, onPress, (mask & 8) != 0 ? null : onTap, continuation);
    }
}
