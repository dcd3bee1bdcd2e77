// The library pieces R8 merged into red.AccionesDeRed (material3's ModalBottomSheet expand action, foundation's
// text-selection handle, Compose runtime's movable-content and slot-table walks), moved unchanged out of
// AccionesDeRed.kt: their short names (k1.s_2's M/G/o/v_3, l1.a_2, k1.g2_2, i0.*, a1.l_2, l0.m_2, k1.k2_2,
// l1.j0_2, j0.n_2, v1.b_2, g1.b6_2) are those libraries' private members, which nothing on this build's class path
// offers; no app file builds these cases. This file stays out of the build.
package com.renvonex.app.ui.screens.red

// AccionesDeRed's constructor for caso 26:
    /**
     * Fixes caso 1: alEscribir goes to primero, alEntrar to segundo and tarjeta to tercero.
     */
    constructor(
        tarjeta: EmbajadorEnElInicio.Tarjeta,
        alEntrar: () -> Unit,
        alEscribir: (Any?) -> Unit
    ) : this(1, alEscribir, alEntrar, tarjeta)

    /**
     * Fixes caso 26; the fourth argument is not kept.
     */
    constructor(fragmento: k1.s_2, estado: l1.a_2, descubrir: k1.g2_2, sinUso: k1.z0_2) :
        this(26, estado, fragmento, descubrir)

// AccionesDeRed.invoke()'s cases:
            23 -> {
                val hoja = primero as g1.n8_2
                val alcance = segundo as CoroutineScope
                val hojaALanzar = tercero as g1.n8_2
                if (hoja.d.d(g1.o8_2.Expanded)) {
                    alcance.launch(block = g1.b6_2(hojaALanzar, null, 6))
                }
                // Always returns true, whether or not the launch happened.
                return true
            }
            25 -> {
                val derivado = segundo as k1.f0_2
                val t = primero as i0.t_2
                val b = tercero as i0.b_2
                val valor = derivado.value as i0.g_2
                val l = a1.l_2(t.e.f.value as IntRange, valor)
                return i0.h_2(t, valor, b, l)
            }
            26 -> {
                val fragmento = segundo as k1.s_2
                val estado = primero as l1.a_2
                val descubrir = tercero as k1.g2_2
                val motor = fragmento.M
                val estadoAnterior = motor.b
                try {
                    motor.b = estado
                    val descubrirAnterior = fragmento.G
                    val o = fragmento.o
                    val v = fragmento.v_3
                    fragmento.o = null
                    fragmento.v_3 = null
                    try {
                        fragmento.G = descubrir
                        val e = motor.e
                        try {
                            motor.e = false
                            // Siempre termina en NullPointerException; los finally restauran los valores.
                            throw NullPointerException()
                        } finally {
                            motor.e = e
                        }
                    } finally {
                        fragmento.G = descubrirAnterior
                        fragmento.o = o
                        fragmento.v_3 = v
                    }
                } finally {
                    motor.b = estadoAnterior
                }
            }
            28 -> {
                val bonoTotal = primero as MutableState<Any?>
                val bonoMaximo = segundo as MutableState<Any?>
                val usado = tercero as () -> Any?
                return l0.m_2(
                    bonoMaximo.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    bonoTotal.value as (Any?) -> Any?,
                    (usado() as Number).toInt()
                )
            }
            else -> {
                // When acumulado is null the adjustment below is skipped.
                val acumulado = segundo as k1.a_2?
                val anterior = primero as k1.k2_2
                val posicion = tercero as l1.j0_2

                acumulado?.let { anterior.a(anterior.c(it) - anterior.t) }

                val cercanos = j0.n_2.o(anterior, null, anterior.t, null)
                val maximo = (ab.q_2.L0(cercanos) as v1.b_2?)?.a

                val pendientes = posicion.j(maximo).let {
                    if (maximo != null && it.isNotEmpty()) {
                        // El primero no puede ser null; se reemplaza por uno con el máximo.
                        ab.q_2.A0(it) as v1.b_2
                        ab.q_2.S0(
                            listOf(v1.b_2(null, maximo)),
                            ab.q_2.x0(1, it)
                        )
                    } else it
                }
                // The result is cercanos followed by pendientes.
                return ab.q_2.S0(cercanos, pendientes)
            }
