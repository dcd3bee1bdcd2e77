package com.renvonex.app.data

// La plantilla ofVincRecomiendanN de los textos de los Saberes, como función.
internal val RedSaberes.T.vincRecomiendanN: (String, String, Int) -> String
    get() = this::ofVincRecomiendanN
