package g1;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * material3 ListItemKt (short name g1.d5_2): its two private composables, which the restored ListItem lambdas call
 * with an explicit Composer. Both are private (javap, material3 1.3.1), so they are reached through the class's own
 * access$ bridges, by reflection.
 */
public final class d5_2 {
    private d5_2() {}

    private static java.lang.reflect.Method bridge(String name, Class<?>... types) {
        try {
            java.lang.reflect.Method m = Class.forName("androidx.compose.material3.ListItemKt").getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(java.lang.reflect.Method m, Object... args) {
        try {
            m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 ListItemLayout(leading, trailing, headline, overline, supporting, composer, changed) (private) */
    public static void b(Function2 leading, Function2 trailing, Function2 headline, Function2 overline, Function2 supporting,
                         Composer composer, int changed) {
        call(bridge("access$ListItemLayout", Function2.class, Function2.class, Function2.class, Function2.class, Function2.class,
                Composer.class, int.class), leading, trailing, headline, overline, supporting, composer, changed);
    }

    /** material3 ProvideTextStyleFromToken(color, textToken, content) (private; color as the packed Color long) */
    public static void c(long color, androidx.compose.material3.tokens.TypographyKeyTokens textToken, Function2 content,
                         Composer composer, int changed) {
        call(bridge("access$ProvideTextStyleFromToken-3J-VO9M", long.class, androidx.compose.material3.tokens.TypographyKeyTokens.class,
                Function2.class, Composer.class, int.class), color, textToken, content, composer, changed);
    }
}
