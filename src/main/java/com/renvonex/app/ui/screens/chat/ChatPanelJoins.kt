package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.armado.badgeColor
import app.armado.drawBadge
import com.renvonex.app.viewmodel.ProfileState

// The names ChatPanelContent.kt (the location sheet and the profile's badge row) gives pieces the tree holds under others.

/** The palette's grey for secondary text: [ChatPalette.mutedColor]. */
val ChatPalette.mutedText: Color get() = mutedColor

/**
 * The location sheet's accent: the chat's fixed icon colour [accentColor], which tints the location facts' pin
 * (ChatHeaderKt) and the live-location bar ([ArrivedTextColor]). A guess by role: no file names LocationAccent's value.
 */
val LocationAccent: Color get() = accentColor

/** The pending verification request: [ProfileState.verificacionPendiente]. */
val ProfileState.verificationPending: Boolean get() = verificacionPendiente

/** The worker's services (the Multi-servicio badge counts them, as profile's ServicesSection kind 0 counts [ProfileState.services]). */
val ProfileState.workerServices get() = services

/**
 * The name ChatPanelContent.kt gives armado's badges (imported there as `ArmadoUi`; the Java `app.armado.ArmadoUi` is the
 * composer-passing facade and can't take named arguments).
 */
object ArmadoBadges {
    /** armado's [drawBadge]: the label on its tone at 12% (profile's ServicesSection StatusBadge draws the same). */
    @Composable
    fun Badge(tone: Color, emoji: String, label: String) = drawBadge(tone, emoji, label)

    /** The comuna badge's tone: armado's [badgeColor], the tone of its other 🏛️ badge (the institution). A guess. */
    val comunaTone: Color get() = badgeColor
}
