/*
 * Renders one of thirty composable bodies, cases 0 to 28 plus a default, chosen by caseIndex each
 * time the composer invokes this two-argument function. Leaf bodies remember a navigation callback
 * built from navController and pass it, with a style or content value from another holder, to
 * g1.w_2.j. Wrapper bodies pass a holder value and a new, lower-indexed ChatScreenLambda8, wrapped
 * by s1.c_2.f, to g1.t_2.b. Cases 0 and 9 instead lay out a BotonPrincipal followed by a
 * BotonSecundario, labelled from TextosDeCamyEnLaApp. The two final fields are the only state
 * here; remembered callbacks live in the composer's slots, inside replace groups that must open
 * and close in the order written.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.TextosDeCamyEnLaApp;
import com.renvonex.app.ui.screens.deals.DealDetailStyleKeys;
import com.renvonex.app.ui.screens.deals.DealRowStyleKeys;
import com.renvonex.app.ui.screens.deals.DealStyleKeys;
import com.renvonex.app.ui.screens.deals.DealSummaryStyleKeys;
import com.renvonex.app.ui.screens.home.HomeComposableCache;
import com.renvonex.app.ui.screens.home.HomeSheetLambdas;

import kotlin.jvm.functions.Function0;

/**
 * Holds one navController and a caseIndex that picks one of the bodies in invoke. Several bodies
 * build a second instance of this class with a lower index and pass it on as nested content, so
 * the indices form fixed pairs: 4 wraps 3, 6 wraps 5, 8 wraps 7, 11 wraps 10, 13 wraps 12, 15
 * wraps 14, 19 wraps 18, 21 wraps 20, 23 wraps 22, 25 wraps 24, 27 wraps 26, and the default wraps
 * 28. Renumbering a case means updating the index inside its wrapper as well.
 * The top bars' title and icon slots (cases 5-14) read each holder's (title, "Volver" back icon) pair under the
 * holder's own field names (DealComposables 0/6, 13/14, 20/21, 22/23; HomeContentLambda 0/1): every icon's callback
 * pops the back stack (ChatNavigationCallback 9, 10, 13, 14, 15).
 */
public final class ChatScreenLambda8 implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the body that invoke runs. Cases 0 to 28 are matched explicitly, and any other
     * value, such as -1 or 29, runs the default body. The field is final, so one instance renders
     * the same body on every recomposition. Wrapper bodies build their children with hard-coded
     * indices, not values derived from this field.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every callback constructor and to every nested child instance. Each leaf
     * body compares it with changedInstance on every non-skipped composition, so supplying a
     * different controller instance rebuilds the remembered callback instead of keeping one bound
     * to the old controller.
     */
    public final androidx.navigation.NavController navController;

    /**
     * The parameter order is (navController, caseIndex), though the fields are assigned the other
     * way round. Neither argument is checked, so an index outside 0 to 28 is accepted and simply
     * selects the default body.
     */
    public ChatScreenLambda8(androidx.navigation.NavController navController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navController = navController;
    }

    /**
     * Every body casts composerArg to k1.n_2 and changedFlags to Number, so any other argument
     * type fails with ClassCastException before any content call runs. Every path returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Each case is a separate composable body; it is skipped when nothing changed and the composer allows it.
        switch (caseIndex) {
            // Two buttons, drawn in this order: the first is labelled getTratosBuscarConIa with
            // tag "tratos.vacio.buscar", the second getTratosPublicar with tag
            // "tratos.vacio.publicar". No case in this class builds an instance with index 0, so
            // this body is only reached from outside.
            case 0:
                {
                    // The cast is to androidx.compose.runtime.Composer, not to the type the class
                    // comment names. The skip test then casts to ComposerImpl, so any other
                    // Composer implementation fails there with ClassCastException.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    // The low two bits of changedFlags decide the skip. For example, 6 & 3 is 2,
                    // so if getSkipping is also true the body is skipped, while 3 & 3 is 3 and 1 &
                    // 3 is 1, so both compose. The && short-circuits, so impl is assigned, and the
                    // composer cast to ComposerImpl, only once the flag test has passed.
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Both labels come from the same singleton, read again on every
                        // non-skipped composition, so text changes there show up on the next
                        // recomposition without any remembered state.
                        TextosDeCamyEnLaApp textos = TextosDeCamyEnLaApp.INSTANCE;
                        String searchLabel = textos.getTratosBuscarConIa();
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        // Each replace group carries a fixed key unique within the body. The key
                        // and the order of the two groups in this body must stay stable: changing
                        // either makes the composer discard the stored callback and build a new
                        // one.
                        composerImpl.startReplaceGroup(-1349676847);
                        Object cached = composerImpl.rememberedValue();
                        Object emptySlot = k1.m_2.a;
                        // This slot is filled only when it still holds k1.m_2.a. No
                        // changedInstance check is made because a0.i1_2(11) is built without
                        // navController, so the first instance stored here stays for as long as
                        // the slot lives.
                        if (cached == emptySlot) {
                            cached = new a0.i1_2(11);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 onSearchClick = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        // The flags argument is 3120 here but 48 in case 9's otherwise matching
                        // call, where the click callback depends on navController. If this
                        // callback is ever changed to capture the controller, change this value
                        // together with the remember logic above it.
                        botones.BotonesKt.BotonPrincipal(searchLabel, "tratos.vacio.buscar", null, onSearchClick, composerImpl, 3120, 4);
                        String publishLabel = textos.getTratosPublicar();
                        composerImpl.startReplaceGroup(-1349668018);
                        androidx.navigation.NavController navController = this.navController;
                        // changedInstance both compares navController with the value the composer
                        // recorded for this position and records the new one. It must run on every
                        // composition, before the slot check, or later comparisons would be made
                        // against a stale value.
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cachedPublish = composerImpl.rememberedValue();
                        // Either condition rebuilds the callback. On first composition the slot
                        // holds k1.m_2.a. Later, changed is true only when a different
                        // NavController object is passed in; recomposing with the same instance
                        // reuses the stored ChatNavigationCallback.
                        if (changed || cachedPublish == emptySlot) {
                            // The second constructor argument, 1 here, selects the
                            // ChatNavigationCallback behaviour. Indices used in this class are 1,
                            // 3, 6, 8 and 9 to 15, each once, so swapping two of them swaps what
                            // two buttons do.
                            cachedPublish = new ChatNavigationCallback(navController, 1);
                            composerImpl.updateRememberedValue(cachedPublish);
                        }
                        Function0 onPublishClick = (Function0) cachedPublish;
                        composerImpl.endReplaceGroup();
                        // The publish button follows the search button, and the second group must
                        // open only after the first has closed. Reordering the calls would swap
                        // the remembered slots between the two callbacks on the next
                        // recomposition.
                        botones.BotonesKt.BotonSecundario(publishLabel, "tratos.vacio.publicar", onPublishClick, composerImpl, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A leaf body that no case in this class wraps. It remembers ChatNavigationCallback
            // index 3 and pairs it with ChatStyleKeys.styleKey1.
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(226877749);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        // Both checks are needed. Without the k1.m_2.a check the first composition
                        // would cast an unfilled slot to Function0, and without changed a replaced
                        // controller would keep its old callback.
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 3);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        // The remembered callback goes first and the holder value sixth, with
                        // null, false, null and null between them. The last two integers are the
                        // same in every g1.w_2.j call in this class, so copy them unchanged when
                        // adding a case.
                        g1.w_2.j(function, null, false, null, null, ChatStyleKeys.styleKey1, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A standalone leaf like case 1, but it uses ChatNavigationCallback index 6 and
            // ChatTextStyles.headerTextStyle as the sixth argument.
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1187885437);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 6);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, ChatTextStyles.headerTextStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The nested child of case 4: it remembers ChatNavigationCallback index 8 and passes
            // ChatComposables2.SecondaryChatStyle, while its wrapper supplies PrimaryChatStyle.
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1393926804);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 8);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, ChatComposables2.SecondaryChatStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A wrapper body with no replace group of its own. It does not read navController
            // except to hand it to the child it builds.
            case 4:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // A new ChatScreenLambda8 with index 3 is built on every non-skipped
                        // composition and passed to s1.c_2.f together with key 758972586 and the
                        // composer. The wrapped result becomes the third argument of g1.t_2.b,
                        // after ChatComposables2.PrimaryChatStyle and null.
                        g1.t_2.b(ChatComposables2.PrimaryChatStyle, null, s1.c_2.f(758972586, composer, new ChatScreenLambda8(this.navController, 3)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 6, built with index 5. It remembers ChatNavigationCallback index 9
            // and passes DealStyleKeys.subtitleStyle.
            case 5:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1728106029);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 9);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        // The value read from DealStyleKeys comes from another package, and it is
                        // passed exactly as stored without any transformation.
                        g1.w_2.j(function, null, false, null, null, DealStyleKeys.subtitleStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 5 under key 850756376, passing DealStyleKeys.titleStyle first.
            // Renumbering case 5 means changing the literal 5 here too.
            case 6:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(DealStyleKeys.titleStyle, null, s1.c_2.f(850756376, composer, new ChatScreenLambda8(this.navController, 5)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 8. It remembers ChatNavigationCallback index 10 under group key
            // 25257638 and passes DealRowStyleKeys.rowTitleStyle.
            case 7:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(25257638);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 10);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, DealRowStyleKeys.rowTitleStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 7, pairing DealRowStyleKeys.rowStyle with the child under key
            // -1655297159.
            case 8:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(DealRowStyleKeys.rowStyle, null, s1.c_2.f(-1655297159, composer, new ChatScreenLambda8(this.navController, 7)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Lays out the same two buttons, labels and tags as case 0. Here both callbacks are
            // ChatNavigationCallback instances, indices 11 and 12, so both depend on navController
            // and both BotonPrincipal and BotonSecundario receive flags 48. No case here builds
            // index 9.
            case 9:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        TextosDeCamyEnLaApp textos = TextosDeCamyEnLaApp.INSTANCE;
                        String searchLabel = textos.getTratosBuscarConIa();
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1627793580);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        Object emptySlot = k1.m_2.a;
                        // Unlike case 0, the search callback captures navController, so it is also
                        // rebuilt when changedInstance reports a new controller.
                        if (changed || cached == emptySlot) {
                            cached = new ChatNavigationCallback(navController, 11);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 onSearchClick = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        botones.BotonesKt.BotonPrincipal(searchLabel, "tratos.vacio.buscar", null, onSearchClick, composerImpl, 48, 4);
                        String publishLabel = textos.getTratosPublicar();
                        composerImpl.startReplaceGroup(1627805870);
                        // The second group repeats the changedInstance call instead of reusing
                        // changed. Each call records the controller for its own position in the
                        // composer, so the publish slot keeps its own comparison; without the
                        // repeat, a new controller could leave index 12 bound to the old one.
                        boolean changed2 = composerImpl.changedInstance(navController);
                        Object cachedPublish = composerImpl.rememberedValue();
                        if (changed2 || cachedPublish == emptySlot) {
                            // Built with the same navController local read from the field above,
                            // so both buttons always refer to the same controller within one
                            // composition.
                            cachedPublish = new ChatNavigationCallback(navController, 12);
                            composerImpl.updateRememberedValue(cachedPublish);
                        }
                        Function0 onPublishClick = (Function0) cachedPublish;
                        composerImpl.endReplaceGroup();
                        botones.BotonesKt.BotonSecundario(publishLabel, "tratos.vacio.publicar", onPublishClick, composerImpl, 48);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 11: it remembers ChatNavigationCallback index 13 and passes
            // DealSummaryStyleKeys.summaryValueStyle.
            case 10:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1585499779);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 13);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, DealSummaryStyleKeys.summaryValueStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 10 under key 1283015679, pairing DealSummaryStyleKeys.summaryLabelStyle
            // with it. The label and value style keys come from the same holder, split between
            // wrapper and child.
            case 11:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(DealSummaryStyleKeys.summaryLabelStyle, null, s1.c_2.f(1283015679, composer, new ChatScreenLambda8(this.navController, 10)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 13: it remembers ChatNavigationCallback index 14 under key
            // 1144893661 and passes DealDetailStyleKeys.detailValueStyle.
            case 12:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1144893661);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 14);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, DealDetailStyleKeys.detailValueStyle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 12, passing DealDetailStyleKeys.detailLabelStyle first and the child,
            // wrapped under key 453317628, third.
            case 13:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(DealDetailStyleKeys.detailLabelStyle, null, s1.c_2.f(453317628, composer, new ChatScreenLambda8(this.navController, 12)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 15, and the last to use ChatNavigationCallback, with index 15. It
            // passes HomeComposableCache.selectedToggle.
            case 14:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-634865398);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new ChatNavigationCallback(navController, 15);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, HomeComposableCache.selectedToggle, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 14, passing HomeComposableCache.unselectedToggle first, so the wrapper
            // gets the unselected value and its child the selected one.
            case 15:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(HomeComposableCache.unselectedToggle, null, s1.c_2.f(-2051815151, composer, new ChatScreenLambda8(this.navController, 14)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A standalone leaf, not built by any case here. It is the only body that remembers a
            // home-package NavigationAction, index 4, instead of a ChatNavigationCallback, and it
            // passes HomeSheetLambdas.iconContent.
            case 16:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-1789057447);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            // A different callback class in the same slot pattern. The cast to
                            // Function0 below still requires that NavigationAction implement it,
                            // otherwise the cast fails at runtime.
                            cached = new com.renvonex.app.ui.screens.home.NavigationAction(navController, 4);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, HomeSheetLambdas.iconContent, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // A standalone leaf that starts the run of bodies, cases 17 to 28, whose callbacks are
            // RedNavigationAction2 instances. This one uses index 0 and RedLambdaHolderA.lambda1.
            case 17:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-335893927);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            // RedNavigationAction2 indices used in this class are 0, 2, 6, 7, 11,
                            // 12 and 13, each in exactly one body. The integer picks the callback
                            // behaviour, so it must stay paired with the content value passed
                            // beside it.
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 0);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLambdaHolderA.lambda1, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 19: it remembers RedNavigationAction2 index 2 and passes
            // RedLambdaHolderC.lambda2.
            case 18:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1982344445);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 2);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLambdaHolderC.lambda2, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 18 under key -129061591, passing RedLambdaHolderC.lambda1 first, so the
            // wrapper and child read neighbouring members of the same holder.
            case 19:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(com.renvonex.app.ui.screens.red.RedLambdaHolderC.lambda1, null, s1.c_2.f(-129061591, composer, new ChatScreenLambda8(this.navController, 18)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 21: it remembers RedNavigationAction2 index 6 under key -31835501
            // and passes RedLambdaHolderC.lambda4.
            case 20:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-31835501);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 6);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLambdaHolderC.lambda4, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 20, passing RedLambdaHolderC.lambda3 with the child wrapped under key
            // 124863464.
            case 21:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(com.renvonex.app.ui.screens.red.RedLambdaHolderC.lambda3, null, s1.c_2.f(124863464, composer, new ChatScreenLambda8(this.navController, 20)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 23: it remembers RedNavigationAction2 index 7 and passes
            // ZoneItemContent.lambdaSecundario.
            case 22:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(799386322);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 7);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.ZoneItemContent.lambdaSecundario, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 22, passing ZoneItemContent.lambdaPrincipal first, so the Principal value
            // goes to the wrapper and the Secundario value to its child.
            case 23:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(com.renvonex.app.ui.screens.red.ZoneItemContent.lambdaPrincipal, null, s1.c_2.f(-1640554507, composer, new ChatScreenLambda8(this.navController, 22)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 25: it remembers RedNavigationAction2 index 11 under key
            // -184982909 and passes RedLiteralKeysC.keyB.
            case 24:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-184982909);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 11);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLiteralKeysC.keyB, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 24 under key 1702295605, passing RedLiteralKeysC.keyA, so keyA is the
            // wrapper's value and keyB the child's.
            case 25:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(com.renvonex.app.ui.screens.red.RedLiteralKeysC.keyA, null, s1.c_2.f(1702295605, composer, new ChatScreenLambda8(this.navController, 24)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The child of case 27: it remembers RedNavigationAction2 index 12 and passes
            // RedLiteralKeysD.keyB.
            case 26:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(-996257524);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 12);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLiteralKeysD.keyB, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Wraps case 26 under key -980242259, passing RedLiteralKeysD.keyA, the same
            // A-to-wrapper, B-to-child pairing as cases 24 and 25.
            case 27:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        g1.t_2.b(com.renvonex.app.ui.screens.red.RedLiteralKeysD.keyA, null, s1.c_2.f(-980242259, composer, new ChatScreenLambda8(this.navController, 26)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The highest explicit index and the child of the default body. It remembers
            // RedNavigationAction2 index 13 and passes RedLiteralKeysD.keyE.
            case 28:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        composerImpl.startReplaceGroup(898874848);
                        androidx.navigation.NavController navController = this.navController;
                        boolean changed = composerImpl.changedInstance(navController);
                        Object cached = composerImpl.rememberedValue();
                        if (changed || cached == k1.m_2.a) {
                            cached = new com.renvonex.app.ui.screens.red.RedNavigationAction2(navController, 13);
                            composerImpl.updateRememberedValue(cached);
                        }
                        Function0 function = (Function0) cached;
                        composerImpl.endReplaceGroup();
                        g1.w_2.j(function, null, false, null, null, com.renvonex.app.ui.screens.red.RedLiteralKeysD.keyE, composerImpl, 1572864, 62);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Runs for every caseIndex not matched above, including negative values and values of
            // 29 or more. It wraps case 28, so an out-of-range index still renders a complete
            // wrapper-and-child pair instead of failing.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((((Number) changedFlags).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // Passes RedLiteralKeysD.keyD and a child built with index 28 under key
                        // 1991491154. If case 28 is renumbered, or an explicit case is added at
                        // 29, the literal here must follow it.
                        g1.t_2.b(com.renvonex.app.ui.screens.red.RedLiteralKeysD.keyD, null, s1.c_2.f(1991491154, composer, new ChatScreenLambda8(this.navController, 28)), null, 0.0F, null, null, composer, 390, 250);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
