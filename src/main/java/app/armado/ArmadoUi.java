package app.armado;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The name the restored Kotlin callers give ArmadoUi.kt's badges (its facade is ArmadoUiKt), for
 * calls that pass the composer by hand.
 */
public final class ArmadoUi {
    private ArmadoUi() {}

    /**
     * The profile head's verification badges (ProfileContentItem) = drawHeaderTags, with the
     * caller's null modifier as the plain Modifier.
     */
    public static void VerificationBadges(boolean isId, boolean isTop, boolean isVisible, Modifier modifier, boolean isSelected,
            String institucion, String proyecto, Integer minutos, Integer trabajos, String fechaPublicacion, Composer composer, int changed) {
        ArmadoUiKt.drawHeaderTags(isId, isTop, isVisible, modifier == null ? Modifier.Companion : modifier, isSelected,
                institucion, proyecto, minutos, trabajos, fechaPublicacion, composer, changed);
    }
}
