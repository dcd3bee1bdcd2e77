package com.renvonex.app.data

/**
 * Las cuatro llamadas del **Kit del Embajador**; por defecto van contra `KitDelEmbajadorApi`.
 * Son todas `suspend`.
 */
class LlamadasDelKit(
    val pendiente: suspend () -> NetResult<BloquePendiente?> = { KitDelEmbajadorApi.pendiente() },
    val lista: suspend (String) -> NetResult<DialogoCerrado?> = { KitDelEmbajadorApi.lista(it) },
    val preparar: suspend (String, String) -> NetResult<BloqueParaEmbajador?> =
        { uno, dos -> KitDelEmbajadorApi.preparar(uno, dos) },
    val dar: suspend (String, String, String, String) -> NetResult<CierreDeBloqueRecibido?> =
        { uno, dos, tres, cuatro -> KitDelEmbajadorApi.dar(uno, dos, tres, cuatro) },
)
