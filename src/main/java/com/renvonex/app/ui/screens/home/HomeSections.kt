package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The home sections' pieces that the restored lambdas call through the Java class HomeSections
// (LazyItemsLambda, IndexFilterPredicate, HomeSectionLambda).

/** The grey block a section shows while its items load. */
@Composable
fun sectionPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(96.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(16.dp))
            .testTag("seccion.cargando"),
    )
}

/**
 * Whether the item at [index] of [items] counts as selected: it is in [selected]; with nothing
 * selected every item counts when [allWhenNone] is set (kind 1 of IndexFilterPredicate) and none
 * otherwise. An index outside the list is never selected.
 */
fun isSelected(items: List<*>, selected: Set<*>, index: Int, allWhenNone: Boolean): Boolean {
    if (index !in items.indices) return false
    return if (selected.isEmpty()) allWhenNone else items[index] in selected
}

/** A section's header: its emoji, title and subtitle, then [content] at the end; a tap selects the section. */
@Composable
fun sectionHeader(
    section: HomeSection,
    onSelect: (HomeSection) -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelect(section) }
            .testTag(section.key + ".encabezado")
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(section.emoji, fontSize = 20.sp)
        Column(modifier = Modifier.weight(1f)) {
            Text(section.title, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            section.subtitle?.let {
                Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        content()
    }
}

/** A section's body: [content] in a column tagged with the section's key; a tap selects the section. */
@Composable
fun sectionContent(
    section: HomeSection,
    onSelect: (HomeSection) -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelect(section) }
            .testTag(section.key),
    ) {
        content()
    }
}
