/*
 * Stores up to six captured values in generic slots and forwards them to one of three composables,
 * chosen by variante, when invoked with a Composer and an Integer. The constructor with typed
 * parameters always yields variant 1, which calls a on the g1.y1_2 target; the generic constructor
 * takes the variant from its last argument. Each variant casts the slots to its own types, so the
 * captured values must match the variant or a ClassCastException is thrown.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.jvm.functions.Function0;

public final class CompositionLambdaDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variante;
    public final Object $target;
    public final Object $attempt;
    public final int flags;
    public final Object $type;
    public final Object $content;
    public final long $announcement;

    /**
     * The trailing int is ignored here, and variante is fixed to 1 whatever is passed.
     */
    public CompositionLambdaDispatcher(g1.y1_2 target, Long attempt, int flags, g1.d2_2 type, androidx.compose.ui.Modifier content, long announcement, int i2) {
        this.variante = 1;
        this.$target = target;
        this.$attempt = attempt;
        this.flags = flags;
        this.$type = type;
        this.$content = content;
        this.$announcement = announcement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each variant renders a different composable with the captured arguments
        switch (this.variante) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Variants 0 and 2 forward the captured flags with the lowest bit set, so flags 4
                // becomes 5, while variant 1 uses the fixed value 199681 instead.
                int iL = k1.b_2.L(this.flags | 1);
                RedScreens.TarjetaDeTextos((String) this.$target, this.$announcement, (String) this.$attempt, (String) this.$type, (String) this.$content, composer, iL);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iL = k1.b_2.L(199681);
                ((g1.y1_2) this.$target).a((Long) this.$attempt, this.flags, (g1.d2_2) this.$type, (androidx.compose.ui.Modifier) this.$content, this.$announcement, composer, iL);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iL2 = k1.b_2.L(this.flags | 1);
                g1.w_2.l((Function0) this.$target, this.$announcement, (androidx.compose.material3.ModalBottomSheetProperties) this.$attempt, (y.b_2) this.$type, (androidx.compose.runtime.internal.ComposableLambda) this.$content, composer2, iL2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Used for variants 0 and 2. For variant 0, the target, attempt, type and content slots must
     * all hold Strings.
     */
    public CompositionLambdaDispatcher(Object obj, long j, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variante = i2;
        this.$target = obj;
        this.$announcement = j;
        this.$attempt = obj2;
        this.$type = obj3;
        this.$content = obj4;
        this.flags = i;
    }
}
