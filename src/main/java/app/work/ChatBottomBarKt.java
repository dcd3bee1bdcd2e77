package app.work;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The file class the restored enums name for their entries: both members hand on to the Kotlin
 * standard library's enumEntries(Array), which every Kotlin enum's $ENTRIES is built with. The
 * composables callers also name here (ActionPrompt, TitledContent) belong to the screens that call
 * them and are not in the tree yet; MascotMessage and the ten-argument ChatBottomBar (its shape, the
 * fourth and fifth slots typed) hand on to Camy's bubble, the two-string ChatBottomBar to a person's
 * badges (ChatBottomBarComposable).
 */
public final class ChatBottomBarKt {
    private ChatBottomBarKt() {
    }

    // kotlin.enums.EnumEntriesKt.enumEntries
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    // kotlin.enums.EnumEntriesKt.enumEntries (the armado enums' name for it)
    public static <E extends Enum<E>> EnumEntries<E> entries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    // A person's badges at a place, as its restart calls it (DealStoreLambda variant 1)
    public static void ChatBottomBar(int changed, String userId, String donde,
            androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        ChatBottomBarComposable.ChatBottomBar(userId, donde, modifier, composer, changed);
    }

    // Camy's bubble under the name its restart lambda uses (ChatComposeWrapper): MascotMessage's shape
    public static void ChatBottomBar(com.renvonex.app.ui.screens.chat.ChatEmote mood, String text,
            androidx.compose.ui.Modifier modifier, String smallText, com.renvonex.app.ui.screens.chat.MeetingPlace prop,
            boolean sixth, float size, String testTag, kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function2 action, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        MascotMessage(mood, text, modifier, smallText, prop, sixth, size, testTag, content, action, composer, changed, defaults);
    }

    // Camy's bubble (the same composable as com.renvonex.app.ui.camy.CamyViews.CamyBubble)
    public static void MascotMessage(com.renvonex.app.ui.screens.chat.ChatEmote mood, String text,
            androidx.compose.ui.Modifier modifier, Object fourth, Object fifth, boolean sixth, float size,
            String testTag, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 action,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.renvonex.app.ui.camy.CamyViews.CamyBubble(mood, text, modifier, fourth, fifth, sixth, size, testTag,
                content, action, composer, changed, defaults);
    }
}
