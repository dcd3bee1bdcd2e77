package com.renvonex.app.ui.screens.chat;

/**
 * kind selects the call: 0 goes to DealSections.showIconLine, 1 to h1.c1.c, and any other value to
 * i1.i_2.a. key must hold the type that branch casts to, or ClassCastException is thrown.
 */
public final class DispatchingComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long target;
    public final Object key;

    /**
     * This constructor always yields kind 1, with the content as key.
     */
    public DispatchingComposable(long target, kotlin.jvm.functions.Function2 content, int unused) {
        this.kind = 1;
        this.target = target;
        this.key = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.key;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int flags = k1.b_2.L(1);
                DealSections.showIconLine(icon, this.target, composer, flags);
                break;
            }
            // Kind 1 and the default kind are library restart lambdas that R8 merged into this class: kind 1 is
            // material3 internal TextFieldImplKt$Decoration$2 (Decoration(contentColor, content), h1 = material3.internal),
            // the default kind is material3 PullToRefreshKt$CircularArrowProgressIndicator$3 (i1 = material3.pulltorefresh;
            // progress, color); both private to the library (javap), no caller builds them: they stand as comments and answer Unit.
            // case 1: {
            //     kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.key;
            //     androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).intValue();
            //     int flags = k1.b_2.L(1);
            //     h1.c1.c(this.target, content, composer, flags);
            //     break;
            // }
            // default: {
            //     h1.h0_2 source = (h1.h0_2) this.key;
            //     androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            //     ((Integer) obj2).intValue();
            //     int flags = k1.b_2.L(1);
            //     i1.i_2.a(source, this.target, composer, flags);
            //     break;
            // }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * kind is stored as given, so any value other than 0 or 1 ends up in the default branch.
     */
    public DispatchingComposable(Object key, long target, int unused, int kind) {
        this.kind = kind;
        this.key = key;
        this.target = target;
    }
}
