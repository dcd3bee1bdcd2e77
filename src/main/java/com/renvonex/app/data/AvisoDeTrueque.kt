package com.renvonex.app.data

/**
 * Un aviso de los trueques: el [texto] que se muestra y, si lo hay, la etiqueta de su [boton]
 * (por ejemplo [TextosDeRedFase5.VERIFICAR_IDENTIDAD]). Sin botón, el aviso se cierra solo.
 */
data class AvisoDeTrueque(val texto: String, val boton: String? = null)
