/*
 * Draws an expand arrow that points one way or the other: the cached expand icon is drawn with a
 * rotation modifier of 180 degrees when z is true and 0 otherwise. It runs inside a restart group,
 * and when the composer returns a scope it registers a HomeCallbackLambda that can call it again
 * with the same z and flags.
 */
package app.tasks;

import com.renvonex.app.ui.screens.home.HomeCallbackLambda;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import h1.IconCache;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import w1.ModifierCompanion;
import androidx.compose.ui.Modifier;

public final class ExpandIcon {

    public static final ExpandIcon INSTANCE = new ExpandIcon();

    static {
        float size = IconSizes.iconSize;
        float f = 0;
        new PaddingValuesImpl(size, f, size, f, null);
    }

    public final void animatedArrow(boolean z, Modifier modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1732824199);
        // The bit from changed(z) is 4 when z differs and 2 when it does not. It is ORed with the
        // caller's flags and 0x30. With i 0 and z unchanged the result is 0x32, and 0x32 & 19 is
        // 18, so the draw is skipped.
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | 0x30;
        Modifier nextModifier;
        if (k1.K1Kt.shouldExecute(composerImpl, i2 & 1, (i2 & 19) != 18)) {
            ImageVector icon = IconCache.getExpandIcon();
            // Here z decides the rotation: 180 degrees when true, 0 when false.
            float rotation = z ? 180.0f : 0.0f;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The rotation is applied to the bare ModifierCompanion, not to modifier2.
            BringHelper.drawIcon(icon, null, androidx.compose.ui.draw.RotateKt.rotate(companion, rotation), 0L, composerImpl, 48, 8);
            // After a draw the restart lambda receives the companion. After a skip it keeps
            // modifier2.
            nextModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            nextModifier = modifier2;
        }
        // endRestartGroup returns null when nothing can restart this group, so a restart lambda is
        // registered only when a scope exists.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Receives this, z, the chosen modifier, the original i and 7, rather than the
            // computed i2.
            endRestartGroup.updateScope(new HomeCallbackLambda(this, z, nextModifier, i, 7));
        }
    }
}
