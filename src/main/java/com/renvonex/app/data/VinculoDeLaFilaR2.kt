package com.renvonex.app.data

// La plantilla ofVincRecomiendan2 de los textos de los Saberes, como función.
internal val RedSaberes.T.vincRecomiendan2: (String, String) -> String
    get() = this::ofVincRecomiendan2
