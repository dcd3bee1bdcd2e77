/*
 * Composable toolbar bodies that share one NavController. Modes 1 and default pass a fixed title
 * slot to g1.t_2.b, together with a nested instance of this class wrapped by s1.c_2.f: mode 1
 * nests mode 0, and the default nests mode 3. Modes 0, 2 and 3 remember a ProfileNavAction built
 * from the controller with a per-mode code and pass it, with a slot, to g1.w_2.j. So one outer
 * instance yields a title plus an action built from the same controller.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.ui.screens.profile.ProfileNavAction;

import kotlin.jvm.functions.Function0;

public final class NavigationContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Modes 0 to 3 have their own branches. Any other value behaves like the default
     * title-plus-mode-3 body.
     */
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Shared skip rule: when the low two bits of the changed value equal 2 and the
                // composer is skipping, the group is ended and nothing is rebuilt.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    // The group key scopes the remembered action so it lines up with the same slot
                    // on each recomposition.
                    composerImpl2.startReplaceGroup(1592824861);
                    androidx.navigation.NavController navController = this.navController;
                    // changedInstance checks whether the controller is a different instance from
                    // last time. If it is, or if the slot holds k1.m_2.a, a ProfileNavAction with
                    // code 25 is built and stored. Otherwise the stored one is reused and the
                    // callback object keeps its identity.
                    boolean zChanged = composerImpl2.changedInstance(navController);
                    Object objRememberedValue = composerImpl2.rememberedValue();
                    if (zChanged || objRememberedValue == k1.m_2.a) {
                        objRememberedValue = new ProfileNavAction(navController, 25);
                        composerImpl2.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composerImpl2.endReplaceGroup();
                    // The remembered action goes to g1.w_2.j with ToolbarSlots.backSlot. The other
                    // arguments are nulls or defaults.
                    g1.w_2.j(function0, null, false, null, null, ToolbarSlots.backSlot, composerImpl2, 1572864, 62);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // A fresh mode-0 instance is built on each run and handed to s1.c_2.f under
                    // key -1740080355, then passed as the third argument of g1.t_2.b next to
                    // ToolbarSlots.titleSlot.
                    g1.t_2.b(ToolbarSlots.titleSlot, null, s1.c_2.f(-1740080355, composer2, new NavigationContentLambda(this.navController, 0)), null, 0.0F, null, null, composer2, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer3;
                    composerImpl5.startReplaceGroup(-1245137845);
                    androidx.navigation.NavController navController2 = this.navController;
                    boolean zChanged2 = composerImpl5.changedInstance(navController2);
                    Object objRememberedValue2 = composerImpl5.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == k1.m_2.a) {
                        // Mode 2 uses code 26 and CardSlots.deleteSlot. No branch of this class
                        // builds a mode-2 instance.
                        objRememberedValue2 = new ProfileNavAction(navController2, 26);
                        composerImpl5.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composerImpl5.endReplaceGroup();
                    g1.w_2.j(function02, null, false, null, null, CardSlots.deleteSlot, composerImpl5, 1572864, 62);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl6;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer4;
                    composerImpl7.startReplaceGroup(1455116105);
                    androidx.navigation.NavController navController3 = this.navController;
                    boolean zChanged3 = composerImpl7.changedInstance(navController3);
                    Object objRememberedValue3 = composerImpl7.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == k1.m_2.a) {
                        // Code 28 with ScreenSlots.subtitleSlot. This is the body the default
                        // branch nests.
                        objRememberedValue3 = new ProfileNavAction(navController3, 28);
                        composerImpl7.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composerImpl7.endReplaceGroup();
                    g1.w_2.j(function03, null, false, null, null, ScreenSlots.subtitleSlot, composerImpl7, 1572864, 62);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl8;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    composerImpl8.skipToGroupEnd();
                } else {
                    // The default pairs ScreenSlots.mainTitleSlot with a nested mode-3 instance
                    // under key -127024029, the same way mode 1 nests mode 0.
                    g1.t_2.b(ScreenSlots.mainTitleSlot, null, s1.c_2.f(-127024029, composer5, new NavigationContentLambda(this.navController, 3)), null, 0.0F, null, null, composer5, 390, 250);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
