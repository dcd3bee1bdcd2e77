package app.dispatch;

import androidx.compose.foundation.AndroidOverscroll_androidKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.runtime.Composer;

/**
 * foundation rememberOverscrollEffect(): the LazyColumn default's overscroll effect, called from Kotlin with an explicit
 * Composer (a Java static that hands on to the library's compiled form, plain JVM name (Composer, int)).
 */
public final class w1_2 {
    private w1_2() {}

    public static OverscrollEffect a(Composer composer) { // foundation rememberOverscrollEffect
        return AndroidOverscroll_androidKt.rememberOverscrollEffect(composer, 0);
    }
}
