/*
 * Builds two composable content lambdas for the home screen: a centred clickable row whose label
 * appends a request count when one can be worked out, and an exposed dropdown whose read-only
 * field shows the chosen category's label and whose menu lists the given options. Both only read
 * and write the MutableState and State holders passed in, so the caller owns that state and each
 * change to it drives recomposition of these lambdas.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CategoryStore
import com.renvonex.app.ui.screens.red.RedLambda2
import com.renvonex.app.ui.screens.red.ValueSetterAction
import com.renvonex.app.ui.screens.solicitudes.ActionSlots
import com.renvonex.app.ui.screens.solicitudes.LabelTextLambda
import com.renvonex.app.ui.screens.solicitudes.MutableStateSetterCallback
import com.renvonex.app.ui.screens.solicitudes.SolicitudesContentLambda
import com.renvonex.app.viewmodel.RequestsUiState
import theme.AppColors
import theme.AppShapes
import k1.*

/**
 * List item that opens the full request list, labelled with the number of requests when known.
 */
fun viewAllRequestsItem(
    showAllRequests: MutableState<Boolean>,
    requests: List<*>,
    uiState: State<RequestsUiState>,
): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember { HomeStateAction(showAllRequests, 20) })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Local list size, or the server total when the state reports server-side paging.
        val count: String? = if (!uiState.value.serverPaging) {
            // Without server paging the count is the size of the local list, so 7 loaded requests
            // give the label a " (7)" suffix.
            requests.size.toString()
        } else if (!uiState.value.searchQuery.isBlank() && uiState.value.selectedCategory == "Todos") {
            uiState.value.totalCount?.toString()
        } else {
            null
        }
        // A null count leaves the suffix empty so only the fixed text shows, while a count of "42"
        // becomes " (42)".
        val suffix = count?.let { " ($it)" } ?: ""
        // The label is the fixed text plus the suffix, drawn in the accent colour at 14sp
        // semibold.
        Text(
            text = "Ver todas las solicitudes" + suffix,
            color = AppColors.Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Read-only category field with its anchored menu listing the given options.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun categoryDropdownContent(
    categoryState: MutableState<String>,
    expandedState: MutableState<Boolean>,
    options: List<String>,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val text = if (categoryState.value.isBlank()) "Categor\u00eda" else CategoryStore.label(categoryState.value)
    OutlinedTextField(
        value = text,
        onValueChange = remember { RedLambda2(28) },
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = { ActionSlots.fieldLabel.invoke(currentComposer, 0) },
        trailingIcon = { SolicitudesContentLambda(expandedState, 4).invoke(currentComposer, 0) },
        shape = AppShapes.Field,
    )
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = remember { MutableStateSetterCallback(expandedState, 3) },
    ) {
        // One menu item per option in list order; an empty list opens an empty menu, and duplicate
        // strings give duplicate items.
        for (option in options) {
            // The click handler is remembered per option value, so it is rebuilt only when that
            // string changes, and it gets the option along with both the category and expanded
            // states.
            DropdownMenuItem(
                text = { LabelTextLambda(option, 2).invoke(currentComposer, 0) },
                onClick = remember(option) { ValueSetterAction(option, categoryState, expandedState, 1) },
                leadingIcon = { LabelTextLambda(option, 3).invoke(currentComposer, 0) },
            )
        }
    }
}
