/*
 * Composable content lambda with two bodies, chosen by the constructor used. Kind 0 computes a
 * vertical offset in Dp from three MutableState values and a ChatDefaults inset, clamps it at
 * zero, and passes it with a remembered height callback to ChatContentRenderer.CamyScreen. Kind 1
 * calls g1.w_2.j with the stored click action, modifier and flag, and wraps the icon and label in
 * a ScreenContentLambda. The two kinds share fields that hold different types, so each kind casts
 * them back.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatOverlayContent implements kotlin.jvm.functions.Function2 {
    // Selects which variant of the body runs.
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object offsetOrModifier;
    public final Object heightOrIcon;
    public final Object baseOrLabel;

    /**
     * Kind 0. All three states must hold Dp values, because invoke casts each one to read its
     * h.
     */
    public ChatOverlayContent(ChatInfo chatMessageState, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.target = chatMessageState;
        this.flag = z;
        this.offsetOrModifier = mutableState;
        this.heightOrIcon = mutableState2;
        this.baseOrLabel = mutableState3;
    }

    public ChatOverlayContent(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, androidx.compose.ui.graphics.vector.ImageVector imageVector, String str) {
        this.kind = 1;
        this.target = function0;
        this.offsetOrModifier = modifier;
        this.flag = z;
        this.heightOrIcon = imageVector;
        this.baseOrLabel = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                androidx.compose.runtime.MutableState baseState = (androidx.compose.runtime.MutableState) this.baseOrLabel;
                androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) this.offsetOrModifier;
                androidx.compose.runtime.MutableState heightState = (androidx.compose.runtime.MutableState) this.heightOrIcon;
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the whole body is skipped. Otherwise the offset is recomputed from the
                // current state values.
                if ((intValue & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ChatInfo chatMessageState = (ChatInfo) this.target;
                    float offset;
                    // Both branches add height to offset, then subtract base and overlayInset.
                    // Taking offset 100, height 40, base 120 and an inset of 8, either branch
                    // gives 12dp.
                    if (this.flag) {
                        float top = ((androidx.compose.ui.unit.Dp) offsetState.getValue()).h;
                        offset = ((androidx.compose.ui.unit.Dp) heightState.getValue()).h + top - ((androidx.compose.ui.unit.Dp) baseState.getValue()).h - ChatDefaults.overlayInset;
                    } else {
                        offset = ((androidx.compose.ui.unit.Dp) offsetState.getValue()).h - (((androidx.compose.ui.unit.Dp) baseState.getValue()).h - ((androidx.compose.ui.unit.Dp) heightState.getValue()).h)
                                - ChatDefaults.overlayInset;
                    }
                    androidx.compose.ui.unit.Dp dpValue = new androidx.compose.ui.unit.Dp(offset);
                    androidx.compose.ui.unit.Dp dpValue2 = new androidx.compose.ui.unit.Dp(0);
                    // A negative offset is replaced by 0dp, so the renderer never receives a value
                    // below zero. With base 200 in the example above, the raw result is -68 and
                    // becomes 0.
                    if (dpValue.compareTo(dpValue2) < 0) {
                        dpValue = dpValue2;
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(225631372);
                    // The height callback is built over heightState only when the remembered slot
                    // equals k1.m_2.a, and is then stored. Later recompositions hand the same
                    // Function1 to CamyScreen.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == k1.m_2.a) {
                        rememberedValue = new c0.r0_2(heightState, 11);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onHeightChanged = (kotlin.jvm.functions.Function1) rememberedValue;
                    composerImpl.endReplaceGroup();
                    float f = dpValue.h;
                    ChatContentRenderer.CamyScreen(chatMessageState, null, 0.0f, false, f, onHeightChanged, composerImpl, 196608);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                // g1.w_2.j is called only when k1.K1Kt.T returns true for these flags. Otherwise
                // the group is skipped.
                if (k1.K1Kt.T(composerImpl2, intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The icon and label are cast back from heightOrIcon and baseOrLabel, so this
                    // branch is valid only for objects built through the kind 1 constructor.
                    g1.w_2.j((Function0) this.target, (androidx.compose.ui.Modifier) this.offsetOrModifier, this.flag, null, null, s1.c_2.f(-1301085432, composerImpl2, new com.renvonex.app.ui.screens.home.ScreenContentLambda(10, (androidx.compose.ui.graphics.vector.ImageVector) this.heightOrIcon, (String) this.baseOrLabel)), composerImpl2, 1572864, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
