package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.viewmodel.ChatRequestPreview;
import kotlin.jvm.functions.Function0;

/**
 * The chat list's composables are written in ChatComposablesKt.kt, whose file class is
 * ChatComposablesKtKt; the restored callers (Java, and Kotlin passing the Composer by hand) name
 * the class ChatComposablesKt. Each member hands on unchanged.
 */
public final class ChatComposablesKt {
    private ChatComposablesKt() {
    }

    public static void SectionLabel(String text, Composer composer, int changed) {
        ChatComposablesKtKt.SectionLabel(text, composer, changed);
    }

    public static void DealCard(Deal deal, boolean highlighted, String statusLabel, Function0 onClick,
                                Composer composer, int changed, int defaults) {
        ChatComposablesKtKt.DealCard(deal, highlighted, statusLabel, onClick, composer, changed, defaults);
    }

    public static void RequestCard(ChatRequestPreview request, boolean isAccepting, boolean highlighted,
                                   androidx.compose.ui.Modifier modifier, Function0 onAccept, Function0 onIgnore,
                                   Composer composer, int changed) {
        ChatComposablesKtKt.RequestCard(request, isAccepting, highlighted, modifier, onAccept, onIgnore, composer, changed);
    }

    public static String getDealHeadline(String userId, State turns, State dealsState, Deal deal) {
        return ChatComposablesKtKt.getDealHeadline(userId, turns, dealsState, deal);
    }
}
