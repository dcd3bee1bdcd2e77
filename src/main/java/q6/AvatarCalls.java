package q6;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Java hand-on of q6.c0_2.d: the Kotlin object's member can't pass a Composer to a @Composable itself. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AvatarCalls {
    private AvatarCalls() {}

    /** the app's tema.AvatarDePersona(userId, size, content) */
    public static void avatar(String userId, int size, Object content, Composer composer, int changed) {
        tema.TemaKt.AvatarDePersona(userId, size, (Function2) content, composer, changed);
    }
}
