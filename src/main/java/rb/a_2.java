package rb;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Short name a_2: library file facades merged by R8 under one name (ui PainterResources_androidKt, foundation
 * ImageKt). The composables take the Composer by hand, as the restored calls pass it.
 */
public final class a_2 {
    /** material-icons Filled.Reorder's cached ImageVector (its lazy backing field), built once by the call site (settings' "Personalizar perfil") */
    public static androidx.compose.ui.graphics.vector.ImageVector f;

    private a_2() {}

    /** App helper R8 moved into rb.a_2: a Boolean state holder's current value (profile StatusCheckAction kind 0's busy check), as m7.z1_2.l */
    public static boolean d(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /** ui PainterResources_androidKt.painterResource(id, composer, changed) */
    public static Painter H(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** foundation ImageKt.Image(Painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default) */
    public static void f(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** material-icons Filled.PanTool's cached ImageVector (its lazy backing field), built once by the call site */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
}
