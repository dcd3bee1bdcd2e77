/*
 * Restart lambda for two composables, chosen by caseIndex. Indexes 0 to 3 all call
 * ProviderListSections.ProvidersForYouSection with the stored label, nav controller, index,
 * modifier and view model; any other index calls BarrioCalleKt.avatar with string fields. Each
 * call gets the Composer from the first argument and re-derives its changed flags from the stored
 * changedFlags, while the Integer second argument is unboxed and ignored. The Object-typed fields
 * let one class carry either set of arguments.
 */
package app.ui.matching;

import androidx.navigation.NavController;
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel;
import com.renvonex.app.ui.screens.red.barrio.BarrioCalleKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class MatchedProvidersContent implements Function2 {
    public final int caseIndex;
    /**
     * Holds a NavController for cases 0 to 3 and a String for the avatar case.
     */
    public final Object backStackEntry;
    public final int changedFlags;
    public final String label;
    /**
     * Holds the view model for cases 0 to 3 and the avatar's second String otherwise.
     */
    public final Object viewModel;
    public final Modifier modifier;
    public final int selectedIndex;
    public final int defaultFlags;

    /**
     * Stores the arguments for the ProvidersForYouSection call. The last argument becomes
     * caseIndex and must be 0 to 3, because the default branch casts the stored NavController and
     * view model to String.
     */
    public MatchedProvidersContent(String str, NavController navBackStackEntry, int i10, Modifier modifier, MatchedProvidersHomeViewModel matchedProvidersHomeViewModel, int i11, int i12, int i13) {
        this.caseIndex = i13;
        this.label = str;
        this.backStackEntry = navBackStackEntry;
        this.selectedIndex = i10;
        this.modifier = modifier;
        this.viewModel = matchedProvidersHomeViewModel;
        this.changedFlags = i11;
        this.defaultFlags = i12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags receives changedFlags with bit 0 set, so a stored 6 becomes
                // 7; defaultFlags is passed unchanged.
                ProviderListSections.ProvidersForYouSection(this.label, (NavController) this.backStackEntry, this.selectedIndex, this.modifier, (MatchedProvidersHomeViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProviderListSections.ProvidersForYouSection(this.label, (NavController) this.backStackEntry, this.selectedIndex, this.modifier, (MatchedProvidersHomeViewModel) this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProviderListSections.ProvidersForYouSection(this.label, (NavController) this.backStackEntry, this.selectedIndex, this.modifier, (MatchedProvidersHomeViewModel) this.viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProviderListSections.ProvidersForYouSection(this.label, (NavController) this.backStackEntry, this.selectedIndex, this.modifier, (MatchedProvidersHomeViewModel) this.viewModel, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The argument order differs from the field order: viewModel, a String here, goes
                // before modifier.
                BarrioCalleKt.avatar(this.label, (String) this.backStackEntry, this.selectedIndex, (String) this.viewModel, this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Avatar form: caseIndex is fixed at 4, which the switch sends to the default branch.
     */
    public MatchedProvidersContent(String str, String str2, int i10, String str3, Modifier modifier, int i11, int i12) {
        this.caseIndex = 4;
        this.label = str;
        this.backStackEntry = str2;
        this.selectedIndex = i10;
        this.viewModel = str3;
        this.modifier = modifier;
        this.changedFlags = i11;
        this.defaultFlags = i12;
    }
}
