/*
 * Holds one menu entry: its label, a detail string, an enabled flag and the Function0 run on
 * click, each set once in the constructor.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatMenuItem {
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;
    public final String detail;

    public ChatMenuItem(String label, String detail, boolean enabled, Function0 onClick) {
        this.label = label;
        this.detail = detail;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
