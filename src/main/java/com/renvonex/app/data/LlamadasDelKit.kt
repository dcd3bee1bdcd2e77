package com.renvonex.app.data

/**
 * Las cuatro llamadas del **Kit del Embajador**; por defecto van contra `KitDelEmbajadorApi`.
 * Son todas `suspend`.
 * Each answers what `KitDelEmbajadorApi` answers, a [RedDeConfianza.Respuesta] (the restored source
 * named it NetResult<BloquePendiente?>, NetResult<DialogoCerrado?>, NetResult<BloqueParaEmbajador?>
 * and NetResult<CierreDeBloqueRecibido?>).
 */
class LlamadasDelKit(
    val pendiente: suspend () -> RedDeConfianza.Respuesta = { KitDelEmbajadorApi.pendiente() },
    val lista: suspend (String) -> RedDeConfianza.Respuesta = { KitDelEmbajadorApi.lista(it) },
    val preparar: suspend (String, String?) -> RedDeConfianza.Respuesta =
        { uno, dos -> KitDelEmbajadorApi.preparar(uno, dos) },
    val dar: suspend (String, String, String, String) -> RedDeConfianza.Respuesta =
        { uno, dos, tres, cuatro -> KitDelEmbajadorApi.dar(uno, dos, tres, cuatro) },
)
