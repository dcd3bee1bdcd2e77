/*
 * Composable body, called with a Composer and a changed-bit int, that draws one canton section
 * through BarriosDelCantonScreens.cantonSection. It passes the opening's marcado text and the
 * stored barrio key to that section. The selection callback is kept in the composition's
 * remembered slot. It is rebuilt only when the view model, the nav controller or the barrio key
 * differs from the previous composition, so the section gets the same callback object across
 * recompositions.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CantonDelInicio;
import com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens;
import com.renvonex.app.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function0;

public final class BarrioSelectorContent implements kotlin.jvm.functions.Function2 {
    public final CantonDelInicio.Abre $opening;
    public final String $barrioKey;
    public final HomeViewModel $viewModel;
    public final androidx.navigation.NavController $navController;

    public BarrioSelectorContent(CantonDelInicio.Abre $opening, String $barrioKey, HomeViewModel $viewModel,
            androidx.navigation.NavController $navController) {
        this.$opening = $opening;
        this.$barrioKey = $barrioKey;
        this.$viewModel = $viewModel;
        this.$navController = $navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int $dirty = ((Number) obj2).intValue();
        androidx.compose.runtime.ComposerImpl skippingComposer;
        // When the low two bits of $dirty equal 2 and the composer reports that it may skip, the
        // body is skipped and the previous output stays; any other bit pattern recomposes.
        if (($dirty & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            String marcado = this.$opening.getMarcado();
            androidx.compose.runtime.ComposerImpl $composer = (androidx.compose.runtime.ComposerImpl) composer;
            $composer.startReplaceGroup(699034942);
            HomeViewModel homeViewModel = this.$viewModel;
            boolean changed = $composer.changedInstance(homeViewModel);
            androidx.navigation.NavController navController = this.$navController;
            changed = changed | $composer.changedInstance(navController);
            String barrioKey = this.$barrioKey;
            changed = changed | $composer.changed(barrioKey);
            Object obj3 = $composer.rememberedValue();
            // On a first composition the slot holds k1.m_2.a, and on any changed input a new
            // c0.i_2 is built from the three captured values and stored in the slot.
            if (changed || obj3 == k1.m_2.a) {
                obj3 = new c0.i_2(homeViewModel, navController, barrioKey, 19);
                $composer.updateRememberedValue(obj3);
            }
            Function0 onSelect = (Function0) obj3;
            // The replace group must close before cantonSection runs, so the section's own content
            // is not recorded inside the group that holds the callback.
            $composer.endReplaceGroup();
            BarriosDelCantonScreens.cantonSection(marcado, barrioKey, onSelect, $composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
