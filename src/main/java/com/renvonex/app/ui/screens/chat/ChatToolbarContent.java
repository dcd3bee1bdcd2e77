/*
 * Compose content lambdas, each of which turns one shared ChatScreenState into a single element.
 * The mode picks the branch, and every branch runs the same steps. It checks whether it may skip,
 * remembers a StateHolderAction keyed on the state instance, and passes that action with a
 * ChatStyles2 style to g1.w_2.v. The branches differ only in the group key, the integer given to
 * StateHolderAction and the style. The mode is fixed per instance, so an object always yields the
 * same action and style.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatToolbarContent implements kotlin.jvm.functions.Function2 {

    public final ChatScreenState dealState;

    /**
     * Values 0 to 5 each select a branch of their own; any other value falls to the default
     * branch, which uses 23 and menuStyle.
     */
    public final int mode;

    public ChatToolbarContent(ChatScreenState chatScreenState, int i) {
        this.mode = i;
        this.dealState = chatScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body runs unless the low two bits of the change flags equal 2 and the
                // composer is skipping; in that case skipToGroupEnd leaves the previously emitted
                // content in place.
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1483544182);
                    ChatScreenState state1 = this.dealState;
                    // changedInstance compares by identity, so a different ChatScreenState object
                    // rebuilds the action even if it is equal to the old one, while the same
                    // object keeps the remembered action.
                    boolean changed1 = composerImpl.changedInstance(state1);
                    Object action1 = composerImpl.rememberedValue();
                    // The action is rebuilt for a new state instance or when the slot holds
                    // k1.m_2.a; otherwise the cached action is reused, so its identity stays the
                    // same across recompositions.
                    if (changed1 || action1 == k1.m_2.a) {
                        // Mode 0 maps to 16. Across the branches the integers run 16, 17, 18 and
                        // 19, then skip to 21, 22 and 23 for mode 4, mode 5 and the default.
                        action1 = new StateHolderAction(state1, 16);
                        composerImpl.updateRememberedValue(action1);
                    }
                    composerImpl.endReplaceGroup();
                    // Only the remembered action and the style vary between branches; the other
                    // arguments are identical in all seven.
                    g1.w_2.v((Function0) action1, null, false, null, null, null, ChatStyles2.placeholderStyle, composerImpl, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                // Unit is returned on both the render path and the skip path.
                return kotlin.Unit.INSTANCE;
            // Mode 1 takes the same steps with 17 and sidebarStyle, under its own group key.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    composerImpl3.startReplaceGroup(-1483518685);
                    ChatScreenState state2 = this.dealState;
                    // As in mode 0, the key is only the state instance; the integer 17 is fixed in
                    // the code and is not part of the key.
                    boolean changed2 = composerImpl3.changedInstance(state2);
                    Object action2 = composerImpl3.rememberedValue();
                    if (changed2 || action2 == k1.m_2.a) {
                        action2 = new StateHolderAction(state2, 17);
                        composerImpl3.updateRememberedValue(action2);
                    }
                    composerImpl3.endReplaceGroup();
                    g1.w_2.v((Function0) action2, null, false, null, null, null, ChatStyles2.sidebarStyle, composerImpl3, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Mode 2 pairs 18 with warningStyle.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer3;
                    composerImpl5.startReplaceGroup(-1483495031);
                    ChatScreenState state3 = this.dealState;
                    boolean changed3 = composerImpl5.changedInstance(state3);
                    Object action3 = composerImpl5.rememberedValue();
                    if (changed3 || action3 == k1.m_2.a) {
                        action3 = new StateHolderAction(state3, 18);
                        composerImpl5.updateRememberedValue(action3);
                    }
                    composerImpl5.endReplaceGroup();
                    g1.w_2.v((Function0) action3, null, false, null, null, null, ChatStyles2.warningStyle, composerImpl5, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Mode 3 pairs 19 with muteStyle.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer4;
                    composerImpl7.startReplaceGroup(-1483415643);
                    ChatScreenState state4 = this.dealState;
                    boolean changed4 = composerImpl7.changedInstance(state4);
                    Object action4 = composerImpl7.rememberedValue();
                    if (changed4 || action4 == k1.m_2.a) {
                        action4 = new StateHolderAction(state4, 19);
                        composerImpl7.updateRememberedValue(action4);
                    }
                    composerImpl7.endReplaceGroup();
                    g1.w_2.v((Function0) action4, null, false, null, null, null, ChatStyles2.muteStyle, composerImpl7, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer4).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Mode 4 uses 21, not 20, so the integer is not always the mode plus 16, and adding a
            // mode means checking which integers StateHolderAction handles.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer5;
                    // Distinct group keys across the branches give each branch's remembered slot a
                    // group of its own.
                    composerImpl9.startReplaceGroup(-1483628604);
                    ChatScreenState state5 = this.dealState;
                    boolean changed5 = composerImpl9.changedInstance(state5);
                    Object action5 = composerImpl9.rememberedValue();
                    if (changed5 || action5 == k1.m_2.a) {
                        action5 = new StateHolderAction(state5, 21);
                        composerImpl9.updateRememberedValue(action5);
                    }
                    composerImpl9.endReplaceGroup();
                    g1.w_2.v((Function0) action5, null, false, null, null, null, ChatStyles2.dateStyle, composerImpl9, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer5).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Mode 5 pairs 22 with badgeStyle.
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer6;
                    composerImpl11.startReplaceGroup(-1483597885);
                    ChatScreenState state6 = this.dealState;
                    boolean changed6 = composerImpl11.changedInstance(state6);
                    Object action6 = composerImpl11.rememberedValue();
                    if (changed6 || action6 == k1.m_2.a) {
                        action6 = new StateHolderAction(state6, 22);
                        composerImpl11.updateRememberedValue(action6);
                    }
                    composerImpl11.endReplaceGroup();
                    g1.w_2.v((Function0) action6, null, false, null, null, null, ChatStyles2.badgeStyle, composerImpl11, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer6).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Any mode outside 0 to 5, negative values included, ends up here with 23 and
            // menuStyle.
            default:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer7).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl13 = (androidx.compose.runtime.ComposerImpl) composer7;
                    composerImpl13.startReplaceGroup(-1483574875);
                    ChatScreenState state7 = this.dealState;
                    boolean changed7 = composerImpl13.changedInstance(state7);
                    Object action7 = composerImpl13.rememberedValue();
                    if (changed7 || action7 == k1.m_2.a) {
                        action7 = new StateHolderAction(state7, 23);
                        composerImpl13.updateRememberedValue(action7);
                    }
                    composerImpl13.endReplaceGroup();
                    g1.w_2.v((Function0) action7, null, false, null, null, null, ChatStyles2.menuStyle, composerImpl13, 805306368, 510);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer7).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
