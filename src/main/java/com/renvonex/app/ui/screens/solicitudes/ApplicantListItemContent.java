/*
 * Renders one row of a lazy list of proposals: Compose calls invoke with the item scope, a row
 * index, the composer and change flags. It first fills in the change bits for the scope and index,
 * then asks k1.K1Kt.T whether to emit or skip. When emitting, it takes the proposal at that index
 * and looks up its applicant profile in the map held by profilesState. It then builds a
 * SolicitudCardContent from that proposal, the profile, the shared navigation, scope, title and
 * subtitle, and the five state holders.
 */
package com.renvonex.app.ui.screens.solicitudes;

import java.util.List;
import java.util.Map;

public final class ApplicantListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * Indexed by invoke's second argument, so that index must be within the list's bounds or get
     * throws.
     */
    public final List applicants;
    /**
     * Despite its name this is a CoroutineScope; it is handed unchanged to every card built here.
     */
    public final kotlinx.coroutines.CoroutineScope callbacks;
    public final androidx.compose.runtime.MutableState chatState;
    public final androidx.compose.runtime.MutableState dealsState;
    public final androidx.navigation.NavController navController;
    public final androidx.compose.runtime.MutableState photoState;
    public final androidx.compose.runtime.MutableState profilesState;
    public final androidx.compose.runtime.MutableState reviewsState;
    public final String subtitle;
    public final String title;

    /**
     * The argument order differs from the field order. The second argument becomes profilesState,
     * and the last four become dealsState, reviewsState, chatState and photoState, in that order.
     */
    public ApplicantListItemContent(List list, androidx.compose.runtime.MutableState mutableState, androidx.navigation.NavController t_2Var, kotlinx.coroutines.CoroutineScope coroutineScope, String str, String str2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.applicants = list;
        this.profilesState = mutableState;
        this.navController = t_2Var;
        this.callbacks = coroutineScope;
        this.title = str;
        this.subtitle = str2;
        this.dealsState = mutableState2;
        this.reviewsState = mutableState3;
        this.chatState = mutableState4;
        this.photoState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits under mask 6 describe the item scope. When neither bit is set, the composer is
        // asked and 4 (changed) or 2 (unchanged) is recorded; an incoming 0 with an unchanged
        // scope becomes 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        // The same step for the index under mask 48, recording 32 when it changed and 16 when it
        // did not; for example, 2 with an unchanged index becomes 18.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Only emits the card when the composer does not skip this item.
        if (k1.K1Kt.T(composerImpl, intValue2 & 1, (intValue2 & 147) != 146)) {
            Proposal proposal = (Proposal) this.applicants.get(intValue);
            // This group key opens a replaceable group that endReplaceGroup closes below, so the
            // two calls must stay paired on this branch.
            composerImpl.startReplaceGroup(1276675140);
            // Map.get gives null when no profile has been loaded yet for the proposal's provider
            // id, so the card can receive a null profile.
            ApplicantProfile applicantProfile = (ApplicantProfile) ((Map) this.profilesState.getValue()).get(proposal.getProviderId());
            androidx.compose.foundation.shape.RoundedCornerShape dp = o0.e_2.b(14);
            androidx.compose.runtime.MutableState mutableState = this.dealsState;
            androidx.compose.runtime.MutableState mutableState2 = this.profilesState;
            androidx.compose.runtime.MutableState mutableState3 = this.reviewsState;
            androidx.compose.runtime.MutableState mutableState4 = this.chatState;
            androidx.compose.runtime.MutableState mutableState5 = this.photoState;
            // The state holders themselves, not their current values, are passed, so the card
            // reads and writes the same state as the rest of the screen.
            g1.w_2.d(null, dp, null, null, s1.c_2.f(-819576122, composerImpl, new SolicitudCardContent(this.navController, proposal, applicantProfile, this.callbacks, this.title, this.subtitle, mutableState, mutableState2, mutableState3, mutableState4, mutableState5)), composerImpl, 196608, 29);
            composerImpl.endReplaceGroup();
        } else {
            // On the skip path no group was opened here, so only skipToGroupEnd runs.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
