package app.tasks;

import k1.Composer;
import k1.ComposerKt;
import kotlin.jvm.functions.Function0;
import pb.Function2;
import za.Unit;

/**
 * Restart lambda that re-invokes ClickableItem with the captured arguments. The incoming flag word
 * is ignored and updateChangedFlags(1) is always used. The last constructor int is not stored.
 */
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

    @Override // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = ComposerKt.updateChangedFlags(1);
        ComposableHelpers.ClickableItem(this.$enabled, this.$checked, this.$selected, this.$onClick, composer, i);
        return Unit.INSTANCE;
    }
}
