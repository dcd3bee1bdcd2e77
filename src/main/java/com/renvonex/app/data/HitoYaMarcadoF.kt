/*
 * Holds a row's completed_at value as nullable raw text, which stays null when the field is
 * absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.hitoYaMarcado.F")
data class HitoYaMarcadoF(
    @SerialName("completed_at") val completedAt: String? = null,
) {
    /**
     * Prints under the short name F.
     */
    override fun toString() = "F(completedAt=$completedAt)"
}
