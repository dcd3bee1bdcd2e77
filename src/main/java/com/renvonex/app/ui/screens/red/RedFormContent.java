/*
 * A two-argument composable callback whose variant is fixed by the constructor used, and that
 * variant decides how the stored values are read. The first constructor sets variant 0 and keeps a
 * label, a value, an extra text, a content lambda and two booleans. invoke casts these back and
 * forwards them to ZoneComposables.RenderPedidoButton, together with the composer taken from its
 * first argument.
 */
package com.renvonex.app.ui.screens.red;

public final class RedFormContent implements kotlin.jvm.functions.Function2 {
    // 0 renders the form row, 1 delegates to the material component.
    public final int variant;
    public final Object labelOrTitle;
    public final boolean isEnabled;
    public final Object valueOrShape;
    public final Object contentOrModifier;
    public final Object extraOrInset;
    public final boolean flagValue;
    public final int changedFlags;

    public RedFormContent(String label, boolean isEnabled, String value, kotlin.jvm.functions.Function2 content, String extra, boolean flagValue, int changedFlags) {
        this.variant = 0;
        this.labelOrTitle = label;
        this.isEnabled = isEnabled;
        this.valueOrShape = value;
        this.contentOrModifier = content;
        this.extraOrInset = extra;
        this.flagValue = flagValue;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets variant 1 and reuses the slots for other types: the modifier goes in labelOrTitle, the
     * SwitchColors in valueOrShape, the interaction source in extraOrInset and the Shape named
     * colors in contentOrModifier. The field names therefore fit only the first constructor.
     */
    public RedFormContent(androidx.compose.ui.Modifier modifier, boolean enabled, boolean ghost, androidx.compose.material3.SwitchColors style, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape colors, int changedFlags) {
        this.variant = 1;
        this.labelOrTitle = modifier;
        this.isEnabled = enabled;
        this.flagValue = ghost;
        this.valueOrShape = style;
        this.extraOrInset = interactionSource;
        this.contentOrModifier = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                // These casts match only what the first constructor stored, and p1 is unused here.
                // changedFlags | 1 sets bit 0, so 6 becomes 7.
                ZoneComposables.RenderPedidoButton((String) this.labelOrTitle, this.isEnabled, (String) this.valueOrShape, (kotlin.jvm.functions.Function2) this.contentOrModifier, (String) this.extraOrInset, this.flagValue, (androidx.compose.runtime.Composer) p0, k1.b_2.L(this.changedFlags | 1));
                break;
            default:
                // material3's private SwitchImpl restart (Modifier, checked, enabled, SwitchColors, interaction source, thumb shape),
                // merged in by R8; nothing in the tree builds RedFormContent with it. As restored:
                // androidx.compose.material3.b_2.b((androidx.compose.ui.Modifier) this.labelOrTitle, this.isEnabled, this.flagValue, (g1.ca_2) this.valueOrShape, (androidx.compose.foundation.interaction.MutableInteractionSource) this.extraOrInset, (androidx.compose.ui.graphics.Shape) this.contentOrModifier, (androidx.compose.runtime.Composer) p0, k1.b_2.L(this.changedFlags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
