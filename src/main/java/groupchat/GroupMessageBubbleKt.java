package groupchat;

import androidx.compose.runtime.Composer;
import com.renvonex.app.viewmodel.GroupMessage;

/**
 * The bubble under the name the restored Kotlin call sites use with an explicit Composer
 * (ScreenItemRenderer kind 1): hands on to the composable in GroupMessageBubbles.kt.
 */
public final class GroupMessageBubbleKt {
    private GroupMessageBubbleKt() {
    }

    public static void GroupMessageBubble(GroupMessage msg, boolean mine, String senderName, String avatarUrl,
            boolean showSender, Composer composer, int changed) {
        GroupMessageBubblesKt.GroupMessageBubble(msg, mine, senderName, avatarUrl, showSender, composer, changed);
    }
}
