/*
 * Renders the canton neighborhood screen by picking one of four branches from the Pantalla value
 * in pantallaState. Cargando lays out a row with the cargando text, NoDisponible shows apagada,
 * Error shows its texto over a Reintentar button, and Lista hands a BarriosListContent lambda and
 * listState to the list call. Any other value is thrown. Each branch starts with impl.d0 under its
 * own key and ends with matching impl.q calls, and the Error and Lista lambdas are cached through
 * Q() and o0 and rebuilt only when a checked input changes.
 */
package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.ui.screens.chat.BarriosListContent
import g1.q
import k1.*

class BarriosCantonScreen(val listState: i0.t_2, val model: ModeloDeBarriosDelCanton, val pendingState: k1.c1<Any?>, val cantonId: String, val context: Context, val scope: CoroutineScope, val resultLauncher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>, val navController: androidx.navigation.t_2, val pantallaState: k1.c1<Any?>, val refreshState: k1.c1<Any?>, val reloadState: k1.c1<Any?>, val itemsState: k1.c1<Any?>) : (k1.n_2, Int) -> Unit {
	override fun invoke(composer: k1.n_2, select: Int) {
		// When flag bits 0 and 1 equal 2 and E() is true, only W() runs and none of the branches
		// below is composed.
		if ((select and 3) == 2 && (composer as k1.s_2).E()) {
			(composer as k1.s_2).W()
		} else {
			val value = pantallaState.value as BarriosDelCanton.Pantalla
			// Cargando and NoDisponible are matched by equality, while Error and Lista are matched
			// by type because they carry data that is read further down.
			val isCargando = value == BarriosDelCanton.Pantalla.Cargando
			val modifier = w1.p_2.a
			if (isCargando) {
				val impl = composer as k1.s_2
				impl.d0(-912707680)
				val rowModifier = androidx.compose.ui.platform.a_2.a(
					androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0.0F, 60F, 0.0F, 0.0F, 13),
					"barriosCanton.cargando"
				)
				val rowPolicy = g0.q1_2.a(g0.j_2.e, w1.d_2.r, impl, 54)
				val compoundKeyHash = impl.T.hashCode()
				val localMap = impl.m()
				val materialized = w1.a_2.c(impl, rowModifier)
				val factory = v2.j_2.b
				impl.h0()
				if (impl.S) {
					impl.l(factory)
				} else {
					impl.r0()
				}
				k1.b_2.I(rowPolicy, impl, v2.j_2.f)
				k1.b_2.I(localMap, impl, v2.j_2.e)
				val setCompoundHash = v2.j_2.g
				// The hash is written through k7.h_2.w when S is true or when the stored Q() value
				// differs from compoundKeyHash, so an unchanged hash is left alone.
				if (impl.S || impl.Q() != compoundKeyHash) {
					k7.h_2.w(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
				}
				k1.b_2.I(materialized, impl, v2.j_2.d)
				g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 18F), p7.c_2.b, 2F, 0L, 0, 0.0F, impl, 438, 56)
				g0.d_2.d(impl, androidx.compose.foundation.layout.d_2.s(modifier, 10F))
				val cargando = BarriosDelCanton.T.cargando
				val fontSize = j0.t_2.w(14)
				// The text color is field q of the g1.e1 returned by impl.k(g1.g1_2.a), at 0.6
				// alpha, and the NoDisponible branch derives its color the same way.
				g1.ib_2.b(cargando, null, d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.6F), fontSize, null, null, null, 0L, null,
					null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262122)
				// The first call matches the earlier h0 and the second matches d0, closing them in
				// the reverse of the order they were opened.
				impl.q(true)
				impl.q(false)
			} else if (value == BarriosDelCanton.Pantalla.NoDisponible) {
				val impl = composer as k1.s_2
				impl.d0(1771387584)
				val apagada = BarriosDelCanton.T.apagada
				val fontSize = j0.t_2.w(14)
				val color = d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.6F)
				g1.ib_2.b(apagada,
					androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(modifier, 16F),
						"barriosCanton.noDisponible"), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, impl, 24624, 0, 262120)
				impl.q(false)
			} else {
				val isError = value is BarriosDelCanton.Pantalla.Error
				// A cached value identical to this object is treated like a change, so the lambda
				// is built on first composition.
				val empty = k1.m_2.a
				val model = this.model
				val scope = this.scope
				if (isError) {
					val impl = composer as k1.s_2
					impl.d0(-912680656)
					val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16F)
					val columnPolicy = g0.t_2.a(g0.j_2.h(10F), w1.d_2.t, impl, 6)
					val compoundKeyHash = impl.T.hashCode()
					val localMap = impl.m()
					val materialized = w1.a_2.c(impl, columnModifier)
					val factory = v2.j_2.b
					impl.h0()
					if (impl.S) {
						impl.l(factory)
					} else {
						impl.r0()
					}
					k1.b_2.I(columnPolicy, impl, v2.j_2.f)
					k1.b_2.I(localMap, impl, v2.j_2.e)
					val setCompoundHash = v2.j_2.g
					if (impl.S || impl.Q() != compoundKeyHash) {
						k7.h_2.w(compoundKeyHash, impl, compoundKeyHash, setCompoundHash)
					}
					k1.b_2.I(materialized, impl, v2.j_2.d)
					val texto = (value as BarriosDelCanton.Pantalla.Error).texto
					val fontSize = j0.t_2.w(14)
					val weight = FontWeight.SemiBold
					val color = d2.q0_2.d(4294916912L)
					g1.ib_2.b(texto, androidx.compose.ui.platform.a_2.a(modifier, "barriosCanton.error"), color, fontSize, null, weight, null,
						0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597872, 0, 262056)
					impl.d0(-727285114)
					// Kotlin's or evaluates both i() checks, so neither one is skipped when the
					// other is already true.
					val changed = impl.i(scope) or impl.i(model)
					var onRetry = impl.Q()
					if (changed || onRetry === empty) {
						onRetry = ScopedModelAction(scope, model, 0)
						impl.o0(onRetry)
					}
					val function = onRetry as () -> Unit
					impl.q(false)
					BarrioHelpers.taggedButton("Reintentar", "barriosCanton.reintentar", function, impl, 54, 0)
					impl.q(true)
					impl.q(false)
				} else {
					if (value !is BarriosDelCanton.Pantalla.Lista) {
						throw g1.e_2.c(-912707481, composer as k1.s_2, false)
					}
					val impl = composer as k1.s_2
					impl.d0(-912662913)
					val fill: FillElement = androidx.compose.foundation.layout.d_2.c
					val f1 = 16F
					val padding = g0.l1_2(f1, f1, f1, f1)
					val spacing = g0.j_2.h(f1)
					impl.d0(-912655535)
					val modelChanged = impl.i(model)
					val pending = pendingState
					// A change reported by g for pendingState, cantonId or value, or by i for the
					// other inputs, rebuilds BarriosListContent. refreshState, reloadState and
					// itemsState are passed in but take no part in this check.
					val changed = modelChanged or impl.g(pending) or impl.g(cantonId) or impl.i(context) or impl.i(scope) or
						impl.i(resultLauncher) or impl.g(value) or impl.i(navController)
					var content = impl.Q()
					if (changed || content === empty) {
						content = BarriosListContent(value, this.model, cantonId, context, this.scope, resultLauncher,
							refreshState, reloadState, pending, navController, itemsState)
						impl.o0(content)
					}
					val items = content as Function1<*, *>
					impl.q(false)
					io.sentry.config.a_2.f(fill, listState, padding, spacing, null, null, false, null, items, impl, 24966, 488)
					// This closes the outer Lista group, because the inner d0 used for the content
					// cache was already closed before the list call.
					impl.q(false)
				}
			}
		}
	}

}
