package com.renvonex.app.ui.screens.profile;

import java.util.List;

/**
 * Two-argument composable body with five variants. $qrFocusRequester holds a different type in
 * each variant, and $index$inlined is used as a position or passed on as a value.
 */
public final class ProfileTextLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int variant;
    public final Object $qrFocusRequester;
    public final int $index$inlined;

    public ProfileTextLambda(Object obj, int i, int i2) {
        this.variant = i2;
        this.$qrFocusRequester = obj;
        this.$index$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Rendering is skipped through W() when the low two flag bits equal 2 and E() is
                // true. For example, flags 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    List list = (List) this.$qrFocusRequester;
                    String str = (String) ab.q_2.D0(this.$index$inlined, list);
                    // A null element from ab.q_2.D0 is shown as an empty string instead of being
                    // passed on.
                    ProfileCardComposables.textoSimple(str == null ? "" : str, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // Variant 1 passes $index$inlined through j0.t_2.w as the fourth argument
                    // rather than using it as a position.
                    g1.ib_2.b((String) this.$qrFocusRequester, null, 0L, j0.t_2.w(this.$index$inlined), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262126);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Variants 2, 3 and 4 are library lambdas that R8 merged into this class: foundation's
            // LazyListItemProviderImpl.Item, LazyGridItemProviderImpl.Item and PagerLazyLayoutItemProvider.Item
            // content (interval lookup, then the interval's item lambda); private to foundation, no caller
            // builds them: they stand as comments and answer Unit.
            // case 2: {
            //     int intValue2 = ((Number) obj2).intValue();
            //     androidx.compose.runtime.ComposerImpl composer3 = (androidx.compose.runtime.ComposerImpl) obj;
            //     // T gets bit 0 of the flags and whether the low two bits differ from 2. W() runs
            //     // only when T returns false.
            //     if (k1.K1Kt.T(composer3, intValue2 & 1, (intValue2 & 3) != 2)) {
            //         i0.h_2 holder = (i0.h_2) this.$qrFocusRequester;
            //         a1.l_2 slots = holder.b.b;
            //         int i = this.$index$inlined;
            //         IntervalList.Interval entry = slots.d(i);
            //         ((i0.e_2) entry.c).c.invoke(holder.c, Integer.valueOf(i - entry.a), composer3, Integer.valueOf(0));
            //     } else {
            //         composer3.skipToGroupEnd();
            //     }
            //     return kotlin.Unit.INSTANCE;
            // }
            // case 3: {
            //     int intValue3 = ((Number) obj2).intValue();
            //     androidx.compose.runtime.ComposerImpl composer4 = (androidx.compose.runtime.ComposerImpl) obj;
            //     if (k1.K1Kt.T(composer4, intValue3 & 1, (intValue3 & 3) != 2)) {
            //         a1.l_2 slots2 = ((j0.i_2) this.$qrFocusRequester).b.c;
            //         int i2 = this.$index$inlined;
            //         IntervalList.Interval entry2 = slots2.d(i2);
            //         androidx.compose.runtime.internal.ComposableLambda content = ((j0.g_2) entry2.c).d;
            //         // Variant 3 passes 6 as the final flag value, while variants 2 and 4 pass 0.
            //         content.invoke(j0.j_2.a, Integer.valueOf(i2 - entry2.a), composer4, Integer.valueOf(6));
            //     } else {
            //         composer4.skipToGroupEnd();
            //     }
            //     return kotlin.Unit.INSTANCE;
            // }
            // default: {
            //     int intValue4 = ((Number) obj2).intValue();
            //     androidx.compose.runtime.ComposerImpl composer5 = (androidx.compose.runtime.ComposerImpl) obj;
            //     if (k1.K1Kt.T(composer5, intValue4 & 1, (intValue4 & 3) != 2)) {
            //         a1.l_2 slots3 = ((l0.n_2) this.$qrFocusRequester).b.k();
            //         int i3 = this.$index$inlined;
            //         IntervalList.Interval entry3 = slots3.d(i3);
            //         kotlin.jvm.functions.Function4 content2 = ((l0.i_2) entry3.c).b;
            //         content2.invoke(l0.q_2.a, Integer.valueOf(i3 - entry3.a), composer5, Integer.valueOf(0));
            //     } else {
            //         composer5.skipToGroupEnd();
            //     }
            //     return kotlin.Unit.INSTANCE;
            // }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
