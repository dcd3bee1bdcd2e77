package com.renvonex.app.ui.screens.solicitudes;

import java.util.List;
import java.util.Map;

/**
 * Renders one applicant card per lazy-list index. The provider profile is looked up by the
 * proposal's providerId in profilesState.
 */
public final class ApplicantListItemContent implements pb.o_2 {
    public final List applicants;
    public final le.z_2 callbacks;
    public final k1.c1 chatState;
    public final k1.c1 dealsState;
    public final androidx.navigation.NavController navController;
    public final k1.c1 photoState;
    public final k1.c1 profilesState;
    public final k1.c1 reviewsState;
    public final String subtitle;
    public final String title;

    public ApplicantListItemContent(List list, k1.c1 mutableState, androidx.navigation.NavController t_2Var, le.z_2 coroutineScope, String str, String str2, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, k1.c1 mutableState5) {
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
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        k1.n_2 composer = (k1.n_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Mask 6 holds the scope argument's bits and mask 48 holds the index's bits. Each is
        // filled in only when the caller left it at zero.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((k1.s_2) composer).g(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((k1.s_2) composer).e(intValue) ? 32 : 16;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 is 2 + 16 + 128. The second argument to T is false only
        // when the masked flags equal exactly 146.
        k1.s_2 composerImpl = (k1.s_2) composer;
        // Only emits the card when the composer does not skip this item.
        if (composerImpl.T(intValue2 & 1, (intValue2 & 147) != 146)) {
            // intValue must be a valid index into applicants.
            Proposal proposal = (Proposal) this.applicants.get(intValue);
            composerImpl.d0(1276675140);
            // This is null when profilesState has no entry for providerId, and the card then
            // receives that null profile.
            ApplicantProfile applicantProfile = (ApplicantProfile) ((Map) this.profilesState.getValue()).get(proposal.providerId);
            o0.d_2 dp = o0.e_2.b(14);
            k1.c1 mutableState = this.dealsState;
            k1.c1 mutableState2 = this.profilesState;
            k1.c1 mutableState3 = this.reviewsState;
            k1.c1 mutableState4 = this.chatState;
            k1.c1 mutableState5 = this.photoState;
            g1.w_2.d(null, dp, null, null, s1.c_2.f(-819576122, composerImpl, new SolicitudCardContent(this.navController, proposal, applicantProfile, this.callbacks, this.title, this.subtitle, mutableState, mutableState2, mutableState3, mutableState4, mutableState5)), composerImpl, 196608, 29);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return za.d0_2.a;
    }
}
