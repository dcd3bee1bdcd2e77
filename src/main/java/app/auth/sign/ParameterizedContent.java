/*
 * A composable content lambda that captures every argument of AuthScreenKt.loginTextField and
 * replays that call each time the composer invokes it with a Composer and an Integer. The stored
 * values are passed unchanged, except that the changed-flags argument is recomputed from flags on
 * each call.
 */
package app.auth.sign;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.login.AuthScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ParameterizedContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 action;
    public final String tag;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final int flags;
    /**
     * Passed as the last argument to loginTextField exactly as stored; unlike flags, it does not
     * go through updateChangedFlags.
     */
    public final int extraFlags;

    public ParameterizedContent(String title, String subtitle, Function1 action, String tag, int count, boolean enabled, boolean visible, Function0 onClick, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.tag = tag;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because a null makes getClass throw; its
        // value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before updateChangedFlags, so for example flags
        // 6 becomes 7, while flags 7 stays 7.
        int iL = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AuthScreenKt.loginTextField(this.title, this.subtitle, this.action, this.tag, this.count, this.enabled, this.visible, this.onClick, composer, iL, this.extraFlags);
        return Unit.INSTANCE;
    }
}
