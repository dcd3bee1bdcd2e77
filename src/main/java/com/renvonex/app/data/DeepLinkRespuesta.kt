package com.renvonex.app.data

/**
 * La respuesta a un link de conexión ([TextosDeRedFase1.deepLinkRespuesta]): el [error] que se
 * muestra, si hay, y si se puede [reintentar]. Written from its builder.
 */
data class DeepLinkRespuesta(val error: String?, val reintentar: Boolean)
