/*
 * Renders one of many small Compose text fragments for a single string, with the fragment chosen
 * by an integer branch number. ConversationContent stores the string and the number, and invoke
 * wraps a when over the number in a composable body and runs it with the supplied Composer. Most
 * branches show the string as plain or lightly styled Text. A few embed it in a fixed sentence,
 * use it as a lookup key, or build a small layout around it.
 */
package com.renvonex.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Categories
import com.renvonex.app.data.CategoryStore
import app.armado.CategoryIcons
import theme.ColorTokens
import theme.ShapeTokens
import k1.*

// Text slots shared by several screens; `branch` selects which one is rendered for `label`.
@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_PARAMETER",
    "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE",
    "NAME_SHADOWING",
    "UNUSED_VARIABLE",
)
/**
 * Both fields are read-only and fixed at construction. Rendering a different string or fragment
 * requires a new instance.
 */
class ConversationContent(
    val label: String,
    val branch: Int,
) : Function2<Composer, Int, Unit> {
    // The incoming changed flag is ignored and 0 is passed to the body instead. That reports no
    // argument as known-unchanged, so nothing in the body can be skipped because of it.
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Any branch outside 0 to 28, for example -1 or 29, falls to else and renders the label
        // with default Text styling.
        val body: @Composable () -> Unit = { when (branch) {
            // The label is wrapped in literal double quotes at the start of a fixed notice, so an
            // empty label still shows the quotes.
            0 ->
                Text(
                    "\"$label\" sale del mercado y no se puede recuperar. Las conversaciones y los tratos que ya tenías sobre él se mantienen.",
                    fontSize = 14.sp,
                )

            // Branches 1 to 6 and the other plain Text(label) cases below render exactly as the
            // else fallback does.
            1 -> Text(label)

            2 -> Text(label)

            3 -> Text(label)

            4 -> Text(label)

            5 -> Text(label)

            6 -> Text(label)

            // The search hint is limited to one line with an ellipsis, so a long conversation name
            // truncates instead of wrapping.
            7 ->
                Text(
                    "Buscar en la conversación con $label",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

            8 ->
                Text(
                    label,
                    fontSize = 14.sp,
                )

            // Padding is applied on the Text itself, so the 12dp space belongs to this fragment
            // rather than to its container.
            9 ->
                Text(
                    label,
                    modifier = Modifier.padding(12.dp),
                    color = ColorTokens.labelText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )

            // Layout of three stacked parts spaced 12dp apart: an instruction line, a tinted panel
            // that shows the label as a large 28sp number under a caption, and a closing
            // instruction line.
            10 -> {
                Column(
                    horizontalAlignment = w1.d_2.u,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        "Pagale directamente al proveedor desde tu app bancaria",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                    )
                    // Clip comes before background so the 60% alpha fill follows the panel shape.
                    // Vertical padding comes after, so the 16dp sits inside the filled area.
                    Column(
                        horizontalAlignment = w1.d_2.u,
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(ShapeTokens.panel)
                                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                                .padding(vertical = 16.dp),
                    ) {
                        Text(
                            "NÚMERO SINPE",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 1.sp,
                        )
                        Text(
                            label,
                            fontSize = 28.sp,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 3.sp,
                        )
                    }
                    Text(
                        "Abrí tu app bancaria → SINPE Móvil → pegá el número",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                    )
                }
            }

            // The label is used as a key for both the emoji lookup and the display-name lookup,
            // and the result is shown as emoji, a space, then the name.
            11 ->
                Text(
                    "${Categories.emoji(label)} ${CategoryStore.label(label)}",
                    modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
                    color = ColorTokens.chipText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )

            12 -> Text(label)

            // The text shown is whatever j0.o_2.I returns for the label, not the label itself.
            // Branch 17 does the same.
            13 ->
                Text(
                    j0.o_2.I(label),
                )

            14 -> Text(label, maxLines = 1)

            15 -> Text(label)

            16 -> Text(label)

            17 ->
                Text(
                    j0.o_2.I(label),
                )

            18 -> Text(label)

            // Branches 19 and 20 are identical and both use the same fixed ARGB literal as the
            // text color.
            19 -> Text(label, color = Color(4292617766))

            20 -> Text(label, color = Color(4292617766))

            21 -> Text(label)

            // No text is drawn here. The label is passed only as the slug that picks the category
            // icon.
            22 -> CategoryIcons.CategoryIcon(size = 120, iconSize = 48, iconPadding = 12, slug = label)

            23 ->
                Text(
                    label,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )

            // The empty semantics block removes the text from the accessibility tree, so screen
            // readers skip it while it stays visible.
            24 ->
                Text(
                    label,
                    modifier = Modifier.clearAndSetSemantics { },
                )

            25 -> Text(label)

            26 -> Text(label)

            // The text uses the onBackground color at 30% alpha, so it follows the theme but stays
            // faint.
            27 ->
                Text(
                    label,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.30f),
                )

            28 -> Text(label)

            else -> Text(label)
        } }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
