package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaLista

// Traer la lista al abrir la vista y, si quedó lista, registrar cuántas filas y solicitudes trae.
internal suspend fun VistaListaEmbajador(lista: ModeloDeLaLista, zonaId: String?) {
    // Logs only if the state is Listo after loading; any other state logs nothing.
    lista.cargarSiHaceFalta()
    (lista.estado.value as? ModeloDeLaLista.Estado.Listo)?.let { listo ->
        AnalyticsTracker.registrarEvento(
            "embajador_kit_lista_vista",
            "zona_id" to zonaId,
            "filas" to listo.pantalla.filas.size,
            "solicitudes" to listo.pantalla.solicitudes.size
        )
    }
}
