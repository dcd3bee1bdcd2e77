/*
 * Holds one JSON object as an Estado, and its equality, hash code and text form all come from that
 * object alone.
 */
package com.renvonex.app.ui.screens.red.barrio

import kotlinx.serialization.json.JsonObject

// Estado que guarda un objeto json tal cual.
data class Falta(val json: JsonObject) : Estado {
    override fun equals(other: Any?): Boolean {
        // The same instance matches at once, without comparing the JSON.
        if (this === other) return true
        if (other !is Falta) return false
        return json == other.json
    }

    override fun hashCode(): Int {
        return this.json.hashCode()
    }

    override fun toString(): String {
        return "Falta(json=${this.json})"
    }

}
