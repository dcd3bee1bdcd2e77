package p7

// Short package p7: the app's theme colours merged into p7 by R8 (app code, not a library), read by
// the restored calls as packed Color values (Long). Only the members identified from their uses are
// declared here.

object c_2 {
    // theme.ColorTokens.buttonContainer (the accent): the restored button containers, accent tints and
    // "Activar" labels; the readable SolicitudScreenContent draws the same card button with it.
    @JvmField val b: Long = theme.ColorTokens.buttonContainer.value.toLong()
    // Read by the restored login screen (identified from its uses only):
    @JvmField val e: Long = theme.ColorTokens.text.value.toLong() // the login header's background (dark ink)
    @JvmStatic fun a(): Long = theme.ColorTokens.accent.value.toLong() // the "Explorar sin cuenta" pill (white text on it)
    // Members added, each identified from the readable sibling that draws the same thing:
    // theme.ColorTokens.star: the filled rating stars of ProfileRatingContent (readable RatingFeedbackContent: StarTint)
    @JvmField val a: Long = theme.ColorTokens.star.value.toLong()
    // theme.ColorTokens.Verified: the "✓ Verificado" chip, "Confirmando tu verificación" (readable ServicesSection: Verified)
    @JvmField val d: Long = theme.ColorTokens.Verified.value.toLong()
    // theme.ColorTokens.available: the "Disponible" label, "Recibe trabajos" dot (readable ServicesSection: Available)
    @JvmField val r: Long = theme.ColorTokens.available.value.toLong()
    // theme.ColorTokens.tertiary: the second colour of the "Necesito algo" (busco) role card, listOf(d, c); the readable
    // FichaSections draws the busco option with DegradadoBusco = secondary (= d) to tertiary
    @JvmField val c: Long = theme.ColorTokens.tertiary.value.toLong()
    // theme.ColorTokens.successOnDark / success: the "Pago protegido" text, dark and light (the restored sibling
    // SolicitudDetailContent draws it with h1_2.K() ? ColorExitoOscuro : ColorExito, padding 12, 13 sp)
    @JvmField val t: Long = theme.ColorTokens.successOnDark.value.toLong()
    @JvmField val u: Long = theme.ColorTokens.success.value.toLong()
    // theme.ColorTokens.alertOnDark / alert: the open-dispute notice, dark and light (solicitudes SolicitudesScreenContent
    // variant 13; the restored sibling SolicitudDetailContent draws the dispute with ColorAlertaOscuro : ColorAlerta, padding 12, 13 sp)
    @JvmField val w: Long = theme.ColorTokens.alertOnDark.value.toLong()
    @JvmField val x: Long = theme.ColorTokens.alert.value.toLong()
}
