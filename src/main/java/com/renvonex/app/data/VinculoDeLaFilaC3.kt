package com.renvonex.app.data

// La plantilla ofVincContrataronN de los textos de los Saberes, como función.
internal val RedSaberes.T.vincContrataronN: (String, String, Int) -> String
    get() = this::ofVincContrataronN
