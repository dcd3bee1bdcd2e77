/*
 * Shows a retry card for a failed load. Variant 0 gives the market message with handler variant 6.
 * Any other variant gives the requests message with handler variant 9 and sinStamp set.
 */
package com.renvonex.app.ui.screens.home

import app.ui.login.remoteStringOrDefault
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renvonex.app.viewmodel.HomeViewModel

/** Error de carga con reintento; la variante elige el mensaje. */
@Composable
fun LazyItemScope.MarketErrorItem(variante: Int, viewModel: HomeViewModel) {
    if (variante == 0) {
        // Each handler is remembered per viewModel, so recompositions keep the same retry
        // callback.
        EmptyStateCard(
            titulo = remoteStringOrDefault("No pudimos cargar el mercado"),
            subtitulo = remoteStringOrDefault(
                "Revisá tu conexión a internet e intentá de nuevo.",
            ),
            onAccion = remember(viewModel) { HomeActionHandler(viewModel, 6) },
        )
    } else {
        // Here the title is a fixed string, while the subtitle still goes through
        // remoteStringOrDefault.
        EmptyStateCard(
            titulo = "No se pudieron cargar las solicitudes",
            subtitulo = remoteStringOrDefault(
                "Revisá tu conexión e intentá de nuevo.",
            ),
            onAccion = remember(viewModel) { HomeActionHandler(viewModel, 9) },
            sinStamp = true,
        )
    }
}
