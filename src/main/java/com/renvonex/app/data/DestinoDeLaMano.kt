package com.renvonex.app.data

/**
 * Los destinos de una acción de la mano (`AccionDeLaMano.destino`) que la app sabe abrir; van en
 * `p_destinos` de `mi_mano_del_embajador` para que el servidor mande solo esos. Son los que
 * atiende el toque de la acción en la pantalla de la mano (RedScreenLambda3).
 */
object DestinoDeLaMano {
    val destinos: List<String> = listOf(
        "editar_servicio",
        "verificar",
        "ver_solicitud",
        "activar_avisos",
        "completar_perfil",
        "publicar_servicio",
    )
}
