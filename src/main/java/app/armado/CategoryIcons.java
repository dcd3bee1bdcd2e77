package app.armado;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The name the restored Java calls use for CategoryIcons.kt's file class (GUIDE rule 3): categoryIcon in the
 * compiled call's argument order (size, changed, default mask, category, composer, modifier), handed on to
 * the Kotlin composable.
 */
public final class CategoryIcons {
    private CategoryIcons() {
    }

    public static void categoryIcon(float size, int changed, int defaults, String category, Composer composer, Modifier modifier) {
        CategoryIconsKt.categoryIcon(category, size, modifier, composer, changed, defaults);
    }
}
