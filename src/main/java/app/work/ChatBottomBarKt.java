package app.work;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The file class the restored enums name for their entries: both members hand on to the Kotlin
 * standard library's enumEntries(Array), which every Kotlin enum's $ENTRIES is built with. The
 * composables callers also name here (ChatBottomBar, ActionPrompt, MascotMessage, TitledContent)
 * belong to the screens that call them and are not in the tree yet.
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
}
