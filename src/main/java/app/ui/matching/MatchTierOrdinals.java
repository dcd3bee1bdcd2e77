/*
 * Switch map from MatchTier ordinals to the case numbers 1 to 3 (STRONG, GOOD, FAIR), so a switch
 * over tiers doesn't depend on the enum's declaration order.
 */
package app.ui.matching;

import com.renvonex.app.data.model.MatchTier;

public abstract class MatchTierOrdinals {
    public static final int[] $SwitchMap$com$renvonex$app$data$model$MatchTier;

    static {
        // The array is sized by the current enum, so any tier not listed keeps 0. Each assignment
        // catches NoSuchFieldError, so a constant missing at run time just leaves its slot at 0.
        int[] iArr = new int[MatchTier.values().length];
        try {
            iArr[MatchTier.STRONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MatchTier.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MatchTier.FAIR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$renvonex$app$data$model$MatchTier = iArr;
    }
}
