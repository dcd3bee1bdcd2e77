package com.renvonex.app.ui.screens.chat;

/**
 * Written from InstantUpdateCoroutine kind 0's one read: `ChatTimelineKt.baseSize`, a float the restored
 * coroutine reads only as the class's first touch and never uses (as the readers of ChatScreenKt.baseSize do). No file
 * tells its own value: it is the chat's base size, the value those first touches read.
 */
public final class ChatTimelineKt {
    private ChatTimelineKt() {
    }

    /** Read and unused by InstantUpdateCoroutine (its class's first touch); the chat's base size in dp. */
    public static final float baseSize = ChatScreenKt.baseSize;
}
