/*
 * Immutable data class for one enlarged photo; equality compares all five fields.
 */
package com.renvonex.app.ui.screens.chat

data class FotoAmpliada(
    val url: String,
    val titulo: String,
    val pie: String,
    val mensajeId: String?,
    val esDelOtro: Boolean,
)
