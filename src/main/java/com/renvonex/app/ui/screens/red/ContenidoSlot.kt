package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Contenido de pantalla desplazable: recibe el modificador ya con el relleno del andamio,
 * el desplazamiento vertical y un margen de 20 dp. */
@Composable
fun ContenidoSlot(padding: PaddingValues, contenido: @Composable (Modifier) -> Unit) {
    // The scaffold padding goes outside the scroll so the insets stay put, while the 20 dp goes
    // inside so it scrolls with the content. Callers should not add another verticalScroll to this
    // modifier.
    contenido(
            Modifier.fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
    )
}

/** Contenido de pantalla dentro de una caja que ocupa el espacio libre del andamio. */
@Composable
fun ContenidoEnCaja(padding: PaddingValues, contenido: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().padding(padding)) { contenido() }
}

/** Contenido dentro de una fila que se reparte en varias líneas. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ContenidoEnFila(contenido: @Composable () -> Unit) {
    // The lambda has no FlowRowScope receiver, so the content cannot use the row's scope modifiers
    // directly.
    contenido()
}
