/*
 * Fills a BoxWithConstraints with the deal's milestone timeline. Each milestone's MilestoneStatus
 * is read from statusHolder.statuses, and items are placed at fractions of the box's max width
 * taken from stops. Kind 0 writes one centred label for each label in statuses, picking its text
 * and its colour from the status separately. The other kind draws a Canvas strip through a
 * remembered CanvasDrawer. When the third milestone is REGISTRADA or RESERVADA, it also overlays a
 * small badge near the bottom of the box.
 */
package com.renvonex.app.ui.screens.chat

import localization.localizedString
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import java.util.Locale
import k1.*

// Content of the deal status box: kind 0 lays out the milestone labels,
// any other kind draws the milestone strip and the badge over the third milestone.
class DealStatusBoxContent(
    private val statusHolder: ChatMessageState,
    private val registeredColor: Color,
    private val reservedColor: Color,
    private val defaultColor: Color,
    private val kind: Int
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // If the caller left the scope bits unset, they are filled in: 4 when the composer sees a
        // changed scope, 2 when it is unchanged; the skip checks below read this dirty value.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The content runs as a composable lambda on the given composer (a Kotlin class can't call composables directly).
        val body: @Composable () -> Unit = {
        if (kind == 0) {
            // The content is skipped when the masked dirty bits equal 18 and the composer allows
            // it, keeping the last output.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Label i is paired with statusHolder.statuses[i], so that list needs at least as
                // many entries as there are labels or the lookup throws.
                statuses.forEachIndexed { i, label ->
                    val milestoneStatus = statusHolder.statuses[i]
                    val milestoneLabel: String
                    val milestoneColor: Color
                    when (milestoneStatus) {
                        MilestoneStatus.REGISTRADA -> {
                            composer.startReplaceableGroup(118123841)
                            // Uppercasing with Locale.ROOT yields the same letters whatever the
                            // device language is.
                            milestoneLabel = localizedString("Registrado").uppercase(Locale.ROOT)
                            composer.endReplaceableGroup()
                        }
                        MilestoneStatus.RESERVADA -> {
                            composer.startReplaceableGroup(118125535)
                            milestoneLabel = "\uD83D\uDD12 " + localizedString("Reservado").uppercase(Locale.ROOT)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            composer.startReplaceableGroup(118127740)
                            milestoneLabel = label
                            composer.endReplaceableGroup()
                        }
                    }
                    // Colour comes from other statuses than the text: HECHA uses registeredColor,
                    // ACTUAL uses reservedColor, and REGISTRADA, RESERVADA and every other status
                    // use defaultColor.
                    milestoneColor = when (milestoneStatus) {
                        MilestoneStatus.HECHA -> registeredColor
                        MilestoneStatus.ACTUAL -> reservedColor
                        else -> defaultColor
                    }
                    // Each label is a quarter of the box wide and shifted left by an eighth, which
                    // centres it on its stop. With maxWidth 320dp and a stop of 0.5, the 80dp
                    // label starts at 160 − 40 = 120dp.
                    val textWidthModifier = Modifier.width(scope.maxWidth / 4)
                    val boxWidth = scope.maxWidth
                    val offsetModifier = textWidthModifier.offset(
                        x = stops[i] * boxWidth - scope.maxWidth / 8
                    )
                    Text(
                        text = milestoneLabel,
                        modifier = offsetModifier,
                        color = milestoneColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.4.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        } else {
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val widthPx = scope.maxWidth
                val heightPx = scope.maxHeight
                val canvasModifier = Modifier.fillMaxWidth(1f).height(heightPx).testTag("camy.matices")
                composer.startReplaceableGroup(93410462)
                // The drawer is rebuilt only when the statusHolder instance or either of the two
                // colours it draws with changes; otherwise the remembered onDraw is reused across
                // recompositions.
                val pairKey = composer.changedInstance(statusHolder) or composer.changed(registeredColor) or composer.changed(reservedColor)
                var drawer = composer.rememberedValue()
                if (pairKey || drawer == Composer.Empty) {
                    drawer = CanvasDrawer(statusHolder, reservedColor, registeredColor, 1)
                    composer.updateRememberedValue(drawer)
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawer as (DrawScope) -> Unit
                composer.endReplaceableGroup()
                Canvas(
                    modifier = canvasModifier,
                    onDraw = onDraw
                )
                // getOrNull(2) yields null when there are fewer than three statuses, which falls
                // to the else branch and shows no badge.
                val delivery = statusHolder.statuses.getOrNull(2)
                val deliveryLabel: String?
                when (delivery) {
                    MilestoneStatus.REGISTRADA -> {
                        composer.startReplaceableGroup(93448006)
                        deliveryLabel = localizedString("Registrado").uppercase(Locale.ROOT)
                        composer.endReplaceableGroup()
                    }
                    MilestoneStatus.RESERVADA -> {
                        composer.startReplaceableGroup(93449444)
                        deliveryLabel = "\uD83D\uDD12 " + localizedString("Reservado").uppercase(Locale.ROOT)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // The empty group gives this branch a group like the other two, keeping
                        // the group layout the same across all three cases.
                        composer.startReplaceableGroup(-1397974174)
                        composer.endReplaceableGroup()
                        deliveryLabel = null
                    }
                }
                if (deliveryLabel != null) {
                    // The badge is 24% of the width and centred on stops[2] the same way as the
                    // labels. With 300dp × 100dp and stops[2] = 0.5, it is 72dp wide at x = 150 −
                    // 36 = 114dp and y ≈ 95.3 − 7 = 88.3dp.
                    val sizeModifier = Modifier.width(0.24f * widthPx)
                    val startCenter = stops[2] * widthPx
                    val center = startCenter - widthPx * 0.12f
                    val bottomOffset = heightPx * 0.9529412f - 7.dp
                    // The offset comes before the background, so the defaultColor fill moves with
                    // the badge, and the text is drawn in reservedColor on top of it.
                    val backgroundModifier = sizeModifier.offset(center, bottomOffset).background(defaultColor, RectangleShape)
                    Text(
                        text = deliveryLabel,
                        modifier = backgroundModifier.testTag("camy.matiz.pagado"),
                        color = reservedColor,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
