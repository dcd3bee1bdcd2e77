package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The restorer's readable name material.BoxComposables: material3 TabRowDefaults (its INSTANCE, receiver of the
 * indicator). javap of material3's TabRowKt$TabRow$1 / $ScrollableTabRow$1 (the default indicators) shows the call
 * the restored one drops the default mask of: SecondaryIndicator-9IZ8Weo(modifier, 0f, 0L, composer, 3072, 6), i.e.
 * height and color defaulted; so the 0f / 0L passed are not used.
 */
public final class BoxComposables {
    public static final BoxComposables INSTANCE = new BoxComposables();

    private BoxComposables() {}

    /** material3 TabRowDefaults.SecondaryIndicator(modifier) with default height and color. */
    public void indicator(Modifier modifier, float height, long color, Composer composer, int changed) {
        TabIndicators.secondaryIndicator(modifier, composer, 0);
    }
}
