// Short names of material3's tokens (package j1) joined to the library's values (GUIDE rules 1-5).
package j1

// material3 OutlinedButtonTokens (internal to Kotlin); d: OutlineWidth, 1.dp, as the Dp's Float value
object i_2 {
    const val d: Float = 1.0f
}

/**
 * material3 MotionSchemeKeyTokens (material3 1.4; 1.3.1 has none): the motion specs its newer components ask for,
 * with the standard motion scheme's springs (fast spatial: damping 0.9, stiffness 1400; fast effects: 1, 3800).
 */
enum class g0_2(val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>) {
    FastSpatial(androidx.compose.animation.core.spring(0.9f, 1400f)),
    FastEffects(androidx.compose.animation.core.spring(1.0f, 3800f)),
}

// material3 1.3.1 token objects (internal to Kotlin), the values R8 made static fields:
// ListTokens: k = ListItemLabelTextFont (ListItem's ProvideTextStyleFromToken(headlineColor, ListItemLabelTextFont, content))
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object e0_2 {
    val k: androidx.compose.material3.tokens.TypographyKeyTokens get() = androidx.compose.material3.tokens.ListTokens.ListItemLabelTextFont
}
// DialogTokens: a = ActionLabelTextColor, b = ActionLabelTextFont (DatePickerDialog's buttons: ProvideContentColorTextStyle(
// ActionLabelTextColor.value, ActionLabelTextFont.value) inside the DialogButtonsPadding box, g1.c2_2.a)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object o_2 {
    val a: androidx.compose.material3.tokens.ColorSchemeKeyTokens get() = androidx.compose.material3.tokens.DialogTokens.ActionLabelTextColor
    val b: androidx.compose.material3.tokens.TypographyKeyTokens get() = androidx.compose.material3.tokens.DialogTokens.ActionLabelTextFont
}
// material3 TypographyTokens (internal to Kotlin): the fifteen baseline styles that material3 Typography's constructor
// defaults read (app/tasks/Typography.kt, the newer material3's Typography with emphasized styles; javap: getDisplayLarge()..getLabelSmall())
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object TypographyDefaults {
    val displayLarge get() = androidx.compose.material3.tokens.TypographyTokens.DisplayLarge
    val displayMedium get() = androidx.compose.material3.tokens.TypographyTokens.DisplayMedium
    val displaySmall get() = androidx.compose.material3.tokens.TypographyTokens.DisplaySmall
    val headlineLarge get() = androidx.compose.material3.tokens.TypographyTokens.HeadlineLarge
    val headlineMedium get() = androidx.compose.material3.tokens.TypographyTokens.HeadlineMedium
    val headlineSmall get() = androidx.compose.material3.tokens.TypographyTokens.HeadlineSmall
    val titleLarge get() = androidx.compose.material3.tokens.TypographyTokens.TitleLarge
    val titleMedium get() = androidx.compose.material3.tokens.TypographyTokens.TitleMedium
    val titleSmall get() = androidx.compose.material3.tokens.TypographyTokens.TitleSmall
    val bodyLarge get() = androidx.compose.material3.tokens.TypographyTokens.BodyLarge
    val bodyMedium get() = androidx.compose.material3.tokens.TypographyTokens.BodyMedium
    val bodySmall get() = androidx.compose.material3.tokens.TypographyTokens.BodySmall
    val labelLarge get() = androidx.compose.material3.tokens.TypographyTokens.LabelLarge
    val labelMedium get() = androidx.compose.material3.tokens.TypographyTokens.LabelMedium
    val labelSmall get() = androidx.compose.material3.tokens.TypographyTokens.LabelSmall
}

// material3 FilledTextFieldTokens (internal to Kotlin): d = ContainerShape, its one shape token (TextField's
// indicator-line node: textFieldShape ?: LocalShapes.current.fromToken(ContainerShape), the bottom strip as thick as the
// indicator; ActionDispatcher3 case 24)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal object z_2 {
    val d: androidx.compose.material3.tokens.ShapeKeyTokens get() = androidx.compose.material3.tokens.FilledTextFieldTokens.ContainerShape
}
