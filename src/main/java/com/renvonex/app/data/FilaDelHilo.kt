/*
 * Holds one entry of a thread: which side wrote it, its text and timestamp.
 */
package com.renvonex.app.data

data class FilaDelHilo(
    val id: String,
    val lado: String,
    val texto: String,
    val createdAt: String,
    val manoId: String?,
) {
    /**
     * Exact, case-sensitive match, so any other lado value counts as not the ambassador's.
     */
    val esDelEmbajador get() = lado == "embajador"
}
