package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A tap on a member row of the network's pickers (deals' DealsLambda, which names it RedActionHandler): kind 5
 * proposes the member (onPropose(member)); kind 17 picks a zone in a dropdown (selected = its zona_id, as AccionesDeRed's
 * case 17 stores it for the pedir form) and closes it.
 */
@Suppress("UNCHECKED_CAST")
class RedMemberAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (a as (Any?) -> Any?).invoke(b)
            else -> {
                (b as MutableState<Any?>).value = ((a as JsonObject)["zona_id"] as? JsonPrimitive)?.content
                (c as MutableState<Any?>).value = false
            }
        }
    }
}
