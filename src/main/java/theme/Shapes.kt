package theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The app's shapes. Each corner size is written once here; the other shape names of the theme
 * packages read these.
 */
object AppShapes {
    private val small = RoundedCornerShape(8.dp)
    private val medium = RoundedCornerShape(12.dp)
    private val large = RoundedCornerShape(14.dp)
    private val extraLarge = RoundedCornerShape(16.dp)
    private val full = RoundedCornerShape(percent = 50)

    val buttonShape: RoundedCornerShape get() = large
    val button: RoundedCornerShape get() = large
    val inputShape: RoundedCornerShape get() = medium
    val field: RoundedCornerShape get() = medium
    @get:JvmName("getFieldShape") val Field: RoundedCornerShape get() = medium
    val card: RoundedCornerShape get() = extraLarge
    val panel: RoundedCornerShape get() = extraLarge
    val chip: RoundedCornerShape get() = small
    val Badge: RoundedCornerShape get() = small
    @get:JvmName("getPillShape") val Pill: RoundedCornerShape get() = full
    val pill: RoundedCornerShape get() = full

    /** Read as a static field by Java callers. */
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
}

/** Shapes of panels and buttons. */
object ShapeTokens {
    val panel: RoundedCornerShape get() = AppShapes.panel
    val buttonShape: RoundedCornerShape get() = AppShapes.buttonShape
}

/** Shapes of the chat and deal lists. */
object CamaronShapes {
    val Card: RoundedCornerShape get() = AppShapes.card
    val Chip: RoundedCornerShape get() = AppShapes.chip
    val Button: RoundedCornerShape get() = AppShapes.buttonShape
}

/** Pill shape for badges. */
object Shapes {
    val pill: RoundedCornerShape get() = AppShapes.pill
}

val ButtonShape: RoundedCornerShape get() = AppShapes.buttonShape
val formaBoton: RoundedCornerShape get() = AppShapes.buttonShape
val CardShape: RoundedCornerShape get() = AppShapes.card
val ContactShape: RoundedCornerShape get() = AppShapes.card
val InputShape: RoundedCornerShape get() = AppShapes.inputShape
val ChipShape: RoundedCornerShape get() = AppShapes.chip
val BadgeShape: RoundedCornerShape get() = AppShapes.pill
val PillShape: RoundedCornerShape get() = AppShapes.pill
