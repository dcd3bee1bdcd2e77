package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Short name j0.n_2: R8 merged facade. Member b is the app's own app.ui.login.AppUtils.TitledInfoRow
 * (icon, title, subtitle), called with the Composer by hand; b and C (roundToIntRect) are named here.
 */
public final class n_2 {
    private n_2() {}

    /** app TitledInfoRow(icon, title, subtitle, composer, changed) in app/ui/login/AppUtils.kt */
    public static void b(ImageVector icon, String title, String subtitle, Composer composer, int changed) {
        app.ui.login.AppUtils.TitledInfoRow(icon, title, subtitle, composer, changed);
    }

    /** ui-unit Rect.roundToIntRect() (IntRectKt; ScrollCapture's candidate bounds). */
    public static androidx.compose.ui.unit.IntRect C(androidx.compose.ui.geometry.Rect rect) {
        return androidx.compose.ui.unit.IntRectKt.roundToIntRect(rect);
    }
}
