package com.renvonex.app.data

// La plantilla ofVincContrataron2 de los textos de los Saberes, como función.
internal val RedSaberes.T.vincContrataron2: (String, String) -> String
    get() = this::ofVincContrataron2
