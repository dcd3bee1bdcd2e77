package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class TratoDelPapel {
    class sinpeParaPagar {
        /**
         * Reads JSON key sinpe_number; a missing key or null yields null.
         */
        @Serializable
        data class Fila(
            @SerialName("sinpe_number")
            val sinpeNumber: String? = null,
        )
    }
}
