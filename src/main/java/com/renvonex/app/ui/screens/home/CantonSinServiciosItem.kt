/*
 * Renders a lazy-list item for a canton with no services: the order's line as dimmed text above an
 * outlined button whose click goes to a HomeActionHandler built from the view model with variant
 * 7.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.viewmodel.HomeViewModel
import paleta.Colores

/** Cantón sin servicio: el mensaje y el botón para ver todo el país. */
@Composable
fun LazyItemScope.CantonSinServiciosItem(orden: CantonDelInicio.Orden<*>, viewModel: HomeViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // orden.linea can be null, and orEmpty then shows an empty text in its place instead of
        // failing.
        Text(
            text = orden.linea.orEmpty(),
            modifier = Modifier.testTag("home.canton.sin_servicios"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 14.sp,
        )
        // heightIn keeps the button at least 44 dp tall. The handler is remembered per viewModel,
        // so recompositions reuse one click callback until the view model changes.
        TextButton(
            border = BorderStroke(1.5.dp, Colores.borde),
            modifier = Modifier.heightIn(min = 44.dp).testTag("home.canton.ver_todo_el_pais"),
            onClick = remember(viewModel) { HomeActionHandler(viewModel, 7) },
        ) {
            Text("Ver todo el país")
        }
    }
}
