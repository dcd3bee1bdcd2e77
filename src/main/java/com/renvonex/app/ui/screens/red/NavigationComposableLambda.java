/*
 * Supplies composable bodies that pair a navigation click action with fixed content, chosen by
 * variant. Action cases remember one RedNavigationAction2, RedNavigationAction or NavigateAction
 * per NavController inside a replace group and pass it with a content lambda to g1.w_2.j. Wrapper
 * cases pass outer content to g1.t_2.b together with a nested instance of this class, routed
 * through s1.c_2.f, whose variant is one of the action cases. Case 15 composes nothing; every
 * other case skips its work when the change mask and composer allow it.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared by every case except 15: it is both the key compared by changedInstance and the
     * controller each remembered action is built with.
     */
    public final androidx.navigation.NavController navController;
    /**
     * Chooses the branch: 0, 2, 3, 5, 7, 8, 10, 11, 13, 14 and 16 build an action, 1, 4, 6, 9, 12
     * and default wrap another instance, and 15 does nothing. Any number outside 0 to 16,
     * negatives included, reaches default.
     */
    public final int variant;

    public NavigationComposableLambda(androidx.navigation.NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException; every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // Work runs unless the mask's low two bits equal 2 and the composer is skipping: a
                // mask of 6 (6 & 3 = 2) with skipping true jumps to the group end, while 7 (7 & 3
                // = 3) or 0 always composes. The composer must be a ComposerImpl for getSkipping.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // skipped when the composer reports nothing changed
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // The same ComposerImpl is reused for the remember steps, which need its group
                    // and slot methods.
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Opens a replace group so the remembered slot below has a stable place; the
                    // endReplaceGroup below must close it whichever path runs, or the composer's
                    // group structure no longer matches.
                    composerImpl.startReplaceGroup(-1762880108);
                    // True when this NavController instance differs from the one recorded at this
                    // position last time, so a new controller always gets a new action.
                    boolean changed = composerImpl.changedInstance(this.navController);
                    // Reads the slot; on a first composition it holds k1.m_2.a, which the next
                    // check treats like a change.
                    Object value = composerImpl.rememberedValue();
                    // Example: the same controller and a stored action give false || false, so the
                    // earlier action object is reused across recompositions; a new controller
                    // gives true and replaces it.
                    if (changed || value == k1.m_2.a) {
                        // Number 14 is passed to RedNavigationAction2 together with this
                        // controller; it is that class's argument, not this class's variant.
                        value = new RedNavigationAction2(this.navController, 14);
                        // Stores the new action so the next pass finds it in the slot instead of
                        // building another.
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    // Passes the remembered action and RedPrimaryLambdas.secondLambda to g1.w_2.j
                    // with the fixed ints 1572864 and 62 that all action cases share.
                    g1.w_2.j((Function0) value, null, false, null, null, RedPrimaryLambdas.secondLambda, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Case 1 nests variant 0, so action 14 and secondLambda sit under
                    // RedPrimaryLambdas.firstLambda; the ints 390 and 250 are shared by all
                    // wrapper cases. A fresh nested instance is made on each pass that gets here,
                    // but its action is kept in the composer's slot, not in the instance.
                    g1.t_2.b(RedPrimaryLambdas.firstLambda, null, s1.c_2.f(1871468052, composer, new NavigationComposableLambda(this.navController, 0)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Case 2 follows the same remember steps as case 0, under its own group key.
                    composerImpl.startReplaceGroup(1702613124);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        // Action 17 pairs with fourthLambda here, while case 3 pairs 18 with thirdLambda.
                        // Swapping the numbers swaps which action runs with which content.
                        value = new RedNavigationAction2(this.navController, 17);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    // No case in this class nests variant 2, unlike 3 and 5, which cases 4 and 6
                    // wrap.
                    g1.w_2.j((Function0) value, null, false, null, null, RedSecondaryLambdas.fourthLambda, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Inner body that case 4 nests.
                    composerImpl.startReplaceGroup(-147385943);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction2(this.navController, 18);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedSecondaryLambdas.thirdLambda, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Outer secondLambda around case 3, which pairs action 18 with thirdLambda.
                    g1.t_2.b(RedSecondaryLambdas.secondLambda, null, s1.c_2.f(-1093859413, composer, new NavigationComposableLambda(this.navController, 3)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-313975538);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction2(this.navController, 19);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedSecondaryLambdas.sixthLambda, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Outer fifthLambda around case 5, which pairs action 19 with sixthLambda.
                    g1.t_2.b(RedSecondaryLambdas.fifthLambda, null, s1.c_2.f(1714518319, composer, new NavigationComposableLambda(this.navController, 5)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Case 7 pairs RedNavigationAction2 with content from outside the Red lambda
                    // holders, LoadProfileStateContinuation.EmptyStateText, and no case here nests
                    // it.
                    composerImpl.startReplaceGroup(454820611);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction2(this.navController, 23);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, LoadProfileStateContinuation.EmptyStateText, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1759007834);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction2(this.navController, 25);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    // Changing either this action or SuccessStateText changes what case 9 shows
                    // inside its LoadingStateText.
                    g1.w_2.j((Function0) value, null, false, null, null, LoadServiceProvidersContinuation.SuccessStateText, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Outer LoadServiceProvidersContinuation.LoadingStateText around case 8, which pairs
                    // action 25 with SuccessStateText.
                    g1.t_2.b(LoadServiceProvidersContinuation.LoadingStateText, null, s1.c_2.f(1990550429, composer, new NavigationComposableLambda(this.navController, 8)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Case 10 pairs action 26 with RedEstiloKeysE.DialogStateText and is not
                    // nested by any case here.
                    composerImpl.startReplaceGroup(-2099434566);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction2(this.navController, 26);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedEstiloKeysE.DialogStateText, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-429768481);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        // Action 28 goes with RedLambdaHolderD.lambda2, which is built from
                        // RedScreenTexts.navigationIconContent; case 12 nests this body.
                        value = new RedNavigationAction2(this.navController, 28);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedLambdaHolderD.lambda2, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Case 12 puts variant 11 under RedLambdaHolderD.lambda1, so both content
                    // lambdas come from that holder, lambda1 outside and lambda2 inside.
                    g1.t_2.b(RedLambdaHolderD.lambda1, null, s1.c_2.f(1803830906, composer, new NavigationComposableLambda(this.navController, 11)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1785075105);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        // Cases 13 and 14 switch to RedNavigationAction, with its variants 0 and
                        // 1, and neither is nested by a case here.
                        value = new RedNavigationAction(this.navController, 0);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedPantallaComposables.estiloCabecera, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1820956955);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        value = new RedNavigationAction(this.navController, 1);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, RedItemComposables.estiloDos, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 15 (a TextButton whose content is BarrioComposables.headerContent, a lambda in no file) is built only by
            // red ProfileContentLambda's default case, itself a comment (no caller builds that class): it stands as a comment
            // and answers Unit, as UiAction's kind 13. Restored:
            // case 15: {
            //     androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            //     if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            //         androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            //         composerImpl.startReplaceGroup(1582426074);
            //         boolean changed = composerImpl.changedInstance(this.navController);
            //         Object value = composerImpl.rememberedValue();
            //         if (changed || value == k1.m_2.a) {
            //             value = new com.renvonex.app.ui.screens.red.barrio.NavBackAction(this.navController, 4);
            //             composerImpl.updateRememberedValue(value);
            //         }
            //         composerImpl.endReplaceGroup();
            //         g1.w_2.j((Function0) value, null, false, null, null, com.renvonex.app.ui.screens.red.barrio.BarrioComposables.headerContent, composerImpl, 1572864, 62);
            //     } else {
            //         ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
            //     }
            //     return Unit.INSTANCE;
            // }
            case 15:
                // Variant 15 composes nothing and never touches the composer, not even for the
                // mask check.
                return Unit.INSTANCE;
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-604137103);
                    boolean changed = composerImpl.changedInstance(this.navController);
                    Object value = composerImpl.rememberedValue();
                    if (changed || value == k1.m_2.a) {
                        // Case 16 binds app.auth.sign.NavigateAction with number 8, a class from
                        // another package, and pairs it with MatchTierStyles.goodStyle.
                        value = new app.auth.sign.NavigateAction(this.navController, 8);
                        composerImpl.updateRememberedValue(value);
                    }
                    composerImpl.endReplaceGroup();
                    g1.w_2.j((Function0) value, null, false, null, null, app.ui.matching.MatchTierStyles.goodStyle, composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Default wraps variant 16 under MatchTierStyles.strongStyle, so any unmatched
                    // variant number shows this pair rather than failing.
                    g1.t_2.b(app.ui.matching.MatchTierStyles.strongStyle, null, s1.c_2.f(53402955, composer, new NavigationComposableLambda(this.navController, 16)), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
