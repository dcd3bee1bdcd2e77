/*
 * Re-invokes ArmadoKt.CampoDelAviso with the values captured at construction, passing the composer
 * it is handed. switchingField selects a switch case, but both branches make the same call, so its
 * value does not change the output.
 */
package app.armado;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback that calls a text-field composable again with the same captured
 * arguments. Both switchingField values call the one field composable, ArmadoKt.CampoDelAviso
 * (restored as ArmadoScreenKt.CampoDeTexto and ArmadoKt.CampoTexto).
 */
public final class ButtonActionLambda implements Function2 {

    public final int switchingField;

    public final String bgLuminance;

    public final String cd;

    public final Function1 _clone;

    public final int _leaf;

    public final String accentColorHex;

    public final String accentColorArgb;

    public final String canonicalPath;

    public final boolean focusable;

    public final int isClickable;

    public final int canFocus;

    /**
     * The last int argument i4 becomes switchingField. i2 becomes isClickable, which is later used
     * as the changed-flags base. i3 becomes canFocus and is passed through unchanged as the final
     * argument.
     */
    public ButtonActionLambda(String str, String str2, Function1 aVar, int i, String str3, String str4, String str5, boolean z, int i2, int i3, int i4) {
        this.switchingField = i4;
        this.bgLuminance = str;
        this.cd = str2;
        this._clone = aVar;
        this._leaf = i;
        this.accentColorHex = str3;
        this.accentColorArgb = str4;
        this.canonicalPath = str5;
        this.focusable = z;
        this.isClickable = i2;
        this.canFocus = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and default are identical. Any switchingField value, for example 0 or 7, produces
        // the same CampoDelAviso call.
        switch (this.switchingField) {
            case 0:
                ((Number) obj2).getClass();
                // The cast on the second argument throws ClassCastException if it is not a Number;
                // its value is otherwise ignored. The captured mask gets its lowest bit set before
                // updateChangedFlags, so 4 becomes 5.
                ArmadoKt.CampoDelAviso(this.bgLuminance, this.cd, this._clone, this._leaf, this.accentColorHex, this.accentColorArgb, this.canonicalPath, this.focusable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.isClickable | 1), this.canFocus);
                break;
            default:
                ((Number) obj2).getClass();
                ArmadoKt.CampoDelAviso(this.bgLuminance, this.cd, this._clone, this._leaf, this.accentColorHex, this.accentColorArgb, this.canonicalPath, this.focusable, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.isClickable | 1), this.canFocus);
                break;
        }
        // Returns Unit to satisfy Function2, because the composable is called only for its side
        // effects.
        return Unit.INSTANCE;
    }
}
