@file:JvmName("MandadoComponents")

package app.syteto.ui

import androidx.compose.runtime.MutableState

/** The errand screens' busy flag as read by their click guards (start errand, the "Iniciar" button). */
fun leerBooleano(estado: MutableState<Boolean>): Boolean = estado.value
