package com.renvonex.app.ui.screens.chat;

/**
 * Written from StateSetter kind 0's one read: `BottomBar.EXPANDED`, a float the restored click handler
 * reads only as the class's first touch and never uses (as the readers of ChatScreenKt.baseDp do). No file tells its
 * own value: it is the chat's base spacing, the value those first touches read.
 */
public final class BottomBar {
    private BottomBar() {
    }

    /** Read and unused by StateSetter (its class's first touch); the chat's base spacing in dp. */
    public static final float EXPANDED = ChatScreenKt.baseDp;
}
