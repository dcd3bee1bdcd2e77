/*
 * Serves three list lambdas, picked by kind, over one shared items list: a semantics description,
 * the body of a lazy list, and a key lookup by index. Any kind past 1 reads an index and returns
 * that element's id, so items must hold MandadoCercano there.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.ui.screens.profile.ProfileIconsA
import com.renvonex.app.ui.screens.profile.ProfileListItemContent

class DealListFunction(private val kind: Int, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = PasoLlegue.descripcion(items)
                Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                // The header item is always first, followed by one row per element of items.
                // ProfileIconsA's one LazyItemScope entry: "Tus logros y verificaciones" (PerfilFiscalLambdas.encabezadoLogros).
                scope.item(content = (ProfileIconsA.logrosItemLambda as Any) as @Composable LazyItemScope.() -> Unit)
                // The row count equals items.size, so the rows follow the header and index
                // straight into items.
                scope.items(items.size, itemContent = ProfileListItemContent(0, items))
                Unit
            }
            else -> (items[p1 as Int] as MandadoCercano).id
        }
    }
}
