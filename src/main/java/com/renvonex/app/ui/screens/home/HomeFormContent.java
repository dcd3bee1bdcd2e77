/*
 * Composable body with three modes chosen by $switchingId. Each mode forwards the captured form
 * values and the Composer argument to a different form composable. Ids 0 and 1 pass a list, a set,
 * callbacks and two flags to android.support.v4.media.session.a_2.t and a_2.q respectively, both
 * with the same fixed changed value. Id 2 passes a Syteto.Borrador and a SytetoV2.Detalles to
 * MandadoComposables.ErrandForm with a different fixed value. Each constructor sets its own id and
 * does not store its trailing int argument.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.Syteto;
import com.renvonex.app.data.SytetoV2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class HomeFormContent implements kotlin.jvm.functions.Function2 {
    public final int $switchingId;
    /**
     * $items, $loading and $animatedKeys hold different types per id: for id 0 $loading is a
     * String, for id 1 a Function1, and for id 2 a SytetoV2.Detalles. The casts in invoke depend on
     * the constructor that set the id.
     */
    public final Object $items;
    public final Object $loading;
    public final kotlin.jvm.functions.Function1 $lineTransition;
    public final boolean $submitEnabled;
    public final Function0 $onSend;
    public final boolean $submitting;
    public final Function0 $issues;
    public final Object $animatedKeys;

    /**
     * Sets id 2 for ErrandForm: $items carries the Borrador and $animatedKeys the second
     * Function1, so the casts in the default branch hold.
     */
    public HomeFormContent(Syteto.Borrador $items, SytetoV2.Detalles $loading, kotlin.jvm.functions.Function1 $lineTransition,
            boolean $submitEnabled, Function0 $onSend, boolean $submitting, Function0 $issues,
            kotlin.jvm.functions.Function1 $animatedKeys, int $switchingId) {
        this.$switchingId = 2;
        this.$items = $items;
        this.$loading = $loading;
        this.$lineTransition = $lineTransition;
        this.$submitEnabled = $submitEnabled;
        this.$onSend = $onSend;
        this.$submitting = $submitting;
        this.$issues = $issues;
        this.$animatedKeys = $animatedKeys;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switchingId) {
            case 0:
                // Id 0 argument order: items, the string, the set, the line transition, the two
                // flags, then the send and issues callbacks.
                android.support.v4.media.session.a_2.t((List) this.$items, (String) this.$loading,
                        (Set) this.$animatedKeys, this.$lineTransition, this.$submitEnabled, this.$submitting,
                        this.$onSend, this.$issues, (androidx.compose.runtime.Composer) obj, k1.b_2.L(12582913));
                break;
            case 1:
                // Id 1 differs from id 0 in both its target and its argument order: the set comes
                // second and the Function1 stored in $loading comes fourth.
                android.support.v4.media.session.a_2.q((List) this.$items, (Set) this.$animatedKeys,
                        this.$lineTransition, (kotlin.jvm.functions.Function1) this.$loading, this.$submitEnabled, this.$submitting,
                        this.$onSend, this.$issues, (androidx.compose.runtime.Composer) obj, k1.b_2.L(12582913));
                break;
            default:
                // m7.t2_2 = app.syteto.ui's MandadoComposables file class: ErrandForm (javap: the same eight values in this order)
                app.syteto.ui.MandadoComposables.ErrandForm((Syteto.Borrador) this.$items, (SytetoV2.Detalles) this.$loading, this.$lineTransition,
                        this.$submitEnabled, this.$onSend, this.$submitting, this.$issues,
                        (kotlin.jvm.functions.Function1) this.$animatedKeys, (androidx.compose.runtime.Composer) obj, k1.b_2.L(14180737));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets id 0 for a_2.t, storing each argument under the field of the same name.
     */
    public HomeFormContent(List $items, String $loading, Set $animatedKeys, kotlin.jvm.functions.Function1 $lineTransition,
            boolean $submitEnabled, boolean $submitting, Function0 $onSend, Function0 $issues, int $switchingId) {
        this.$switchingId = 0;
        this.$items = $items;
        this.$loading = $loading;
        this.$animatedKeys = $animatedKeys;
        this.$lineTransition = $lineTransition;
        this.$submitEnabled = $submitEnabled;
        this.$submitting = $submitting;
        this.$onSend = $onSend;
        this.$issues = $issues;
    }

    /**
     * Sets id 1 for a_2.q; here a Function1 goes into $loading, so the id 1 branch casts that
     * field back to Function1.
     */
    public HomeFormContent(List $items, Set $animatedKeys, kotlin.jvm.functions.Function1 $lineTransition, kotlin.jvm.functions.Function1 $loading,
            boolean $submitEnabled, boolean $submitting, Function0 $onSend, Function0 $issues, int $switchingId) {
        this.$switchingId = 1;
        this.$items = $items;
        this.$animatedKeys = $animatedKeys;
        this.$lineTransition = $lineTransition;
        this.$loading = $loading;
        this.$submitEnabled = $submitEnabled;
        this.$submitting = $submitting;
        this.$onSend = $onSend;
        this.$issues = $issues;
    }
}
