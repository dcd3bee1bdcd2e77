/*
 * A single Function2 class carries twenty-nine numbered composable bodies plus a default, and the
 * caseIndex given to the constructor fixes which one every call to invoke runs, since both fields
 * are final. Each body first tests the changed flags against the composer's skipping state and
 * either emits UI or skips its group. Icon bodies open a keyed replace group, remember a click
 * action built from navController and a per-branch action code, then pass it with an icon lambda
 * to g1.w_2.j. Bar bodies hand g1.t_2.b a title lambda and a nested instance holding the same
 * navController and the next lower caseIndex.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

/**
 * Composable lambdas chosen by caseIndex: icon buttons that run a navigation action,
 * and bars that host those buttons.
 */
public final class ProfileScreenLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch of invoke; values 0 to 28 each have their own case, and any other int,
     * negative or above 28, falls to the default icon branch.
     */
    public final int caseIndex;
    /**
     * Used by every branch: icon branches compare it with changedInstance and hand it to the click
     * action they remember, and bar branches pass it on to the nested instance they create.
     */
    public final androidx.navigation.NavController navController;

    /**
     * Parameters come in the order navController, index, the reverse of the field order; nothing
     * is checked, so any int and any navController, null included, are stored as given and first
     * used when invoke runs.
     */
    public ProfileScreenLambda3(androidx.navigation.NavController navController2, int i) {
        this.caseIndex = i;
        this.navController = navController2;
    }

    /**
     * Every branch casts composer to k1.n_2 and changed to Number, so other argument types throw
     * ClassCastException. Every path returns kotlin.Unit.INSTANCE. When changed & 3 equals 2 and E() returns
     * true, a branch only calls W() and builds nothing; for example, changed 6 gives 6 & 3 = 2.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Branch shape follows the index: even values 0 to 26, 27 and the default build an icon
        // button, while odd values 1 to 25 and 28 build a bar that wraps the index one below; for
        // example 5 wraps 4 and 28 wraps 27.
        switch (this.caseIndex) {
            // Case 0 is the icon for case 1's bar: ProfileTopBarLambdas.iconLambda is its content
            // and a NavigationAction with code 6 is its click action.
            case 0: {
                // The argument is cast to Composer here and to ComposerImpl in the check below, so
                // a Composer of any other implementation throws ClassCastException before anything
                // is emitted.
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                // skip when nothing changed and the composer allows skipping
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    // Worked values: changed 0 gives 0 & 3 = 0 and changed 3 gives 3, both unequal
                    // to 2, so the body composes even while getSkipping() is true; changed 2
                    // composes only when getSkipping() is false.
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    // The replace group keyed 1631903031 holds the two slots read below; it must
                    // close with endReplaceGroup before the button call, and every icon branch
                    // uses its own key so their slot groups stay apart.
                    $composerImpl.startReplaceGroup(1631903031);
                    // Compose reads slots in call order, so changedInstance must stay before
                    // rememberedValue; it compares navController by identity with the value held
                    // from the previous composition and records the current one.
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    // remember the click action for this navController
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        // A new action is built only when navController changed or the slot holds
                        // k1.m_2.a; while the same controller object is passed and an action is
                        // stored, that stored NavigationAction is reused and nothing is allocated.
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 6);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    // The cast expects the remembered object to implement Function0; an object of
                    // another type in this slot would throw ClassCastException here.
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    // Call shape shared by all icon branches: onClick first, then null, false,
                    // null, null, the icon lambda sixth, then the composer and the constants
                    // 1572864 and 62, passed unchanged.
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                // Reached by both the emitting path and the skipToGroupEnd path, so no case falls
                // through into the next one.
                return kotlin.Unit.INSTANCE;
            }
            // Case 1 is the bar for case 0: ProfileTopBarLambdas.titleLambda goes first and a new
            // ProfileScreenLambda3 with caseIndex 0 goes third through s1.c_2.f with key 9918565,
            // so title and icon come from the same holder.
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                // Bar branches apply the same skip test as icon branches but pass the uncast
                // Composer on to g1.t_2.b and s1.c_2.f.
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    // Bar branches open no replace group and remember nothing, so a new nested
                    // instance is allocated each time this line runs; the constants 390 and 250
                    // are passed unchanged, as in every bar branch.
                    g1.t_2.b(ProfileTopBarLambdas.titleLambda, null, s1.c_2.f(9918565, $composer, new ProfileScreenLambda3(this.navController, 0)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 2: icon from ProfileTopBarLambdas2, NavigationAction code 7, group key
            // -1750358941; its bar is case 3.
            case 2: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-1750358941);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 7);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas2.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 3 hosts case 2 under key 1230874469 with ProfileTopBarLambdas2.titleLambda.
            // Trace: invoke on caseIndex 3 builds ProfileScreenLambda3(navController, 2), whose
            // branch, when invoked, remembers NavigationAction(navController, 7).
            case 3: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    // s1.c_2.f receives the key first and the composer second; 1230874469 differs
                    // from every other key passed to s1.c_2.f in this switch.
                    g1.t_2.b(ProfileTopBarLambdas2.titleLambda, null, s1.c_2.f(1230874469, $composer, new ProfileScreenLambda3(this.navController, 2)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 4: ProfileTopBarLambdas3 icon, NavigationAction code 8, group key 323205968.
            // With changed 2 while the composer is skipping, control goes straight to
            // skipToGroupEnd and the remembered action is neither read nor replaced.
            case 4: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(323205968);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 8);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    // Only the icon holder, the action code and the group key differ from case 0;
                    // a branch copied to add a new pair needs a fresh key too, or two branches
                    // would share 323205968.
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas3.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 5 hosts case 4 under key -2071500521 with ProfileTopBarLambdas3.titleLambda;
            // the nested index is the literal 4, so renumbering case 4 needs this literal changed
            // too.
            case 5: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas3.titleLambda, null, s1.c_2.f(-2071500521, $composer, new ProfileScreenLambda3(this.navController, 4)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 6: ProfileTopBarLambdas4 icon, group key -945190132, NavigationAction code 9.
            // Codes do not follow the index: cases 0, 2, 4, 6 use 6, 7, 8, 9, but case 8 uses 11,
            // so each code is set by hand.
            case 6: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-945190132);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 9);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas4.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 7 hosts case 6 under key -1380453964, titled by
            // ProfileTopBarLambdas4.titleLambda; every bar from case 1 to 25 takes title and
            // nested icon from the same numbered holder.
            case 7: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas4.titleLambda, null, s1.c_2.f(-1380453964, $composer, new ProfileScreenLambda3(this.navController, 6)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 8: ProfileTopBarLambdas5 icon, NavigationAction code 11, group key 102829637.
            case 8: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(102829637);
                    // changedInstance runs even when an action is already stored, so a different
                    // navController always replaces the cached action the next time this branch
                    // composes.
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 11);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas5.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 9 hosts case 8 under key -676863135, titled by
            // ProfileTopBarLambdas5.titleLambda.
            case 9: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas5.titleLambda, null, s1.c_2.f(-676863135, $composer, new ProfileScreenLambda3(this.navController, 8)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 10: ProfileTopBarLambdas6 icon, NavigationAction code 12, group key 1526782844.
            // If changed is 2 and getSkipping() is true, nothing here runs and the previous output
            // of this group is left as it was.
            case 10: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(1526782844);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 12);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas6.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 11 hosts case 10 under key -2036468109, titled by
            // ProfileTopBarLambdas6.titleLambda.
            case 11: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas6.titleLambda, null, s1.c_2.f(-2036468109, $composer, new ProfileScreenLambda3(this.navController, 10)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 12: ProfileTopBarLambdas7 icon, NavigationAction code 13, group key
            // -2016472736. Code 13 also appears in case 24, but there it goes to ProfileNavAction,
            // a different class, so editing one leaves the other alone.
            case 12: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-2016472736);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 13);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas7.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 13 hosts case 12 under key 1765370309, titled by
            // ProfileTopBarLambdas7.titleLambda.
            case 13: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas7.titleLambda, null, s1.c_2.f(1765370309, $composer, new ProfileScreenLambda3(this.navController, 12)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 14: ProfileTopBarLambdas8 icon, NavigationAction code 14, group key 834125122;
            // the only branch whose action code equals its caseIndex.
            case 14: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(834125122);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 14);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    // endReplaceGroup closes the remember group before the button is emitted, so
                    // the button's own groups are not nested inside it.
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas8.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 15 hosts case 14 under key 1624932677, titled by
            // ProfileTopBarLambdas8.titleLambda.
            case 15: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas8.titleLambda, null, s1.c_2.f(1624932677, $composer, new ProfileScreenLambda3(this.navController, 14)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 16: ProfileTopBarLambdas9 icon, NavigationAction code 15, group key 1669039110.
            case 16: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(1669039110);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        // Traced for a recomposition with the same navController and the action
                        // already in the slot: changedInstance returns false, rememberedValue
                        // returns the stored NavigationAction(navController, 15), and this body is
                        // skipped.
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 15);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas9.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 17 hosts case 16 under key -770964769, titled by
            // ProfileTopBarLambdas9.titleLambda.
            case 17: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas9.titleLambda, null, s1.c_2.f(-770964769, $composer, new ProfileScreenLambda3(this.navController, 16)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 18: ProfileTopBarLambdas10 icon, NavigationAction code 17, group key
            // 2085143349; code 16 is given to no NavigationAction in this switch.
            case 18: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(2085143349);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 17);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas10.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 19 hosts case 18 under key 1043045157, titled by
            // ProfileTopBarLambdas10.titleLambda.
            case 19: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas10.titleLambda, null, s1.c_2.f(1043045157, $composer, new ProfileScreenLambda3(this.navController, 18)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 20: ProfileTopBarLambdas11 icon, NavigationAction code 21, group key
            // 1286194998.
            case 20: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(1286194998);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 21);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas11.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 21 hosts case 20 under key 1864498559, titled by
            // ProfileTopBarLambdas11.titleLambda.
            case 21: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas11.titleLambda, null, s1.c_2.f(1864498559, $composer, new ProfileScreenLambda3(this.navController, 20)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 22: ProfileTopBarLambdas12 icon, NavigationAction code 24, group key
            // -1961364107; this is the last branch that uses NavigationAction from the home
            // package.
            case 22: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-1961364107);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new com.renvonex.app.ui.screens.home.NavigationAction(this.navController, 24);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas12.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 23 hosts case 22 under key 815067805, titled by
            // ProfileTopBarLambdas12.titleLambda.
            case 23: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas12.titleLambda, null, s1.c_2.f(815067805, $composer, new ProfileScreenLambda3(this.navController, 22)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 24: ProfileTopBarLambdas13 icon, group key 874539519, click action
            // ProfileNavAction code 13.
            case 24: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(874539519);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        // ProfileNavAction has no import or package prefix, so it resolves in this
                        // package, unlike the fully qualified NavigationAction from the home
                        // package used by cases 0 to 22.
                        value$iv$iv = new ProfileNavAction(this.navController, 13);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas13.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 25 hosts case 24 under key 1964683764, titled by
            // ProfileTopBarLambdas13.titleLambda.
            case 25: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileTopBarLambdas13.titleLambda, null, s1.c_2.f(1964683764, $composer, new ProfileScreenLambda3(this.navController, 24)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 26: ProfileTopBarLambdas14 icon, ProfileNavAction code 14, group key
            // -261518683. No branch in this switch creates an instance with caseIndex 26, since
            // case 27 is an icon, not a bar.
            case 26: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-261518683);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new ProfileNavAction(this.navController, 14);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas14.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 27 is odd yet builds an icon, breaking the even-icon pattern: ProfileNavAction
            // code 17, group key 316914884, and ProfileOverlayLambdas.overlayLambda2 as the icon
            // instead of a ProfileTopBarLambdas holder.
            case 27: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(316914884);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        // Code 17 is also used by case 18, where it is passed to NavigationAction
                        // instead.
                        value$iv$iv = new ProfileNavAction(this.navController, 17);
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileOverlayLambdas.overlayLambda2, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 28 hosts case 27 under key -28182587 and takes its title from
            // ProfileOverlayLambdas.overlayLambda1, so both parts of this bar come from
            // ProfileOverlayLambdas.
            case 28: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    g1.t_2.b(ProfileOverlayLambdas.overlayLambda1, null, s1.c_2.f(-28182587, $composer, new ProfileScreenLambda3(this.navController, 27)), null, 0.0f, null, null, $composer, 390, 250);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every index outside 0 to 28 lands here, for example 29 or -1: an icon with
            // ProfileTopBarLambdas15, ProfileNavAction code 18 and group key -44926384. No bar
            // branch in this switch wraps it.
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
                if (((((Number) changed).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping())) {
                    androidx.compose.runtime.ComposerImpl $composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
                    $composerImpl.startReplaceGroup(-44926384);
                    boolean invalid$iv$iv = $composerImpl.changedInstance(this.navController);
                    Object value$iv$iv = $composerImpl.rememberedValue();
                    if (invalid$iv$iv || value$iv$iv == k1.m_2.a) {
                        value$iv$iv = new ProfileNavAction(this.navController, 18);
                        // updateRememberedValue writes the new action into the slot just read, so
                        // the next composition with the same navController finds and reuses it.
                        $composerImpl.updateRememberedValue(value$iv$iv);
                    }
                    Function0 onClick = (Function0) value$iv$iv;
                    $composerImpl.endReplaceGroup();
                    g1.w_2.j(onClick, null, false, null, null, ProfileTopBarLambdas15.iconLambda, $composerImpl, 1572864, 62);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
