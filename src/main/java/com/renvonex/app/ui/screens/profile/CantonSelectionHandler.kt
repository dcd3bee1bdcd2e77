package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.LeerRed
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/** Selection callback of the address picker. Both kinds close the picker and
 *  save: kind 0 with the given text, kind 1 with the selected canton's name
 *  and the chosen district's zone id. */
class CantonSelectionHandler private constructor(val kind: Int, val s: MutableState<AddressLevel>, val cantonObj: MutableState<JsonObject?>, val loadResult: CoroutineScope, val zonaObj: MutableState<JsonObject?>, val myId: Context, val vmCedula: MutableState<JsonObject?>, val deps: MutableState<JsonObject?>, val isBlocked: MutableState<JsonObject?>, val host: MutableState<*>) : (Any?) -> Unit {

    /**
     * Kind 1 constructor. It differs from kind 0 only in parameter order: cantonObj comes before
     * loadResult, and zonaObj before myId.
     */
    constructor(s: MutableState<AddressLevel>, cantonObj: MutableState<JsonObject?>, loadResult: CoroutineScope, zonaObj: MutableState<JsonObject?>, myId: Context, vmCedula: MutableState<JsonObject?>, deps: MutableState<JsonObject?>, isBlocked: MutableState<JsonObject?>, host: MutableState<*>) :
        this(1, s, cantonObj, loadResult, zonaObj, myId, vmCedula, deps, isBlocked, host)

    constructor(s: MutableState<AddressLevel>, loadResult: CoroutineScope, cantonObj: MutableState<JsonObject?>, myId: Context, zonaObj: MutableState<JsonObject?>, vmCedula: MutableState<JsonObject?>, deps: MutableState<JsonObject?>, isBlocked: MutableState<JsonObject?>, host: MutableState<*>) :
        this(0, s, cantonObj, loadResult, zonaObj, myId, vmCedula, deps, isBlocked, host)

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // Kind 0 must be called with a String, or the cast throws.
            val p = p1 as String
            // The picker closes before the save starts.
            s.value = AddressLevel.NADA; saveOnce(loadResult, cantonObj, myId, zonaObj, vmCedula, deps, isBlocked, host, p, null, "elegido")
        } else {
            // The district may be null. The zone id is then passed as null.
            val k = p1 as DistritoDeLaLista?
            s.value = AddressLevel.NADA
            // If the canton object has no "nombre" text, the picker still closes but nothing is
            // saved.
            LeerRed.texto(LeerRed.objeto(cantonObj.value, "canton"), "nombre")?.let { saveOnce(loadResult, zonaObj, myId, vmCedula, deps, isBlocked, cantonObj, host, it, k?.zonaId, "elegido") }
        }
    }
}
