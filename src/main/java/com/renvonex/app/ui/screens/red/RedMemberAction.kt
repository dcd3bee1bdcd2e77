package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState

/**
 * A tap on a member row of the network's pickers (deals' DealsLambda, which names it RedActionHandler): kind 5
 * proposes the member (onPropose(member)); kind 17 picks the member in a dropdown (selected = member) and closes it.
 */
@Suppress("UNCHECKED_CAST")
class RedMemberAction(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (a as (Any?) -> Any?).invoke(b)
            else -> {
                (b as MutableState<Any?>).value = a
                (c as MutableState<Any?>).value = false
            }
        }
    }
}
