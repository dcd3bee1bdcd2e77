/*
 * One Function2 class serves two composable bodies, chosen by navigation. Both use the same
 * captured selection flag, interaction source, ColorExtras and PointerSource, and both check the
 * incoming flags before drawing or skipping the group.
 */
package app.tasks;

import d2.PointerSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int navigation;
    public final boolean selection;
    public final MutableInteractionSource imageLoader;
    public final ColorExtras palette;
    public final PointerSource padding;

    /**
     * The trailing int becomes navigation. It is stored once and never changes, so each instance
     * always renders the same body.
     */
    public ContentLambda(boolean z, MutableInteractionSource disposable, ColorExtras colorExtras, PointerSource pointerSource, int i) {
        this.navigation = i;
        this.selection = z;
        this.imageLoader = disposable;
        this.palette = colorExtras;
        this.padding = pointerSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 renders the card row through EmbajadorCardRow.Renderer, and any other navigation
        // value renders an icon through ScaffoldHelpers.renderIcon.
        switch (this.navigation) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // With intValue 2 this is false, and with 0, 1 or 3 it is true. Together with
                // intValue & 1 it decides through shouldExecute whether to draw or skip.
                boolean changedFlags = (intValue & 3) != 2;
                int intValue2 = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (k1.K1Kt.shouldExecute(composerImpl, intValue2, changedFlags)) {
                    // Alongside the captured fields, this passes false, null and two 0.0f values
                    // in the remaining argument slots.
                    EmbajadorCardRow.Renderer.render(this.selection, false, this.imageLoader, null, this.palette, this.padding, 0.0f, 0.0f, composerImpl, 100663296, 200);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changedFlags2 = (intValue3 & 3) != 2;
                int intValue4 = intValue3 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (k1.K1Kt.shouldExecute(composerImpl2, intValue4, changedFlags2)) {
                    // Passes the same four captured values as case 0, minus the fixed false, null
                    // and float arguments.
                    ScaffoldHelpers.INSTANCE.renderIcon(this.selection, this.imageLoader, this.palette, this.padding, composerImpl2, 114822144);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
