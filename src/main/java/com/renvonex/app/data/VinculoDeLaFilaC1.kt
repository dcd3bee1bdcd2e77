package com.renvonex.app.data

// La plantilla ofVincContrataron1 de los textos de los Saberes, como función.
internal val RedSaberes.T.vincContrataron1: (String) -> String
    get() = this::ofVincContrataron1
