package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CantonDelInicio;
import com.renvonex.app.ui.screens.red.barrio.BarriosDelCantonScreens;
import com.renvonex.app.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Emits the barrio section for one opening and gives it a selection callback bound to the view
 * model, navigation controller and barrio key.
 */
public final class BarrioSelectorContent implements pb.m_2 {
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
        k1.n_2 composer = (k1.n_2) obj;
        int $dirty = ((Number) obj2).intValue();
        k1.s_2 skippingComposer;
        // When the low two bits of the flags equal 2 and E() returns true, only W() runs and the
        // section is not emitted again.
        if (($dirty & 3) == 2 && (skippingComposer = (k1.s_2) composer).E()) {
            skippingComposer.W();
        } else {
            String marcado = this.$opening.getMarcado();
            k1.s_2 $composer = (k1.s_2) composer;
            $composer.d0(699034942);
            HomeViewModel homeViewModel = this.$viewModel;
            boolean changed = $composer.i(homeViewModel);
            androidx.navigation.NavController navController = this.$navController;
            changed = changed | $composer.i(navController);
            String barrioKey = this.$barrioKey;
            changed = changed | $composer.g(barrioKey);
            Object obj3 = $composer.Q();
            // The callback is rebuilt only when one of the three inputs changed or the stored
            // value is k1.m_2.a; otherwise the stored instance is reused.
            if (changed || obj3 == k1.m_2.a) {
                obj3 = new c0.i_2(homeViewModel, navController, barrioKey, 19);
                $composer.o0(obj3);
            }
            Function0 onSelect = (Function0) obj3;
            $composer.q(false);
            BarriosDelCantonScreens.cantonSection(marcado, barrioKey, onSelect, $composer, 0);
        }
        return za.d0_2.a;
    }
}
