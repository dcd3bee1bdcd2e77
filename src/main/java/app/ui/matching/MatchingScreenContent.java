/*
 * Restart lambda that re-invokes ProviderListSections.SolicitudProvidersSection with a stored
 * query, nav controller, tag, modifier and view model. Both switch branches make the same call, so
 * caseIndex only chooses between identical paths.
 */
package app.ui.matching;

import androidx.navigation.NavController;
import com.renvonex.app.viewmodel.MatchingViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class MatchingScreenContent implements Function2 {
    public final int caseIndex;
    public final NavController navController;
    public final String query;
    public final String tag;
    public final Modifier modifier;
    public final MatchingViewModel viewModel;

    /**
     * caseIndex is taken from the last argument.
     */
    public MatchingScreenContent(String str, NavController navBackStackEntry, String str2, Modifier modifier, MatchingViewModel matchingViewModel, int i10, int i11) {
        this.caseIndex = i11;
        this.query = str;
        this.navController = navBackStackEntry;
        this.tag = str2;
        this.modifier = modifier;
        this.viewModel = matchingViewModel;
    }

    /**
     * The first argument must be a Composer, or the cast fails.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // No changed flags are stored, so the call always passes updateChangedFlags(1),
                // with only bit 0 set; the Integer second argument is unboxed and ignored.
                ProviderListSections.SolicitudProvidersSection(this.query, this.navController, this.tag, this.modifier, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProviderListSections.SolicitudProvidersSection(this.query, this.navController, this.tag, this.modifier, this.viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
