/*
 * A suspending shortcut that returns RedDeConfianza.misConexiones() as is.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.RedDeConfianza

suspend fun ConexionesContinuation() = RedDeConfianza.misConexiones()
