@file:JvmName("RemoteConfigKt")

package com.renvonex.app.data

/** Texto único de la retirada de la billetera. */
const val BILLETERA_RETIRADA = "Proteger el pago con la Billetera Marea ya no " +
    "está disponible. El trato sigue igual y lo pueden pagar por fuera."
