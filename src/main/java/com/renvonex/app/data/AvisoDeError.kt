package com.renvonex.app.data

/** El [aviso] que se muestra cuando algo de la red no salió ([TextosDeLaRed.avisoDeError]). */
data class AvisoDeError(val aviso: String)
