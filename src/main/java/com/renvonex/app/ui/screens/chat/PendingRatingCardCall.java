package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;
import com.renvonex.app.ui.screens.reviews.ReviewPromptKt;

/** reviews' PendingRatingCard with an explicit Composer, for restored Kotlin callers (ChatButtonLambda case 3). */
public final class PendingRatingCardCall {
    private PendingRatingCardCall() {}

    public static void PendingRatingCard(String currentUserId, Composer composer, int changed) {
        ReviewPromptKt.PendingRatingCard(currentUserId, composer, changed);
    }
}
