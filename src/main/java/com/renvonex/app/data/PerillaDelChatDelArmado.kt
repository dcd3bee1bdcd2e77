/*
 * Holds a single compile-time key string, usable wherever a constant is required.
 */
package com.renvonex.app.data

object PerillaDelChatDelArmado {
    const val CLAVE = "armado_en_chat"
}
