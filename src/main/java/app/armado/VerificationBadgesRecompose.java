/*
 * Holds ten captured values and a Modifier and, when invoked with a composer, calls
 * ArmadoUi.VerificationBadges again with them.
 */
package app.armado;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Recomposition callback that calls ArmadoUi.VerificationBadges again with the ten captured arguments, in
 * constructor order.
 */
public final class VerificationBadgesRecompose implements Function2 {

    public final boolean isEnabled;

    public final boolean isLoading;

    public final boolean isVisible;

    /**
     * Despite the name, this holds the Modifier handed to VerificationBadges.
     */
    public final Modifier state;

    public final boolean isSelected;

    public final String title;

    public final String subtitle;

    public final Integer maxValue;

    public final Integer minValue;

    public final String hint;

    public VerificationBadgesRecompose(boolean z, boolean z2, boolean z3, Modifier modifier2, boolean z4, String str, String str2, Integer i, Integer i2, String str3, int i3) {
        this.isEnabled = z;
        this.isLoading = z2;
        this.isVisible = z3;
        this.state = modifier2;
        this.isSelected = z4;
        this.title = str;
        this.subtitle = str2;
        this.maxValue = i;
        this.minValue = i2;
        this.hint = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is only type-checked as a Number, and
        // its value is ignored.
        Composer nVar = (Composer) obj;
        ((Number) obj2).getClass();
        // The changed value is always updateChangedFlags(1), whatever values were captured.
        ArmadoUi.VerificationBadges(this.isEnabled, this.isLoading, this.isVisible, this.state, this.isSelected, this.title, this.subtitle, this.maxValue, this.minValue, this.hint, nVar, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
