/*
 * Recomposition callback that redraws one of two dialog-style composables with the same five
 * captured strings and back action. code 0 calls AppUtils.ContactServiceDialog; any other value
 * calls CategoryComponents.labeledField.
 */
package app.armado;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import app.ui.login.AppUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmDialogLambda implements Function2 {

    public final int code;

    public final String detail;

    public final String introHtml;

    public final String locallyUniqueId;

    public final String contentMarkupSegment;

    public final String secondaryText;

    public final Function0 onBack;

    public final int flags;

    /**
     * The argument order differs from the field order. The last int i2 becomes code, and i becomes
     * flags.
     */
    public ConfirmDialogLambda(String str, String str2, String str3, String str4, String str5, Function0 aVar2, int i, int i2) {
        this.code = i2;
        this.detail = str;
        this.introHtml = str2;
        this.locallyUniqueId = str3;
        this.contentMarkupSegment = str4;
        this.secondaryText = str5;
        this.onBack = aVar2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the contact dialog. Every other code, for example 1 or -1, goes to
        // labeledField.
        switch (this.code) {
            case 0:
                Composer nVar = (Composer) obj;
                ((Number) obj2).intValue();
                // flags has its lowest bit set before updateChangedFlags, so a captured 2 becomes
                // 3.
                AppUtils.ContactServiceDialog(detail, introHtml, locallyUniqueId, contentMarkupSegment, secondaryText, this.onBack, nVar, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ((Number) obj2).getClass();
                // Same arguments and flag handling as case 0, only the target composable differs.
                CategoryComponents.labeledField(this.detail, introHtml, locallyUniqueId, contentMarkupSegment, secondaryText, this.onBack, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
