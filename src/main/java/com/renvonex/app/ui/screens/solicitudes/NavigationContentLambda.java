package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.ui.screens.profile.ProfileNavAction;

import kotlin.jvm.functions.Function0;

/**
 * Builds toolbar content around navController. Modes 0, 2 and 3 draw a navigation button, each
 * with its own ProfileNavAction code.
 */
public final class NavigationContentLambda implements pb.m_2 {
    public final int mode;
    public final androidx.navigation.NavController navController;

    public NavigationContentLambda(androidx.navigation.NavController navController, int i) {
        this.mode = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                k1.n_2 composer = (k1.n_2) obj;
                k1.s_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    k1.s_2 composerImpl2 = (k1.s_2) composer;
                    composerImpl2.d0(1592824861);
                    androidx.navigation.NavController navController = this.navController;
                    boolean zChanged = composerImpl2.i(navController);
                    Object objRememberedValue = composerImpl2.Q();
                    // A new ProfileNavAction is built only when i(navController) is true or the
                    // stored value equals k1.m_2.a; otherwise the one from Q() is reused.
                    if (zChanged || objRememberedValue == k1.m_2.a) {
                        objRememberedValue = new ProfileNavAction(navController, 25);
                        composerImpl2.o0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composerImpl2.q(false);
                    g1.w_2.j(function0, null, false, null, null, ToolbarSlots.navigationButtonContent, composerImpl2, 1572864, 62);
                }
                return za.d0_2.a;
            }
            case 1: {
                k1.n_2 composer2 = (k1.n_2) obj;
                k1.s_2 composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (k1.s_2) composer2).E()) {
                    composerImpl3.W();
                } else {
                    // Mode 1 nests a mode-0 instance as the title's button, so any change to mode
                    // 0 shows here too.
                    g1.t_2.b(ToolbarSlots.topBarTitle, null, s1.c_2.f(-1740080355, composer2, new NavigationContentLambda(this.navController, 0)), null, 0.0F, null, null, composer2, 390, 250);
                }
                return za.d0_2.a;
            }
            case 2: {
                k1.n_2 composer3 = (k1.n_2) obj;
                k1.s_2 composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (k1.s_2) composer3).E()) {
                    composerImpl4.W();
                } else {
                    k1.s_2 composerImpl5 = (k1.s_2) composer3;
                    composerImpl5.d0(-1245137845);
                    androidx.navigation.NavController navController2 = this.navController;
                    boolean zChanged2 = composerImpl5.i(navController2);
                    Object objRememberedValue2 = composerImpl5.Q();
                    if (zChanged2 || objRememberedValue2 == k1.m_2.a) {
                        objRememberedValue2 = new ProfileNavAction(navController2, 26);
                        composerImpl5.o0(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composerImpl5.q(false);
                    g1.w_2.j(function02, null, false, null, null, CardSlots.navigationButtonContent, composerImpl5, 1572864, 62);
                }
                return za.d0_2.a;
            }
            case 3: {
                k1.n_2 composer4 = (k1.n_2) obj;
                k1.s_2 composerImpl6;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl6 = (k1.s_2) composer4).E()) {
                    composerImpl6.W();
                } else {
                    k1.s_2 composerImpl7 = (k1.s_2) composer4;
                    composerImpl7.d0(1455116105);
                    androidx.navigation.NavController navController3 = this.navController;
                    boolean zChanged3 = composerImpl7.i(navController3);
                    Object objRememberedValue3 = composerImpl7.Q();
                    if (zChanged3 || objRememberedValue3 == k1.m_2.a) {
                        objRememberedValue3 = new ProfileNavAction(navController3, 28);
                        composerImpl7.o0(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composerImpl7.q(false);
                    g1.w_2.j(function03, null, false, null, null, ScreenSlots.navigationButtonContent, composerImpl7, 1572864, 62);
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer5 = (k1.n_2) obj;
                k1.s_2 composerImpl8;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl8 = (k1.s_2) composer5).E()) {
                    composerImpl8.W();
                } else {
                    // The default mode nests a mode-3 instance, tying it to mode 3 the same way
                    // mode 1 is tied to mode 0.
                    g1.t_2.b(ScreenSlots.topBarTitle, null, s1.c_2.f(-127024029, composer5, new NavigationContentLambda(this.navController, 3)), null, 0.0F, null, null, composer5, 390, 250);
                }
                return za.d0_2.a;
            }
        }
    }
}
