/*
 * Packs many different Compose callbacks into one class: each instance keeps an integer selector
 * and two captured values, and invoke casts those values and its call arguments to whatever its
 * branch expects. Most branches render a composable from the captured model and callback, with the
 * Composer arriving as p1. Other branches return a measurement result, apply a scroll delta or
 * replace a list's contents. Nothing checks that kind and the captured types agree, so a mismatch
 * fails with a cast exception only when the callback runs.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import bienvenida.WelcomeStep
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.ColoresDeLaCalle
import com.renvonex.app.data.EntradaTuEquipo
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.ModeloDeLaResena
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.screens.home.ScreenContentLambda
import com.renvonex.app.ui.screens.red.barrio.Invitacion
import com.renvonex.app.ui.screens.red.barrio.RiveBarrioController
import com.renvonex.app.ui.screens.red.barrio.dibujarCara
import com.renvonex.app.ui.screens.red.barrio.filaItem
import com.renvonex.app.ui.screens.red.barrio.tarjetaEntradaCard
import kotlin.jvm.internal.Ref
import syteto.errandCard
import app.armado.ArmadoViewModel
import app.armado.ColorScheme
import resumen.ResumenFijado
import resumen.showMessageSheet
import k1.*

// Shared two-argument callback; [kind] selects which body runs with the captured [first] and [second].
class PedirBarrioContent(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Any?, Any?, Any?> {

    // Takes its arguments in a different order (first, an ignored int, kind, second) and forwards
    // to the primary constructor, dropping the int.
    constructor(first: Any?, unused: Int, kind: Int, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // The value passed to updateChangedFlags differs from branch to branch (1, 7 or 49)
            // and has to stay paired with its callee.
            showResena(first as ModeloDeLaResena, second as (Int) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        1 -> {
            TuZonaEquipoCard(first as EntradaTuEquipo, second as () -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        2 -> {
            ig.b_2.p(first as RiveBarrioController, second as w1.s_2, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        3 -> {
            filaItem(first as BarriosDelCanton.Fila, second as (Any?) -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        4 -> {
            dibujarCara(first as RedSaberes.Cara, second as ColoresDeLaCalle.Tono, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        5 -> {
            tarjetaEntradaCard(first as RedBarrios.TarjetaDeEntrada, second as androidx.navigation.t_2, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        6 -> {
            Invitacion(first as RedSaberes.InvitacionDibujada, second as () -> Unit, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        7 -> {
            // Serves as a subcompose measure lambda: p1 is the measure scope and p2 the
            // constraints. The content is wrapped with a scope built from scope and constraints.a,
            // passed to scope.W under the Unit key, and the captured policy's result is returned
            // instead of Unit.
            val measurePolicy = first as MeasurePolicy
            val content = second as s1.b_2
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as androidx.compose.ui.unit.Constraints
            val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints.a)
            val screenContent = ScreenContentLambda(7, content, boxScope)
            val slotContent = s1.b_2(screenContent, true, -431986394)
            measurePolicy.measure_3p2s80s(scope, scope.W(Unit, slotContent), constraints.a)
        }
        8 -> {
            (first as g1.f3_2).a(second as z6.i_2, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        9 -> {
            (first as g1.i3_2).a(second as g1.p8_2, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        10 -> {
            // Also a measure lambda; it returns whatever measurer.a yields for the state paired
            // with the scope under constraints.a.
            val state = first as k0.v_2
            val measurer = second as k0.x_2
            val scope = p1 as SubcomposeMeasureScope
            val constraints = p2 as androidx.compose.ui.unit.Constraints
            measurer.a(k0.y_2(state, scope), constraints.a)
        }
        11 -> {
            val holder = first as z6.r_2
            val writer = second as k1.k2_2
            val intValue = p1 as Int
            // p2's runtime type picks the action, with p1 as an int index. A k1.i_2 is added to
            // the holder's vector; a k1.c2_2 is written and handed to holder.h unless its a is a
            // k1.p_2; a k1.x1_2 is written and then has d called. Any other value does nothing.
            if (p2 is k1.i_2) {
                (holder.f as androidx.compose.runtime.collection.MutableVector<Any?>).b(p2)
            } else if (p2 is k1.c2_2) {
                if (p2.a !is k1.p_2) {
                    k1.t_2.g(writer, intValue, p2)
                    holder.h(p2)
                }
            } else if (p2 is k1.x1_2) {
                k1.t_2.g(writer, intValue, p2)
                p2.d()
            }
            Unit
        }
        12 -> {
            val previous = first as Ref.FloatRef
            val scroller = second as i0.q_2
            val value = p1 as Float
            // previous holds the total consumed so far, so only the part not yet consumed is
            // requested. Example: previous 10, value 25 gives delta 15; if scroller.b.a reports 12
            // consumed, previous becomes 22 and the next call starts from there.
            val delta = value - previous.element
            val consumed = scroller.b.a(delta)
            previous.element += consumed
            Unit
        }
        13 -> {
            ResumenFijado(first as ArmadoViewModel, second as ColorScheme, p1 as Composer, updateChangedFlags(7))
            Unit
        }
        14 -> {
            showMessageSheet(first as RemoteConfig.DailyMessage, second as () -> Unit, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        15 -> {
            errandCard(first as MandadoCercano, second as () -> Unit, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        16 -> {
            WelcomeStep(first as String, second as (Boolean) -> Unit, p1 as Composer, updateChangedFlags(49))
            Unit
        }
        17 -> {
            val items = first as SnapshotStateList<Any?>
            val callback = second as (Boolean) -> Unit
            val list = p1 as List<*>
            val flag = p2 as Boolean
            // Clearing before adding makes p1 replace the contents outright, so an empty list
            // leaves items empty; the callback runs only after the list is updated.
            items.clear()
            items.addAll(list)
            callback.invoke(flag)
            Unit
        }
        18 -> {
            u0.l_2.a(first as s0.g_2, second as s0.c_2, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            (first as u0.r_2).a(second as Drawable, p1 as Composer, updateChangedFlags(49))
            Unit
        }
    }
}
