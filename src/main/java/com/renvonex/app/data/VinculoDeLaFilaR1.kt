package com.renvonex.app.data

// La plantilla ofVincRecomiendan1 de los textos de los Saberes, como función.
internal val RedSaberes.T.vincRecomiendan1: (String) -> String
    get() = this::ofVincRecomiendan1
