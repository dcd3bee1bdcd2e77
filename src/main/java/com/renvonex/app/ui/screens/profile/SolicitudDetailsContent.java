/*
 * Draws one of two buttons for a request screen, chosen by which constructor was used. The
 * Solicitud constructor sets variant 0, and the Context and DealCheckpoint constructor sets
 * variant 1. Both store their values in the same Object fields, and invoke casts them back per
 * variant. In each branch the composer's remembered slot keeps a ProfileActionLauncher that
 * becomes the click action, rebuilt only when a watched input changes.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.data.model.DealCheckpoint;
import com.renvonex.app.data.model.Solicitud;
import com.renvonex.app.ui.components.ComponentContent;
import com.renvonex.app.viewmodel.SolicitudesViewModel;

import kotlin.jvm.functions.Function0;

public final class SolicitudDetailsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 1 or 0, and read once per invoke to pick the branch.
     */
    public final int $default$;
    /**
     * Holds a Solicitud in variant 0 and an Integer index, possibly null, in variant 1.
     */
    public final Object $sol;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * Holds a SolicitudesViewModel in variant 0 and a Context in variant 1.
     */
    public final Object $viewModel;
    /**
     * Holds a String status in variant 0 and a DealCheckpoint in variant 1.
     */
    public final Object $d;
    /**
     * Holds a MutableIntState counter in variant 0 and a Function0 in variant 1.
     */
    public final Object $onDismissChat;
    /**
     * Holds a SnackbarHostState in variant 0 and a Function0 in variant 1.
     */
    public final Object $onCancelDeal;
    public final androidx.compose.runtime.MutableState $busy$delegate;
    public final androidx.compose.runtime.MutableState $optimisticOverride$delegate;
    public final androidx.compose.runtime.MutableState $status$delegate;

    /**
     * Puts the Context into $viewModel, the checkpoint into $d and the index into $sol. Any other
     * use of these fields in variant 1 would fail the casts in invoke.
     */
    public SolicitudDetailsContent(Context context, DealCheckpoint checkpoint, Integer index, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState optimisticOverride, androidx.compose.runtime.MutableState status, Function0 onDismissChat, Function0 onCancelDeal, kotlinx.coroutines.CoroutineScope scope) {
        this.$default$ = 1;
        this.$sol = index;
        this.$scope = scope;
        this.$viewModel = context;
        this.$d = checkpoint;
        this.$onDismissChat = onDismissChat;
        this.$onCancelDeal = onCancelDeal;
        this.$busy$delegate = busy;
        this.$optimisticOverride$delegate = optimisticOverride;
        this.$status$delegate = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.$default$;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = k1.m_2.a;
        kotlinx.coroutines.CoroutineScope scope = this.$scope;
        Object onCancelDeal = this.$onCancelDeal;
        Object onDismissChat = this.$onDismissChat;
        Object d = this.$d;
        Object sol = this.$sol;
        Object viewModel = this.$viewModel;
        switch (variant) {
            case 0:
                {
                    String status = (String) d;
                    Solicitud solicitud = (Solicitud) sol;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Skip recomposition when nothing changed
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The replace group keeps this remembered launcher's slot apart. Start and end
                    // must pair, so endReplaceGroup follows on the same path.
                    impl.startReplaceGroup(834393947);
                    // changed compares Solicitud and status by equality, and changedInstance
                    // compares the view model and scope by identity. Any true result forces a
                    // rebuild.
                    boolean changed = impl.changed(solicitud) | impl.changedInstance((SolicitudesViewModel) viewModel) | impl.changed(status);
                    // The bitwise or runs every check instead of stopping at the first true, so
                    // the composer records each current value.
                    boolean invalid = impl.changedInstance(scope) | changed;
                    SolicitudesViewModel model = (SolicitudesViewModel) viewModel;
                    androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) onDismissChat;
                    androidx.compose.material3.SnackbarHostState state = (androidx.compose.material3.SnackbarHostState) onCancelDeal;
                    Object remembered = impl.rememberedValue();
                    // Otherwise the launcher stored by an earlier composition is reused, so clicks
                    // keep the same action object while the inputs stay equal.
                    if (invalid || remembered == empty) {
                        remembered = new ProfileActionLauncher(solicitud, model, state, status, counter, this.$busy$delegate, $optimisticOverride$delegate, $status$delegate, this.$scope);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    impl.endReplaceGroup();
                    g1.w_2.v(onClick, null, false, null, null, null, ConnectivityMonitor.content, impl, 805306368, 510);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changedFlags = ((Number) obj2).intValue();
                    Integer index = (Integer) sol;
                    // Skip recomposition when nothing changed
                    if ((changedFlags & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.MutableState busy = this.$busy$delegate;
                    // For example, index 2 with m7.z1_2.l(busy) returning false gives enabled
                    // true. A null index gives false whatever busy holds.
                    boolean enabled = index != null && !m7.z1_2.l(busy);
                    androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                    androidx.compose.material3.ButtonColors colors = g1.c0_2.a(d2.q0_2.d(4279286145L), 0L, composer, 14);
                    // The tag lets UI tests find this button by the string
                    // mandado.lo_compre.marcar.
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(w1.p_2.a, "mandado.lo_compre.marcar");
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    impl.startReplaceGroup(-937505802);
                    boolean changed = impl.changed(index);
                    // The three MutableState fields are not among the checks, so replacing only
                    // one of them keeps the old launcher.
                    boolean invalid = impl.changedInstance(scope) | changed | impl.changedInstance((Context) viewModel) | impl.changed((DealCheckpoint) d) | impl.changed((Function0) onDismissChat)
                            | impl.changed((Function0) onCancelDeal);
                    Context context = (Context) viewModel;
                    DealCheckpoint checkpoint = (DealCheckpoint) d;
                    Function0 dismiss = (Function0) onDismissChat;
                    Function0 cancel = (Function0) onCancelDeal;
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        // This call passes optimisticOverride before busy, the opposite order from
                        // the variant 0 call.
                        remembered = new ProfileActionLauncher(context, checkpoint, index, $optimisticOverride$delegate, this.$busy$delegate, $status$delegate, dismiss, cancel, this.$scope);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    impl.endReplaceGroup();
                    // The remembered launcher is the first argument and enabled the third. The
                    // content lambda is built from busy with ComponentContent kind 9 under key
                    // 538056747.
                    g1.w_2.b(onClick, modifier, enabled, null, colors, null, null, null,
                            s1.c_2.f(538056747, impl, new ComponentContent(busy, 9)), impl, 805306416, 488);
                    return unit;
                }
        }
    }

    /**
     * Stores the counter in $onDismissChat and the snackbar state in $onCancelDeal, so these
     * fields only hold what their names say in variant 1.
     */
    public SolicitudDetailsContent(Solicitud sol, SolicitudesViewModel viewModel, androidx.compose.material3.SnackbarHostState state, String status, androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState optimisticOverride, androidx.compose.runtime.MutableState statusState, kotlinx.coroutines.CoroutineScope scope) {
        this.$default$ = 0;
        this.$sol = sol;
        this.$viewModel = viewModel;
        this.$d = status;
        this.$scope = scope;
        this.$busy$delegate = busy;
        this.$optimisticOverride$delegate = optimisticOverride;
        this.$status$delegate = statusState;
        this.$onDismissChat = counter;
        this.$onCancelDeal = state;
    }
}
