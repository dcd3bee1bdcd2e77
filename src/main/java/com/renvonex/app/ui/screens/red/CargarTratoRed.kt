package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeSumarloAlTrato

// Cargar el trato si hace falta: si no se entra con uno ya armado, se pide por la clave.
internal suspend fun CargarTratoRed(modo: Int, tratoBase: ModeloDeSumarloAlTrato?, tratoSumar: ModeloDeSumarloAlTrato, clave: String?, origen: String?) {
    // Every mode needs a key; cargar is skipped when clave is null.
    if (modo == 0) {
        // Sin clave no hay con que pedirlo.
        if (tratoBase == null && clave != null) tratoSumar.cargar(clave, origen!!)
    } else {
        // Aca el tercer argumento va en null en lugar de su valor por defecto.
        if (tratoBase == null && clave != null) tratoSumar.cargar(clave, origen!!, null)
    }
}
