package k0;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** foundation lazy-layout static holder (short name k0.a0_2). */
public final class a0_2 {
    private a0_2() {}

    /** foundation LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, Function2 content,
            Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItemList,
                content, composer, changed);
    }

    /**
     * foundation LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content) (internal: the lazy layouts' saveable
     * state holder around their items). Its restart lambda passes (content, changed | 1); LazyLayout, its one caller, passes 6.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer,
                changed);
    }
}
