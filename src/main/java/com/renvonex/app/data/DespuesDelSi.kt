package com.renvonex.app.data

/**
 * Qué pasa después de decir que sí a una conexión ([TextosDeLaRed.despuesDelSi]): la [pantalla]
 * a la que se va ("hoja_conectar", "cerrar_hoja" o "perfil") y el [aviso] que se muestra.
 * Written from its builder and its reader (RedConnectionRequest).
 */
data class DespuesDelSi(val pantalla: String, val aviso: String)
