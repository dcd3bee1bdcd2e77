/*
 * Composable content lambda that pairs a captured Modifier and ComposableLambda and hands both,
 * with the Composer, to one target composable on each invoke. The first constructor fixes selector
 * at 0 and drops its flags argument. The second takes selector explicitly, and its unused byte tag
 * keeps its signature distinct from the first. The second invoke argument is only cast to Integer.
 * The changed value passed on comes from handle or from a constant.
 */
package com.renvonex.app.ui.screens.red.barrio;

// Compose lambda that forwards to one of several composables, picked by `selector`.
public final class BarrioSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Holds the changedFlags constructor argument. It is the source of the changed bits for cases
     * 1 and up, and goes to SectionCard unchanged in case 0.
     */
    public final int handle;
    public final androidx.compose.ui.Modifier target;

    /**
     * flags is accepted but not stored.
     */
    public BarrioSwitchLambda(androidx.compose.ui.Modifier target, androidx.compose.runtime.internal.ComposableLambda content, int flags, int changedFlags) {
        this.selector = 0;
        this.target = target;
        this.content = content;
        this.handle = changedFlags;
    }

    public BarrioSwitchLambda(androidx.compose.ui.Modifier target, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int selector, byte tag) {
        this.selector = selector;
        this.target = target;
        this.content = content;
        this.handle = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // Any selector outside 0 to 4 falls to the default branch, so selector 7 calls j0.t_2.c
        // just as 5 would.
        switch (selector) {
            case 0: {
                // Case 0 differs from the rest: the value given to k1.b_2.L is the constant 49
                // instead of handle | 1, and handle goes to SectionCard as an extra last argument.
                int _changed = k1.b_2.L(49);
                RedBarrioKt.SectionCard(target, content, composer, _changed, handle);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Bit 0 is ORed into handle before the call. For example, handle 6 becomes 7, and
                // handle 7 stays 7.
                int _changed = k1.b_2.L(handle | 1);
                j0.o_2.g(target, content, composer, _changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int _changed = k1.b_2.L(handle | 1);
                j0.o_2.h(target, content, composer, _changed);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int _changed = k1.b_2.L(handle | 1);
                u0.l_2.d(target, content, composer, _changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int _changed = k1.b_2.L(handle | 1);
                j0.t_2.b(target, content, composer, _changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int _changed = k1.b_2.L(handle | 1);
                j0.t_2.c(target, content, composer, _changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
