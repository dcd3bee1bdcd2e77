/*
 * A no-argument action whose behaviour is chosen by caseIndex. Most cases write a value into state
 * (null, false, true, RedSaberes.Estado.Cargando or a modified copy of a RedChatDelBarrio.Lista)
 * and then call advanceCounter on target or raise its intValue. Cases 1 and 18 instead call i(h()
 * + 1) and pass state to shared.setFlag with false. Every case casts target to k1.h1_2, so it must
 * have that type at runtime. The two constructors differ only in argument order.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.advanceCounter
import k1.*

/** Acción que actualiza un estado y avanza un contador. */
class StateUpdateAction : () -> Unit {
    @JvmField val caseIndex: Int
    @JvmField val target: k1.b1
    @JvmField val state: k1.c1<Any?>

    constructor(target: k1.b1, state: k1.c1<Any?>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.state = state
    }

    // Stores the same three fields as the other constructor, so either argument order gives an
    // identical action.
    constructor(state: k1.c1<Any?>, target: k1.b1, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.target = target
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                state.value = null
                advanceCounter(target as k1.h1_2, 1)
            }
            // Cases 1 and 18 are identical: they update the counter first and only then call
            // shared.setFlag, the reverse of the order the other cases use.
            1 -> {
                val c = target as k1.h1_2
                c.i(c.h() + 1)
                shared.setFlag(state, false)
            }
            2 -> {
                state.value = false
                advanceCounter(target as k1.h1_2, 1)
            }
            3 -> {
                state.value = null
                target.intValue = (target as k1.h1_2).h() + 1
            }
            4 -> {
                state.value = null
                advanceCounter(target as k1.h1_2, 1)
            }
            5 -> {
                state.value = false
                advanceCounter(target as k1.h1_2, 1)
            }
            6 -> {
                state.value = false
                advanceCounter(target as k1.h1_2, 1)
            }
            7 -> {
                state.value = null
                advanceCounter(target as k1.h1_2, 1)
            }
            8 -> {
                // state must hold a RedChatDelBarrio.Lista here or the cast throws. The copy keeps
                // components 1 to 5 and 7 and sets the sixth to null.
                val lista = state.value as RedChatDelBarrio.Lista
                state.value = lista.copy(
                    lista.component1(), lista.component2(), lista.component3(), lista.component4(),
                    lista.component5(), null, lista.component7()
                )
                advanceCounter(target as k1.h1_2, 1)
            }
            // Cases 3, 9, 10 and 16 set intValue to h() + 1 instead of calling advanceCounter;
            // for example, h() = 4 passes 5.
            9 -> {
                state.value = null
                target.intValue = (target as k1.h1_2).h() + 1
            }
            10 -> {
                state.value = null
                target.intValue = (target as k1.h1_2).h() + 1
            }
            11 -> {
                // Cases 11 to 14 are identical: each sets state to Cargando and then calls
                // advanceCounter with 1.
                state.value = RedSaberes.Estado.Cargando
                advanceCounter(target as k1.h1_2, 1)
            }
            12 -> {
                state.value = RedSaberes.Estado.Cargando
                advanceCounter(target as k1.h1_2, 1)
            }
            13 -> {
                state.value = RedSaberes.Estado.Cargando
                advanceCounter(target as k1.h1_2, 1)
            }
            14 -> {
                state.value = RedSaberes.Estado.Cargando
                advanceCounter(target as k1.h1_2, 1)
            }
            15 -> {
                state.value = false
                advanceCounter(target as k1.h1_2, 1)
            }
            16 -> {
                state.value = false
                target.intValue = (target as k1.h1_2).h() + 1
            }
            17 -> {
                state.value = false
                advanceCounter(target as k1.h1_2, 1)
            }
            18 -> {
                val c = target as k1.h1_2
                c.i(c.h() + 1)
                shared.setFlag(state, false)
            }
            else -> {
                // Any caseIndex above 18 or below 0 reaches this branch and sets state to true.
                state.value = true
                advanceCounter(target as k1.h1_2, 1)
            }
        }
    }
}
