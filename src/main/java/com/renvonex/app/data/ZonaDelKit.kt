/*
 * Holds zone text fields and two integer counts, all of them nullable.
 */
package com.renvonex.app.data

data class ZonaDelKit(
    val id: String?,
    val nombre: String?,
    val nivel: String?,
    val titulo: String?,
    val paraDarUnaMano: Int?,
    val sinRespuesta: Int?,
)
