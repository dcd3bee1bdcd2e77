/*
 * PaddingValues whose four sides come from whatever value sits in a MutableState, starting as a
 * ButtonColorsHolder built from four zeros. Each calculate call reads the current state value, so
 * storing a new value changes what later reads return, and Compose can track reads made during
 * composition or layout.
 */
package app.tasks;

import g0.ButtonColorsHolder;
import g0.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingPadding implements PaddingValues {
    public final androidx.compose.runtime.MutableState progressState;

    public DelegatingPadding() {
        // Every getter casts the held value to g0.PaddingValues. The initial holder, and anything
        // stored in progressState later, must implement it, or the next read throws
        // ClassCastException.
        this.progressState = ComposerKt.mutableStateOf(new ButtonColorsHolder(0, 0, 0, 0));
    }

    @Override // g0.PaddingValues
    public final float calculateBottom() {
        return ((PaddingValues) this.progressState.getValue()).calculateBottom();
    }

    @Override // g0.PaddingValues
    public final float calculateLeft(LayoutDirection layoutDirection) {
        // The layout direction is passed through, so how the left and right sides depend on it is
        // decided by the held value.
        return ((PaddingValues) this.progressState.getValue()).calculateLeft(layoutDirection);
    }

    @Override // g0.PaddingValues
    public final float calculateRight(LayoutDirection layoutDirection) {
        return ((PaddingValues) this.progressState.getValue()).calculateRight(layoutDirection);
    }

    @Override // g0.PaddingValues
    public final float calculateTop() {
        return ((PaddingValues) this.progressState.getValue()).calculateTop();
    }
}
