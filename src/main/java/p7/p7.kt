package p7

// Short package p7: the app's theme colours merged into p7 by R8 (app code, not a library), read by
// the restored calls as packed Color values (Long). Only the members identified from their uses are
// declared here.

object c_2 {
    // theme.ColorTokens.buttonContainer (the accent): the restored button containers, accent tints and
    // "Activar" labels; the readable SolicitudScreenContent draws the same card button with it.
    @JvmField val b: Long = theme.ColorTokens.buttonContainer.value.toLong()
    // Members added by helper "short", each identified from the readable sibling that draws the same thing:
    // theme.ColorTokens.star: the filled rating stars of ProfileRatingContent (readable RatingFeedbackContent: StarTint)
    @JvmField val a: Long = theme.ColorTokens.star.value.toLong()
    // theme.ColorTokens.Verified: the "✓ Verificado" chip, "Confirmando tu verificación" (readable ServicesSection: Verified)
    @JvmField val d: Long = theme.ColorTokens.Verified.value.toLong()
    // theme.ColorTokens.available: the "Disponible" label, "Recibe trabajos" dot (readable ServicesSection: Available)
    @JvmField val r: Long = theme.ColorTokens.available.value.toLong()
    // theme.ColorTokens.tertiary: the second colour of the "Necesito algo" (busco) role card, listOf(d, c); the readable
    // FichaSections draws the busco option with DegradadoBusco = secondary (= d) to tertiary
    @JvmField val c: Long = theme.ColorTokens.tertiary.value.toLong()
}

// Added by helper "short": p7.b_2, the app theme's brushes merged into p7 (app code).
object b_2 {
    // theme.AppBrushes.primaryGradient: the enabled send/action button fill (`if (canSend) b_2.a else SolidColor`);
    // the readable ErrandScreensKt draws the same button with AppBrushes.primary, AuthForms with primaryGradient.
    @JvmField val a: androidx.compose.ui.graphics.Brush = theme.AppBrushes.primaryGradient
}

// Added by helper "short": p7.a_2, the app theme's shapes merged into p7 (app code).
object a_2 {
    // theme.AppShapes.buttonShape: the Button shapes beside buttonColors(c_2.b) and the gradient button clip
    // (rb clip + p7.b_2.a background); the readable AuthForms draws the same button with AppShapes.buttonShape.
    @JvmField val d: androidx.compose.foundation.shape.RoundedCornerShape = theme.AppShapes.buttonShape
}
