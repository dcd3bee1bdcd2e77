/*
 * Repeats a ComposableHelpers.ClickableItem call with its captured color value, callback and two
 * flags each time the composer invokes it with a new composer.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClickableLambda implements Function2 {
    public final /* synthetic */ long $enabled;
    public final /* synthetic */ Function0 $checked;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ boolean $onClick;

    public ClickableLambda(long j, Function0 function0, boolean z, boolean z2, int i) {
        this.$enabled = j;
        this.$checked = function0;
        this.$selected = z;
        this.$onClick = z2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are built from the constant 1 on every call, whatever int the composer passes in
        // as the second argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableHelpers.ClickableItem(this.$enabled, this.$checked, this.$selected, this.$onClick, composer, i);
        return Unit.INSTANCE;
    }
}
