/*
 * When identityEnabled is true, asks VerificacionDidit.preguntarModo for the mode and stores in
 * offerConfirm whether it equals CONFIRMAR. Only a true result also sends one
 * identidad_confirmar_visto event tagged desde=perfil.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.json.JsonPrimitive
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.VerificacionDidit
import k1.c1
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import k1.*

class ConfirmIdentityCoroutine(
    private val identityEnabled: Boolean,
    private val offerConfirm: c1<Boolean>,
) {
    suspend fun run() {
        // When disabled, offerConfirm keeps whatever value it already had.
        if (!identityEnabled) return
        offerConfirm.value = VerificacionDidit.preguntarModo() == VerificacionDidit.Modo.CONFIRMAR
        if (offerConfirm.value as Boolean) {
            val properties = LinkedHashMap<String, JsonElement>()
            properties["desde"] = JsonPrimitive("perfil")
            Analytics.track("identidad_confirmar_visto", JsonObject(properties))
        }
    }
}
