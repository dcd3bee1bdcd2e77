/*
 * Walks provinces in the given order, and for each province with at least one matching canton adds
 * a header item. When the province is open, it then adds an optional whole-province row and one
 * row per canton. expandedKeys is read here to decide openness and is also passed to
 * ProvinceHeaderItem; selectedIds, zoneFilter, showAll and footer pass through to the items.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.renvonex.app.data.EstadoDeLasZonas
import i0.o

/**
 * Arma la lista de cobertura: una cabecera por provincia con cantones que coinciden con la búsqueda y,
 * si la provincia está abierta, la fila de toda la provincia (solo sin búsqueda) y sus cantones.
 */
class ProvinceSectionsBuilder(
    val provinces: List<String>,
    val query: String,
    val expandedKeys: SnapshotStateList<String>,
    val zoneFilter: ZoneStates?,
    val zoneNames: Set<String>,
    val selectedIds: Set<String>,
    val showAll: Boolean,
    val footer: (String) -> Unit
) : (i0.g_2) -> Unit {
    override fun invoke(scope: i0.g_2) {
        for (province in provinces) {
            // A province missing from cantonsByProvince gets an empty list and is skipped below,
            // so it gets no header.
            val all = CoverageCatalog.cantonsByProvince[province] ?: emptyList()
            // Only the canton names are normalized; query is used as given in contains.
            val filtrados =
                if (query.isEmpty()) all
                else all.filter { CoverageCatalog.normalize(it).contains(query) }
            if (filtrados.isEmpty()) continue
            // Any non-empty query opens every province that has matches, whatever expandedKeys
            // holds; for example, query "san" opens a province that is not in expandedKeys.
            val open = query.isNotEmpty() || province in expandedKeys
            // The "prov-" and "toda-" prefixes keep the header key and the whole-province key of
            // one province distinct.
            i0.g_2.n(
                scope,
                "prov-$province",
                s1.b_2(
                    ProvinceHeaderItem(
                        province,
                        expandedKeys,
                        filtrados,
                        open,
                        selectedIds,
                        0
                    ), true, -444949432
                ),
                2
            )
            if (open) {
                // The whole-province row needs both a zone filter and an empty query, so a search
                // never shows it.
                if (zoneFilter != null && query.isEmpty()) {
                    i0.g_2.n(
                        scope,
                        "toda-$province",
                        s1.b_2(
                            ProfileAction(
                                province,
                                zoneFilter,
                                showAll
                            ),
                            true,
                            970478459
                        ),
                        2
                    )
                }
                // With a filter, ordering uses zoneNames.firstOrNull(), which is null for an empty
                // set and otherwise depends on the set's iteration order; without a filter the
                // catalog order is kept.
                val items = if (zoneFilter != null) {
                    EstadoDeLasZonas.ordenar(
                        filtrados,
                        zoneNames.firstOrNull(),
                        a0.z_2(19, zoneFilter, province)
                    )
                } else filtrados
                val itemKey = app.dispatch.SemanticsLabelAction(province, 13)
                // items.size is the count, and the same items list goes to WorkerLauncher,
                // StoreKeys and CantonRowItem, so all three index that one list.
                scope.o(
                    items.size,
                    WorkerLauncher(2, items, itemKey),
                    StoreKeys(2, items),
                    s1.b_2(
                        CantonRowItem(
                            items,
                            selectedIds,
                            zoneFilter,
                            province,
                            showAll,
                            footer
                        ), true, 802480018
                    )
                )
            }
        }
    }
}
