/*
 * Defers a navigation action: when invoked, it passes the stored ChatRequestPreview to the stored
 * callback and returns Unit, the same way for every kind.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.ChatRequestPreview;

import kotlin.jvm.functions.Function0;

public final class ChatActionCallback implements Function0 {
    // Selects which variant of the body runs.
    public final int kind;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final ChatRequestPreview preview;

    public ChatActionCallback(kotlin.jvm.functions.Function1 function1, ChatRequestPreview chatRequestPreview, int i) {
        this.kind = i;
        this.onNavigate = function1;
        this.preview = chatRequestPreview;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The return value of onNavigate is ignored. A null callback throws
                // NullPointerException here.
                this.onNavigate.invoke(this.preview);
                break;
            default:
                this.onNavigate.invoke(this.preview);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
