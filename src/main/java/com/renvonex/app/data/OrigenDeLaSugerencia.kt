package com.renvonex.app.data

// De dónde viene la sugerencia de un vecino: un LINK o un TEXTO.
enum class OrigenDeLaSugerencia {

    /**
     * With only two values, a when over this enum needs no else.
     */
    LINK,

    TEXTO,
}
