package com.renvonex.app.ui.camy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.renvonex.app.ui.screens.chat.ChatEmote;
import kotlin.jvm.functions.Function2;

/**
 * Camy's views as the restored Kotlin callers name them with a Composer passed by hand. CamyBubble hands on to
 * MascotBubble; the bit mask says which arguments stand for their defaults (modifier 4, size 64, testTag 128,
 * content 256, action 512). The fourth to sixth arguments are passed as null/null and a flag by every caller and
 * have no counterpart in MascotBubble.
 */
public final class CamyViews {
    private CamyViews() {
    }

    public static void CamyBubble(ChatEmote mood, String text, Modifier modifier, Object fourth, Object fifth,
            boolean sixth, float size, String testTag, Function2 content, Function2 action, Composer composer,
            int changed, int defaults) {
        MascotBubbleKt.MascotBubble(mood, text,
                (defaults & 4) != 0 ? Modifier.Companion : modifier,
                (defaults & 64) != 0 ? null : Float.valueOf(size),
                (defaults & 128) != 0 ? null : testTag,
                (defaults & 256) != 0 ? null : content,
                (defaults & 512) != 0 ? null : action,
                composer, 0);
    }
}
