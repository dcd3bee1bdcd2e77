/*
 * Holds the arguments of one border-drawing call and, when the composer invokes it, picks a
 * container color and a content color from BorderColors by the modifier flag before handing
 * everything to RedEstiloKeyB.drawBorder. The int argument carries change flags, and when
 * shouldExecute says no work is needed the group is skipped instead of drawn.
 */
package app.tasks;

import androidx.compose.foundation.layout.PaddingValues;
import app.decode.TextStyle2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class BorderLambda implements Function2 {
    public final BorderColors configuration;
    public final long context;
    public final ComposableLambda encryptionKey;
    public final PaddingValues fix;
    public final boolean modifier;
    public final TextStyle2 value;
    public final float view;

    public BorderLambda(ComposableLambda composableLambda, TextStyle2 textStyle, long v, BorderColors borderColors, boolean z, float f, PaddingValues paddingValues) {
        this.encryptionKey = composableLambda;
        this.value = textStyle;
        this.context = v;
        this.configuration = borderColors;
        this.modifier = z;
        this.view = f;
        this.fix = paddingValues;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        long v1;
        Composer composer0 = (Composer)object0;
        int intValue = ((Number)object1).intValue();
        // With intValue 2 the low two bits equal 2 and changedFlags is false. With 0, 1 or 3 it is
        // true. Both it and intValue & 1 go to shouldExecute.
        boolean changedFlags = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl)composer0;
        if(k1.K1Kt.shouldExecute(composerImpl, intValue & 1, changedFlags)) {
            BorderColors borderColors0 = this.configuration;
            if(this.modifier) {
                v1 = borderColors0.selectedColor;
            }
            else {
                v1 = borderColors0.unselectedColor;
            }
            // The same modifier flag picks both colors, so a selected border always gets the
            // selected content color and an unselected one the unselected content color.
            long v2 = this.modifier ? borderColors0.selectedContentColor : borderColors0.unselectedContentColor;
            RedEstiloKeyB.drawBorder(this.encryptionKey, this.value, this.context, v1, v2, this.view, this.fix, composerImpl, 24576);
            return Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
