/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Variants 0 and 1 render AvisoContent.characterView from an int, a Modifier, a flag and
 * a content lambda. Variant 2, which the second constructor always sets, renders
 * VerificationComposables.VerificationStatusContent from an ApprovalStatus, a flag and an Estado.
 * Because the fields are shared, firstArg, secondArg and both ints mean different things per
 * variant.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renvonex.app.data.VerificacionEnRevision;
import com.renvonex.app.viewmodel.ApprovalStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {

    public final int variant;

    /**
     * For variants 0 and 1 this is characterView's first argument; for variant 2 it holds the
     * change flags that get OR-ed with 1.
     */
    public final int intArg;

    public final Object firstArg;

    public final boolean flag;

    public final Object secondArg;

    /**
     * For variants 0 and 1 these are the change flags, OR-ed with 1 before updateChangedFlags; for
     * variant 2 the value is passed unchanged as VerificationStatusContent's last argument.
     */
    public final int otherInt;

    /**
     * invoke reads firstArg as a Modifier and secondArg as a Function2 only for variants 0 and 1,
     * so this constructor pairs with those values.
     */
    public SectionContentLambda(int intArg, Modifier modifier, boolean flag, Function2 content, int otherInt, int variant) {
        this.variant = variant;
        this.intArg = intArg;
        this.firstArg = modifier;
        this.flag = flag;
        this.secondArg = content;
        this.otherInt = otherInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        Function2 content;
        int flags;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                modifier = (Modifier) this.firstArg;
                content = (Function2) this.secondArg;
                flags = RecomposeScopeImplKt.updateChangedFlags(this.otherInt | 1);
                AvisoContent.characterView(this.intArg, modifier, this.flag, content, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                modifier = (Modifier) this.firstArg;
                content = (Function2) this.secondArg;
                flags = RecomposeScopeImplKt.updateChangedFlags(this.otherInt | 1);
                AvisoContent.characterView(this.intArg, modifier, this.flag, content, composer2, flags);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ApprovalStatus approvalStatus = (ApprovalStatus) this.firstArg;
                boolean flag = this.flag;
                VerificacionEnRevision.Estado estado = (VerificacionEnRevision.Estado) this.secondArg;
                // The roles swap here: intArg supplies the flags and otherInt goes last, the
                // reverse of branches 0 and 1.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                VerificationComposables.VerificationStatusContent(approvalStatus, flag, estado, composer3, flags, this.otherInt);
                break;
        }
        return Unit.INSTANCE;
    }

    public SectionContentLambda(ApprovalStatus approvalStatus, boolean flag, VerificacionEnRevision.Estado estado, int intArg, int otherInt) {
        this.variant = 2;
        this.firstArg = approvalStatus;
        this.flag = flag;
        this.secondArg = estado;
        this.intArg = intArg;
        this.otherInt = otherInt;
    }
}
