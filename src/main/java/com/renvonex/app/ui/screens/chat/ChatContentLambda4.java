/*
 * Supplies one Compose content lambda class whose invoke runs one of three bodies, chosen by
 * branch: an action button for a deal screen, the bottom navigation bar, and a menu-item row that
 * tints its leading and main content. The three captured Objects and the enabled flag mean
 * different things in each branch, and invoke casts them back to their real types. Branches 0 and
 * 1 come from the five-argument constructor. The default branch comes from the four-argument one,
 * which fixes branch to 2. Each body either skips when the composer reports no change, or builds
 * its click callbacks through remembered slots and hands them to the composables it calls.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.main.MainScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ChatContentLambda4 implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the body in invoke: 0 and 1 select the first two cases, and any other value,
     * including the 2 set by the second constructor, falls to the default case.
     */
    public final int branch;
    public final boolean enabled;
    /**
     * Holds a ChatScreenState in branch 0, a MutableIntState in branch 1 and a nullable Function2
     * of leading content in the default branch; second and third also change type by branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller chooses the branch, and third is typed MutableState here, so objects built by
     * this constructor always hold a state object in third.
     */
    public ChatContentLambda4(final int branch, final Object first, final Object second, final androidx.compose.runtime.MutableState third, final boolean enabled) {
        this.branch = branch;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState)this.third;
                ChatScreenState screenState = (ChatScreenState)this.first;
                DealUiState dealState = (DealUiState)this.second;
                androidx.compose.runtime.ComposerImpl skippingComposer;
                // Skips the whole body when the low two bits of the changed flags equal 2 and the
                // composer is skipping, which leaves the previous composition in place.
                if ((changedFlags & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    boolean enabled = this.enabled;
                    // Sentinel compared with the remembered slot below; a slot equal to it holds
                    // no callback yet.
                    Object empty = k1.m_2.a;
                    // When enabled is true, the quote-styled button is shown. Otherwise the
                    // button's own enabled state is worked out from the entered text and the
                    // participant.
                    if (enabled) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                        composerImpl.startReplaceGroup(-1483365381);
                        composerImpl.startReplaceGroup(-1483364874);
                        // The bitwise | makes both changedInstance calls run on every pass; a
                        // short-circuit || would skip the second call whenever the first reports a
                        // change.
                        boolean changed = composerImpl.changedInstance(screenState) | composerImpl.changedInstance(dealState);
                        Object remembered = composerImpl.rememberedValue();
                        // The click action is rebuilt only when either state object changed or
                        // nothing was stored yet, so recompositions with the same states reuse the
                        // same callback.
                        if (changed || remembered == empty) {
                            remembered = new PapelDelTratoClickAction(screenState, dealState, 7);
                            composerImpl.updateRememberedValue(remembered);
                        }

                        Function0 onClick = (Function0)remembered;
                        composerImpl.endReplaceGroup();
                        // On this path the third argument is false and ChatStyles2.quoteStyle goes
                        // in the content position.
                        g1.w_2.b(onClick, null, false, null, null, null, null, null, ChatStyles2.quoteStyle, composerImpl, 805306368, 510);
                        composerImpl.endReplaceGroup();
                    } else {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                        composerImpl.startReplaceGroup(-1483361853);
                        composerImpl.startReplaceGroup(-1483361413);
                        // Only dealState is keyed here; textState is handed to the action as the
                        // same MutableState object.
                        boolean changed = composerImpl.changedInstance(dealState);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new app.dispatch.ChatActionLambda(24, dealState, textState);
                            composerImpl.updateRememberedValue(remembered);
                        }

                        Function0 onClick = (Function0)remembered;
                        // The isBlank check that follows treats empty and whitespace-only text
                        // alike, so text made only of spaces leaves the button disabled.
                        composerImpl.endReplaceGroup();
                        // Enabled only when text was entered and the participant is not verified yet
                        g1.w_2.b(onClick, null, !StringsKt.isBlank((String)textState.getValue()) && !DealRoleKt.isVerified(dealState.participant), null, null, null,
                                null, null, s1.c_2.f(985318628, composerImpl, new BotonAccionContent(dealState, 1)), composerImpl, 805306368, 506);
                        composerImpl.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                // Branch 1: first and second are int states that supply the two values given to
                // BottomNavigationBar, and third is a MutableState handed to the selection
                // callback.
                androidx.compose.runtime.MutableIntState firstState = (androidx.compose.runtime.MutableIntState)this.first;
                androidx.compose.runtime.ComposerImpl skippingComposer;
                if ((changedFlags & 3) == 2 && (skippingComposer = (androidx.compose.runtime.ComposerImpl)composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    // Both ints are read during composition, so a change to either state
                    // recomposes this lambda.
                    int firstIndex = ((androidx.compose.runtime.SnapshotMutableIntStateImpl)firstState).getIntValue();
                    int secondIndex = ((androidx.compose.runtime.SnapshotMutableIntStateImpl)(androidx.compose.runtime.MutableIntState)this.second).getIntValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                    composerImpl.startReplaceGroup(1075702251);
                    boolean enabled = this.enabled;
                    // The callback is keyed on enabled and on the first state object; secondIndex
                    // is not part of the key.
                    boolean changed = composerImpl.changed(enabled) | composerImpl.changed(firstState);
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState)this.third;
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == k1.m_2.a) {
                        remembered = new ChatEffectLambda(enabled, thirdState, firstState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1)remembered;
                    composerImpl.endReplaceGroup();
                    MainScreenKt.BottomNavigationBar(firstIndex, secondIndex, onItemSelected, composerImpl, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Default branch: first is nullable leading content, second the MenuItemColors and
            // third the main content. It is reached with branch 2 from the second constructor.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                androidx.compose.material3.MenuItemColors colors = (androidx.compose.material3.MenuItemColors)this.second;
                kotlin.jvm.functions.Function2 leadingContent = (kotlin.jvm.functions.Function2)this.first;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
                // The body runs only when k1.K1Kt.T returns true, given the force bit (changed &
                // 1) and whether the low two bits differ from 2; otherwise the group is skipped.
                if (k1.K1Kt.T(composerImpl, forceFlag, shouldCompose)) {
                    boolean enabled = this.enabled;
                    // When leading content is present, it is wrapped by k1.b_2.a with g1.e_2.r
                    // applied to colors.b when enabled, or colors.e when disabled, and the
                    // g1.r1_2.a local.
                    if (leadingContent != null) {
                        composerImpl.startReplaceGroup(-864613220);
                        androidx.compose.runtime.ProvidableCompositionLocal localColor = g1.r1_2.a;
                        k1.b_2.a(g1.e_2.r(enabled ? colors.b : colors.e, localColor), s1.c_2.f(1241781204, composerImpl, new g1.f_2(4, leadingContent)), composerImpl, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Without leading content an empty group is still opened and closed, so
                        // each path leaves a group with its own key.
                        composerImpl.startReplaceGroup(-864293207);
                        composerImpl.endReplaceGroup();
                    }

                    androidx.compose.runtime.ProvidableCompositionLocal localColor = g1.r1_2.a;
                    // The main content uses colors.a when enabled and colors.d when disabled, and
                    // g1.j_2 receives both leadingContent, which may be null, and third.
                    k1.b_2.a(g1.e_2.r(enabled ? colors.a : colors.d, localColor),
                            s1.c_2.f(-893579015, composerImpl, new g1.j_2(leadingContent, (kotlin.jvm.functions.Function2)this.third, 2)), composerImpl, 56);
                    composerImpl.startReplaceGroup(-863072055);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes branch to 2, so invoke always takes the default case for objects built here.
     */
    public ChatContentLambda4(final kotlin.jvm.functions.Function2 first, final androidx.compose.material3.MenuItemColors second, final boolean enabled, final kotlin.jvm.functions.Function2 third) {
        this.branch = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }
}
