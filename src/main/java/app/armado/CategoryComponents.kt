/*
 * Renders a tappable category row and a category picker whose read-only field opens a bottom sheet
 * backed by CategoryStore. categoryChooser collects the store's entries and usage counts, asks for
 * one refresh, groups the entries by sector and passes them with shared sheet, sector and search
 * state to CategorySheetContent, which reports a choice through onCategory and closes the sheet.
 * The open flag starts equal to labeled, so the sheet can be open on first composition, and
 * hideField leaves only the sheet.
 */
@file:JvmName("CategoryComponents")

package app.armado

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FieldShape
import com.renvonex.app.data.CategoryStore

/**
 * The leading 36 dp slot shows the icon when given, falls back to the title text when only that is
 * given, and stays empty when both are null; the whole row is one button-role click target.
 */
@Composable
fun labeledField(
    title: String?,
    icon: String?,
    subtitle: String,
    bold: String,
    tag: String,
    onClick: () -> Unit,
) {
    Row(
        modifier =
        Modifier.fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(vertical = 6.dp)
            .testTag(tag),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(36.dp), contentAlignment = Alignment.Center) {
            if (icon != null) {
                CategoryIcon(36.dp, icon)
            } else if (title != null) {
                Text(title, fontSize = 22.sp)
            }
        }
        Text(subtitle, modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        // An empty bold string shows no trailing text, so the weighted subtitle takes all the
        // remaining width.
        if (bold.length > 0) {
            Text(bold, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f), fontSize = 13.sp)
        }
    }
}

/**
 * Campo de oficio que abre un sheet con los oficios agrupados por sector; al elegir avisa con
 * [onCategory]. Con [hideField] se muestra sólo el sheet. La búsqueda plegada (tildes y ñ)
 * filtra los oficios del sector elegido.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun categoryChooser(
    category: String,
    onCategory: (String) -> Unit,
    modifier: Modifier = Modifier,
    labeled: Boolean = false,
    hideField: Boolean = false,
    onClick: () -> Unit = {},
) {
    val oficios by CategoryStore.entries.collectAsState()
    val usage = CategoryStore.usoPorOficio.collectAsState()
    // Keyed on Unit, so the refresh runs once when the chooser enters composition, not on each
    // recomposition or category change.
    LaunchedEffect(Unit) { CategoryStore.refresh() }
    // Grouping is recomputed only when the collected entry list changes.
    val grupos = remember(oficios) { CategoryStore.grouped(oficios) }
    val sheet = remember { mutableStateOf(labeled) }
    // A blank category shows the "Seleccioná" prompt; any other value goes through the store's
    // label lookup.
    val shown = if (category.isBlank()) "Seleccioná" else CategoryStore.label(category)
    if (!hideField) {
        Box(Modifier) {
            OutlinedTextField(
                value = shown,
                onValueChange = { },
                readOnly = true,
                shape = FieldShape,
                modifier = Modifier.fillMaxWidth().testTag("categoria.campo"),
            )
            // Capa sobre el campo de sólo lectura que abre el sheet.
            Box(
                Modifier.matchParentSize()
                    .clickable(role = Role.Button) { sheet.value = true }
                    .testTag("categoria.abrir"),
            )
        }
    }

    if (sheet.value) {
        // Derivamos el sector desde la categoría YA elegida (reabrir con selección vigente
        // cae directo en sus oficios).
        val selectedKey = remember(sheet.value) {
            // Blank and "otra" map to no sector, so the sheet opens on the sector list; any other
            // name picks the first group whose entries contain it, and a name found in no group
            // also gives null. For example, a category listed under sector S starts the key at S's
            // id, so the sheet opens straight on S's trades.
            val derivada = if (category.isBlank() || category == "otra") null else category
            mutableStateOf(
                derivada?.let { name ->
                    grupos.firstOrNull { g -> g.second.any { it.name == name } }?.first?.id
                },
            )
        }
        // Keyed on the sector key, so the search text is cleared each time the user enters or
        // leaves a sector.
        val searchCat = remember(sheet.value, selectedKey.value) { mutableStateOf("") }

        // Dismissing runs onClick before closing; a selection inside the sheet closes it through
        // the shared flag without calling onClick.
        ModalBottomSheet(
            onDismissRequest = {
                onClick()
                sheet.value = false
            },
        ) {
            CategorySheetContent(grupos, selectedKey, onCategory, searchCat, category, sheet, usage)
        }
    }
}
