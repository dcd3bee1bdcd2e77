package com.renvonex.app.data

/** A notice to show the user after a Red call (TextosDeLaRed.avisoDeError, avisoDelRecordatorio). */
data class AvisoDeError(val aviso: String)
