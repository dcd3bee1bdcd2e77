/*
 * Wraps the proposal card composable in the three-argument function type that a Card's content
 * slot takes. The constructor only stores the eleven values, and each call of invoke hands the
 * card's ColumnScope, those values and the Composer on to
 * SolicitudCardContentKt.SolicitudCardContent. The class keeps no state of its own. The five
 * MutableState holders belong to whoever builds it, so any writes the card makes to them, such as
 * the pending mark, profiles, title, error or proposal list, reach that caller.
 */
package com.renvonex.app.ui.screens.solicitudes;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;

/**
 * The card body as ApplicantListItemContent hands it to its Card (a composable lambda over the card's ColumnScope):
 * the restored composable SolicitudCardContent (SolicitudCardContent.kt), its arguments in the same order.
 */
public final class SolicitudCardContent implements kotlin.jvm.functions.Function3<ColumnScope, Composer, Integer, kotlin.Unit> {
    private final NavController nav;
    private final Proposal proposal;
    private final ApplicantProfile profile;
    private final CoroutineScope scope;
    private final String solicitudId;
    private final String currentUserId;
    private final MutableState pendingState;
    private final MutableState profilesState;
    private final MutableState titleState;
    private final MutableState errorState;
    private final MutableState proposalsState;

    public SolicitudCardContent(NavController nav, Proposal proposal, ApplicantProfile profile, CoroutineScope scope, String solicitudId, String currentUserId, MutableState pendingState, MutableState profilesState, MutableState titleState, MutableState errorState, MutableState proposalsState) {
        this.nav = nav;
        this.proposal = proposal;
        this.profile = profile;
        this.scope = scope;
        this.solicitudId = solicitudId;
        this.currentUserId = currentUserId;
        this.pendingState = pendingState;
        this.profilesState = profilesState;
        this.titleState = titleState;
        this.errorState = errorState;
        this.proposalsState = proposalsState;
    }

    @Override
    public kotlin.Unit invoke(ColumnScope columnScope, Composer composer, Integer changed) {
        // Both trailing flag arguments go as 0 whatever changed holds, so the callee treats every
        // argument as not known to be unchanged.
        SolicitudCardContentKt.SolicitudCardContent(columnScope, nav, proposal, profile, scope, solicitudId, currentUserId, pendingState, profilesState, titleState, errorState, proposalsState, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
