/*
 * Pairs an Int numero with a texto string; kotlinx.serialization encodes both under their property
 * names.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PanelCifra(val numero: Int, val texto: String)
