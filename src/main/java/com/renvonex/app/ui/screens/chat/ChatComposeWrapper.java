/*
 * Replays ChatBottomBar from captured arguments. The constructor stores all ten of its value
 * arguments plus two changed masks. Invoke repeats the call with those values and the Composer it
 * receives.
 */
package com.renvonex.app.ui.screens.chat;

import app.work.ChatBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatComposeWrapper implements Function2 {
    public final String title;
    public final ChatEmote state;
    public final Function2 onClick;
    public final MeetingPlace colors;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int changed;
    public final float elevation;
    public final String subtitle;
    public final Function2 onLongClick;

    /**
     * n is the first changed mask, which gets bit 0 set on replay. n2 is passed through unchanged
     * as the second mask.
     */
    public ChatComposeWrapper(ChatEmote chatEmote, String string2, androidx.compose.ui.Modifier modifier, String string3, MeetingPlace meetingPlace, boolean bl, float f, String string4, Function2 function2, Function2 function22, int n, int n2) {
        this.state = chatEmote;
        this.title = string2;
        this.modifier = modifier;
        this.subtitle = string3;
        this.colors = meetingPlace;
        this.enabled = bl;
        this.elevation = f;
        this.label = string4;
        this.onClick = function2;
        this.onLongClick = function22;
        this.changed = n;
        this.changedBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Only the first mask is altered: a changed value of 2 becomes 3 before
        // updateChangedFlags, while changedBits goes through as stored.
        int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        ChatBottomBarKt.ChatBottomBar(this.state, this.title, this.modifier, this.subtitle, this.colors, this.enabled, this.elevation, this.label, this.onClick, this.onLongClick, (Composer)composer, n, this.changedBits);
        return Unit.INSTANCE;
    }
}
