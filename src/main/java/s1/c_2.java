package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** runtime internal ComposableLambdaKt (file facade) */
public final class c_2 {
    private c_2() {}

    /**
     * runtime internal ComposableLambdaKt.rememberComposableLambda(key, tracked = true, block) with the Composer passed by
     * hand; the short form drops the constant tracked flag and the unused $changed (0 here)
     */
    public static ComposableLambda f(int key, Composer composer, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
