/*
 * Wraps a RedSaberes need so it can be listed as a GloboEntry.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedSaberes

data class Necesidad(val n: RedSaberes.NecesidadDelGlobo) : GloboEntry
