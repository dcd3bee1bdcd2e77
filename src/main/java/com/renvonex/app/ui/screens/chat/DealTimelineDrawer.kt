/*
 * Draws a horizontal deal timeline onto a Compose DrawScope from a ChatMessageState. Stop
 * positions come from the package-level stops fractions scaled to the canvas width, and everything
 * sits on the vertical middle. Layers are drawn in order: connecting segments, optional progress
 * ticks between the first two stops, one marker per status, then two bars on the highlighted
 * marker, so later layers paint over earlier ones. The segment loop reads statuses 0 to 2 and
 * stops 0 to 3, and markers read stops at every status index, so stops needs at least four entries
 * and at least as many as there are statuses.
 */
package com.renvonex.app.ui.screens.chat

import d2.d
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.min

class DealTimelineDrawer(
    private val timeline: ChatMessageState,
    private val doneColor: Color,
    private val pendingColor: Color,
    private val activeColor: Color,
    private val lineColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val followers = timeline.statuses
            val centerY = size.height / 2
            // Each fraction is multiplied by the width, so a fraction of 0.5 on a 400 px canvas
            // gives x = 200.
            val stops = com.renvonex.app.ui.screens.chat.stops.map { size.width * it }

            // connecting line segments between milestone dots, dashed until the milestone is done
            for (i in 0..2) {
                // Segment i takes its look from the status at its left end, so it turns solid only
                // once that milestone is HECHA.
                val dash = if (followers[i] == MilestoneStatus.HECHA) doneColor else pendingColor
                drawLine(
                    dash,
                    Offset(stops[i], centerY),
                    Offset(stops[i + 1], centerY),
                    3.dp.toPx(),
                    pathEffect = if (followers[i] != MilestoneStatus.HECHA) {
                        // Pending segments use 6 dp dashes separated by 5 dp gaps.
                        PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 5.dp.toPx()))
                    } else {
                        null
                    },
                )
            }

            // progress ticks between the first two stops
            val progress = timeline.stepProgress
            if (progress != null) {
                // Both progress values are truncated to whole numbers before use.
                val highlightStep = progress.first.toInt()
                val totalSteps = progress.second.toInt()
                for (step in 0 until totalSteps) {
                    // Ticks before highlightStep take the done colour; with highlightStep 2 and
                    // totalSteps 3 the first two ticks are done and the third pending.
                    val lineColor = if (step < highlightStep) doneColor else pendingColor
                    // Dividing by totalSteps + 1 spaces ticks strictly between the two stops; with
                    // 3 steps they fall at one, two and three quarters of the gap.
                    val x = stops[0] + (stops[1] - stops[0]) * (step + 1) / (totalSteps + 1)
                    drawCircle(lineColor, 3.dp.toPx(), Offset(x, centerY))
                }
            }

            for ((index, status) in followers.withIndex()) {
                val marker = Offset(stops[index], centerY)
                when (status) {
                    MilestoneStatus.HECHA -> drawCircle(doneColor, 8.dp.toPx(), marker)
                    // The ring is drawn after the fill at the same 8 dp radius, so it overlays the
                    // fill's edge.
                    MilestoneStatus.ACTUAL -> {
                        // filled dot with ring
                        drawCircle(Color(d2.w_2.d.toULong()), 8.dp.toPx(), marker)
                        drawCircle(
                            activeColor,
                            8.dp.toPx(),
                            marker,
                            style = Stroke(width = 3.dp.toPx()),
                        )
                    }
                    MilestoneStatus.RESERVADA,
                    MilestoneStatus.REGISTRADA,
                    -> {
                        // filled dot with its left half tinted
                        drawCircle(Color(d2.w_2.d.toULong()), 8.dp.toPx(), marker)
                        // Compose measures angles clockwise from three o'clock, so starting at 90°
                        // and sweeping 180° covers the left half; the 16 dp bounding square
                        // matches the 8 dp radius circle.
                        drawArc(
                            pendingColor.copy(alpha = 0.9f),
                            90f,
                            180f,
                            useCenter = true,
                            topLeft = Offset(marker.x - 8.dp.toPx(), marker.y - 8.dp.toPx()),
                            size = Size(16.dp.toPx(), 16.dp.toPx()),
                        )
                    }
                    // A later milestone is an unfilled 2 dp outline only.
                    MilestoneStatus.DESPUES -> {
                        drawCircle(
                            pendingColor,
                            8.dp.toPx(),
                            marker,
                            style = Stroke(width = 2.dp.toPx()),
                        )
                    }
                }

                // two short bars beside the marker at the highlighted position
                if (timeline.markerVisible && index == min(timeline.markerIndex, 3)) {
                    // Reached only when markerVisible is set and this index equals markerIndex
                    // capped at 3, so a markerIndex of 5 still marks the fourth stop and a
                    // negative one marks none.
                    val cx = marker.x
                    val cy = marker.y
                    val barWidth = 2.dp.toPx()
                    val barHeight = 7.dp.toPx()
                    // The bars span cx - 3 dp to cx - 1 dp and cx + 1 dp to cx + 3 dp, leaving a 2
                    // dp gap centred on the marker; this lineColor is the constructor property,
                    // since the tick loop's local of that name is out of scope here.
                    drawRect(
                        lineColor,
                        Offset(cx - 3.dp.toPx(), cy - barHeight / 2),
                        Size(barWidth, barHeight),
                    )
                    drawRect(
                        lineColor,
                        Offset(cx + 1.dp.toPx(), cy - barHeight / 2),
                        Size(barWidth, barHeight),
                    )
                }
            }
        }
    }
}
