package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** runtime internal ComposableLambdaKt (file facade), as RedNavHostContent and ZonaFichaContent name it */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    /** runtime rememberComposableLambda(key, tracked = true, block) with the Composer passed by hand: hands on to s1.c_2.f */
    public static ComposableLambda rememberComposableLambda(int key, Composer composer, Object block) {
        return s1.c_2.f(key, composer, block);
    }
}
