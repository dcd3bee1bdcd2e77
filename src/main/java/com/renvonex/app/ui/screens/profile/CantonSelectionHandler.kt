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
class CantonSelectionHandler private constructor(val kind: Int, val s: MutableState<AddressLevel>, val cantonObj: MutableState<*>, val loadResult: CoroutineScope, val zonaObj: MutableState<*>, val myId: Context, val vmCedula: MutableState<*>, val deps: MutableState<*>, val isBlocked: MutableState<*>, val host: MutableState<*>) : (Any?) -> Unit {

    /**
     * Kind 1 constructor. It differs from kind 0 only in parameter order: cantonObj comes before
     * loadResult, and zonaObj before myId.
     */
    constructor(s: MutableState<AddressLevel>, cantonObj: MutableState<*>, loadResult: CoroutineScope, zonaObj: MutableState<*>, myId: Context, vmCedula: MutableState<*>, deps: MutableState<*>, isBlocked: MutableState<*>, host: MutableState<*>) :
        this(1, s, cantonObj, loadResult, zonaObj, myId, vmCedula, deps, isBlocked, host)

    constructor(s: MutableState<AddressLevel>, loadResult: CoroutineScope, cantonObj: MutableState<*>, myId: Context, zonaObj: MutableState<*>, vmCedula: MutableState<*>, deps: MutableState<*>, isBlocked: MutableState<*>, host: MutableState<*>) :
        this(0, s, cantonObj, loadResult, zonaObj, myId, vmCedula, deps, isBlocked, host)

    // The states' roles differ by kind (see the constructors), so they are typed at the calls.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // Kind 0 must be called with a String, or the cast throws.
            val p = p1 as String
            // The picker closes before the save starts.
            s.value = AddressLevel.NADA; saveOnce(loadResult, cantonObj as MutableState<Boolean>, myId, zonaObj as MutableState<JsonObject?>, vmCedula as MutableState<String?>, deps as MutableState<Boolean>, isBlocked as MutableState<JsonObject?>, host as MutableState<Boolean>, p, null, "elegido")
        } else {
            // The district may be null. The zone id is then passed as null.
            val k = p1 as DistritoDeLaLista?
            s.value = AddressLevel.NADA
            // If the canton object has no "nombre" text, the picker still closes but nothing is
            // saved.
            LeerRed.texto(LeerRed.objeto(cantonObj.value as JsonObject?, "canton"), "nombre")?.let { saveOnce(loadResult, zonaObj as MutableState<Boolean>, myId, vmCedula as MutableState<JsonObject?>, deps as MutableState<String?>, isBlocked as MutableState<Boolean>, cantonObj as MutableState<JsonObject?>, host as MutableState<Boolean>, it, k?.zonaId, "elegido") }
        }
    }
}
