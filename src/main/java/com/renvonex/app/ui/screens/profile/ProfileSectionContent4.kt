/*
 * Holds the inputs for one profile lesson section and draws two composables from them. Header
 * draws a clickable title row with a progress label and an arrow. BubbleLessonContent fits a Rive
 * artboard to the available space, covers it with a tap catcher that calls onDone, and places
 * onboarding message bubbles over it. Which bubbles show depends on position.
 */
package com.renvonex.app.ui.screens.profile

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.renvonex.app.ui.screens.onboarding.AnimatedMessage
import app.onboarding.OnboardingPages
import app.onboarding.RiveFileHolder
import com.renvonex.app.ui.screens.onboarding.rememberRiveBoolean
import com.renvonex.app.ui.text.rememberMessageText

/**
 * title, callback and contents feed Header, while file, viewModel and onDone feed
 * BubbleLessonContent; position and expanded are used by both.
 */
class ProfileSectionContent4(
    private val title: String?,
    private val callback: SnapshotStateList<String>?,
    private val contents: List<String>?,
    private val position: Int,
    private val expanded: Boolean,
    private val file: RiveFileHolder?,
    private val viewModel: ((View) -> Unit)?,
    private val onDone: (() -> Unit)?
) {
    @Composable
    fun LazyItemScope.Header() {
        // These early returns make Header emit nothing unless title, callback and contents are all
        // non-null.
        val safeTitle = title ?: return
        val safeCallback = callback ?: return
        val safePages = contents ?: return

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { toggleSelection(safeCallback, safeTitle) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses position as given and the page count from contents; for example,
            // title Pagos, position 2 and five pages give "Pagos · 2 de 5".
            Text(
                text = "$safeTitle · $position de ${safePages.size}",
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The arrow only shows the expanded value passed in; tapping the row does not change
            // it inside this class.
            Text(
                text = if (expanded) "▴" else "▾",
                color = MaterialTheme.colorScheme.tertiary.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        }
    }

    @Composable
    fun BoxWithConstraintsScope.BubbleLessonContent() {
        // The artboard keeps a 390 x 470 aspect ratio and fits the available space.
        val artboardWidth = minOf(maxWidth, maxHeight * 0.82978725f)
        // 0.82978725 is 390/470, so height can cap the width; maxWidth 400dp and maxHeight 470dp
        // give min(400, 390) = 390dp, and scale 1.0 maps artboard units to dp.
        val scale = artboardWidth.value / 390f
        // The size is computed before these checks; a null file, viewModel or onDone leaves the
        // box undrawn.
        val safeFile = file ?: return
        val safeViewModel = viewModel ?: return
        val safeOnDone = onDone ?: return

        Box(
            modifier = Modifier
                .width(artboardWidth)
                .height(artboardWidth * 1.2051282f)
        ) {
            // AndroidView calls factory only when it creates the view, so the Rive view is built
            // once with the file and viewModel current at that moment.
            AndroidView(
                factory = { context -> safeFile.createView(context, safeViewModel) },
                modifier = Modifier.fillMaxSize()
            )

            // This transparent box is drawn after the Rive view, so it takes every tap in the
            // artboard without a ripple; the messages drawn after it sit on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { safeOnDone() }
            )

            // Page 1 bubbles use their own artboard coordinates scaled to dp and their own delays,
            // and they show only while position is 1.
            OnboardingPages.pages[1].bubbles.forEach { bubble ->
                AnimatedMessage(
                    safeMessage = rememberMessageText(bubble.text),
                    x = bubble.x * scale,
                    y = bubble.y * scale,
                    isVisible = rememberRiveBoolean(
                        value = position == 1,
                        delayMs = bubble.delayMs,
                        lessonKey = expanded
                    )
                )
            }

            // Page 2 messages form a two-column grid: even indexes at x 95, odd at 295, the first
            // two at y 196 and the rest at 238. Delays step by 250ms, so index 3 shows at (295,
            // 238) after 750ms when scale is 1.
            OnboardingPages.pages[2].messages.forEachIndexed { index, message ->
                AnimatedMessage(
                    safeMessage = rememberMessageText(message),
                    x = if (index % 2 == 0) 95f * scale else 295f * scale,
                    y = if (index < 2) 196f * scale else 238f * scale,
                    isVisible = rememberRiveBoolean(
                        value = position == 2,
                        delayMs = index * 250L,
                        lessonKey = expanded
                    )
                )
            }
        }
    }
}
