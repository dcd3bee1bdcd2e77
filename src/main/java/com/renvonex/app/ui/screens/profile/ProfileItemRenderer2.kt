/*
 * Renders one lazy-list item, choosing the layout by kind and casting its untyped constructor
 * arguments to what that branch needs. Kind 0 reads the service at index from items and draws a
 * swipe row whose select, pause and navigation actions share one selected-id state. Any other kind
 * draws a full-width calendar page for the month that lies index steps after the first month. The
 * same field holds different values in each branch, so arguments that do not match the kind fail
 * at the casts.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.components.SwipeRow
import com.renvonex.app.ui.screens.chat.ComposeBranchLambda
import com.renvonex.app.ui.screens.deals.DealActionLambda4
import com.renvonex.app.viewmodel.ProfileViewModel
import java.time.Instant

class ProfileItemRenderer2(
    private val kind: Int,
    private val items: Any?,
    private val viewModel: Any?,
    private val query: Any?,
    private val context: Any?,
    private val selectedId: Any?,
    private val stateHolder: Any?,
    private val navController: Any?,
    private val callbacks: Any?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val model = viewModel as ProfileViewModel
                val query0 = query as String
                val s = (items as ArrayList<*>)[index] as Service
                val cs = selectedId as MutableState<String?>
                // Only the row whose id equals the shared selection is drawn as selected.
                val selected = cs.value == s.id
                // remember(s) keeps these action objects until the service in this slot changes,
                // while the branch lambda is rebuilt on every recomposition.
                SwipeRow(selected, remember(s) { ServiceSelectAction(s, cs, 0) },
                    remember(s) { ServiceSelectAction(s, cs, 1) },
                    remember(s) { ProfileServiceSelector(s, cs, stateHolder as MutableState<*>, 0) }, null, null,
                    false, "Pausar",
                    remember(model, s, query0, context) { DealActionLambda4(model, s, query0, cs, context as Context, 1) },
                    ComposeBranchLambda(s, navController as androidx.navigation.t_2, context as Context,
                        callbacks as State<*>, query0, stateHolder as MutableState<*>))
            }
            else -> {
                // Pagina de un mes: se avanza desde el primer mes segun el indice del item.
                val calendarModel = items as h1.x_2
                val firstMonth = viewModel as h1.a0_2
                // Index 0 reuses the first month as it is; index 2 turns firstMonth.e from epoch
                // milliseconds into a local date, adds two months and passes that date to e.
                val month = if (index > 0) {
                    (calendarModel as h1.z_2).e(
                        Instant.ofEpochMilli(firstMonth.e).atZone(h1.z_2.e).toLocalDate().plusMonths(index.toLong())
                    )
                } else {
                    firstMonth
                }
                // with(scope) supplies the LazyItemScope receiver that fillParentMaxWidth
                // requires.
                Box(modifier = with(scope) { Modifier.fillParentMaxWidth() }) {
                    g1.c3_2.i(
                        month,
                        query as (Long) -> Unit,
                        (context as h1.w_2).k,
                        selectedId as Long?,
                        stateHolder as g1.d2_2,
                        navController as g1.c8_2,
                        callbacks as g1.w1_2,
                        calendarModel.a
                    )
                }
            }
        }
    }
}
