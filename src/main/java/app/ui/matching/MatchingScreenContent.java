package app.ui.matching;

import androidx.navigation.NavController;
import com.renvonex.app.viewmodel.MatchingViewModel;

import composer.Composer;
import composer.ComposerKt;

import functions.Function2;

import modifiers.Modifier2;

import core.Unit;

public final class MatchingScreenContent implements Function2 {
    public final int caseIndex;
    public final NavController navController;
    public final String query;
    public final String tag;
    public final Modifier2 modifier;
    public final MatchingViewModel viewModel;

    /**
     * caseIndex comes from i11, and the navController field holds the navBackStackEntry argument.
     */
    public MatchingScreenContent(String str, NavController navBackStackEntry, String str2, Modifier2 modifier, MatchingViewModel matchingViewModel, int i10, int i11) {
        this.caseIndex = i11;
        this.query = str;
        this.navController = navBackStackEntry;
        this.tag = str2;
        this.modifier = modifier;
        this.viewModel = matchingViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both cases make the same call, always with updateChangedFlags(1) whatever the
                // caller's flags; the int argument is unboxed and otherwise ignored.
                ProviderListSections.SolicitudProvidersSection(this.query, this.navController, this.tag, this.modifier, this.viewModel, composer, ComposerKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProviderListSections.SolicitudProvidersSection(this.query, this.navController, this.tag, this.modifier, this.viewModel, composer2, ComposerKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
