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
import com.renvonex.app.data.CarritoDelMercado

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
 * Whether the market cart's passenger at [index] of [items] may be shown: it is among the available
 * ones [selected] (an empty set restricts nothing) and, when [decodedOnly] is set (kind 1 of
 * IndexFilterPredicate, the cart's first pick), its Rive file is decoded, unless no passenger is
 * known to be available. The restored callers' name for the market cart's `puedeMostrarse`
 * (MarketCartParts.kt), which it hands on to.
 */
@Suppress("UNCHECKED_CAST")
fun isSelected(items: List<*>, selected: Set<*>, index: Int, decodedOnly: Boolean): Boolean =
    puedeMostrarse(items as List<CarritoDelMercado.Pasajero>, selected as Set<Int>, index, decodedOnly)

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
