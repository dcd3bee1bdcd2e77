package p7

// The theme's short member names the restored login screen reads (app code moved into p7; identified from the
// login screen's uses only): shapes, brushes and colours as packed Color values.
object a_2 {
    val b: androidx.compose.ui.graphics.Shape get() = theme.AppShapes.inputShape // the text fields' shape
    // the primary button's shape; also the Button shapes beside buttonColors(c_2.b) (readable AuthForms: buttonShape)
    @JvmField val d: androidx.compose.foundation.shape.RoundedCornerShape = theme.AppShapes.buttonShape
    fun a(): androidx.compose.ui.graphics.Shape = theme.AppShapes.buttonShape // the outlined sign-in buttons' shape
}
object b_2 {
    // the primary button's fill; also the enabled send/action button (`if (canSend) b_2.a else SolidColor`)
    @JvmField val a: androidx.compose.ui.graphics.Brush = theme.AppBrushes.primaryGradient
    // the profile header's cover when it has no photo (ProfileComposables4 case 5): the brand's accent gradient
    @JvmField val b: androidx.compose.ui.graphics.Brush = theme.AppBrushes.accentGradient
}
