/*
 * Draws the bottom sheet body in two steps: first a list of sectors, then the trades of the chosen
 * sector with a search box. Which step shows depends only on selectedKey, which both steps write
 * and the caller owns along with the search text and the open flag. Trades are ordered by the
 * store from the usage counts and filtered by folded text, and a tap reports the trade's name
 * through onCategory and then closes the sheet.
 */
package app.armado

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.ui.screens.home.Sector

@Composable
internal fun ColumnScope.CategorySheetContent(
    groups: List<Pair<Sector, List<CategoryStore.Entry>>>,
    selectedKey: MutableState<String?>,
    onCategory: (String) -> Unit,
    searchText: MutableState<String>,
    tempCategory: String,
    sheetOpen: MutableState<Boolean>,
    usageByOffice: State<Map<String, Int>>,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp)) {
        // A null key and an id that matches no group both leave selected null and show the sector
        // list.
        val selected = groups.firstOrNull { it.first.id == selectedKey.value }
        if (selected == null) {
            Text(
                "¿En qué sector?",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            LazyColumn(
                modifier = Modifier.heightIn(max = 520.dp),
            ) {
                // Tapping a sector only sets the key; the next recomposition finds its group and
                // switches to its trades.
                items(groups) { (sector, _) ->
                    Text(
                        sector.displayName,
                        fontSize = 16.sp,
                        modifier =
                        Modifier.fillMaxWidth()
                            .clickable { selectedKey.value = sector.id }
                            .padding(vertical = 12.dp),
                    )
                }
            }
            // Returning here keeps the trade-list part from running while no sector is chosen.
            return
        }

        val sector = selected.first
        val oficios = selected.second
        // Clearing the key sends the user back to the sector list, and the caller's remember keyed
        // on it then empties the search.
        TextButton(
            onClick = { selectedKey.value = null },
        ) { Text("← Buscar en todos los sectores") }
        Text(
            sector.displayName,
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
        OutlinedTextField(
            value = searchText.value,
            onValueChange = { searchText.value = it },
            placeholder = { Text("Buscá un oficio…") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("categoria.buscar"),
        )
        // Ordering comes from the store with the current usage map, and runs again whenever that
        // state changes because it is read here during composition.
        val ordered = CategoryStore.oficiosOrdenados(oficios, usageByOffice.value)
        // The query, the display name and the internal name are all folded the same way, so a
        // match on either name keeps the entry; an empty folded query shows the whole ordered
        // list.
        val needle = ZonasDeAtencion.plegar(searchText.value)
        val filtered = if (needle.isEmpty()) ordered else ordered.filter {
            ZonasDeAtencion.plegar(it.displayName).contains(needle) ||
                ZonasDeAtencion.plegar(it.name).contains(needle)
        }
        LazyColumn(
            modifier = Modifier.heightIn(max = 460.dp),
        ) {
            items(filtered) { e ->
                val isSelected = e.name == tempCategory
                Row(
                    modifier =
                    Modifier.fillMaxWidth()
                        .clickable {
                            // The choice is reported first, then the shared flag is cleared, which
                            // removes the whole sheet from composition in the chooser.
                            onCategory(e.name)
                            sheetOpen.value = false
                        }
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(e.displayName, fontSize = 15.sp, modifier = Modifier.weight(1f))
                    if (isSelected) {
                        Box(
                            modifier =
                            Modifier.size(20.dp)
                                .background(Color(0xFF009DD6), shape = RoundedCornerShape(10.dp)),
                            contentAlignment = Alignment.Center,
                        ) { Text("✓", fontSize = 12.sp) }
                    }
                }
            }
        }
    }
}
