package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.tagged
import theme.AccentColor
import theme.SelectedColor

/**
 * Row renderers for the category and district pickers. Each factory returns
 * the content of one LazyColumn item, looked up by index in the given list;
 * tapping a row passes its entry to [onPick].
 */
object HomeDistrictListContent {

    // Category row: the selected category (case-insensitive match) is highlighted.
    fun categoryRow(
        categories: List<String>,
        selectedCategory: String?,
        onPick: (String) -> Unit,
    ): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val category = categories[index]
        Text(
            text = CategoryStore.label(category),
            fontSize = 15.sp,
            fontWeight = if (category.equals(selectedCategory, ignoreCase = true)) FontWeight.Bold else FontWeight.Normal,
            color = if (category.equals(selectedCategory, ignoreCase = true)) SelectedColor else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onPick(category) }
                .padding(horizontal = 20.dp, vertical = 12.dp),
        )
    }

    // District row: the district of the selected zone gets a check mark.
    fun districtRow(
        districts: List<DistritoDeLaLista>,
        selectedZonaId: String?,
        onPick: (DistritoDeLaLista) -> Unit,
    ): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val district = districts[index]
        val selected = district.zonaId == selectedZonaId
        val rowModifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clickable { onPick(district) }
            .padding(horizontal = 22.dp, vertical = 10.dp)
        // Tagged by the district code, or by its id when there is no code.
        Row(
            modifier = tagged("lugar.distrito.", district.codigo ?: district.id, rowModifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight makes the label take all width left in the row, which keeps the check
            // mark at the right edge. A long label shrinks instead of pushing the mark out.
            Text(
                text = district.etiqueta,
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.weight(1f),
            )
            // This match is exact on zonaId, unlike the case-insensitive category match. A
            // district with a different zonaId gets no mark even if its label matches.
            if (selected) {
                // The mark is added only for the selected row, so unselected rows give their label
                // the full width.
                Text("✓", color = AccentColor, fontSize = 16.sp, fontWeight = FontWeight.Black)
            }
        }
    }
}
