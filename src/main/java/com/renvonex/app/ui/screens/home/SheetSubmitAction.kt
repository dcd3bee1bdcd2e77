/*
 * Turns a sheet's current states into its submit action: the private constructor keeps a variant
 * and an untyped list, and each public constructor fixes the list positions that invoke reads by
 * index, so the listOf order must match those indices. Variant 0 builds new home filters and hands
 * them, with the sector value, to onApply. Any other variant sends feedback in a coroutine. The
 * feedback constructor must therefore get a nonzero variant.
 */
package com.renvonex.app.ui.screens.home

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.chat.submitFeedback
import com.renvonex.app.viewmodel.DealSortOption
import com.renvonex.app.viewmodel.HomeFilters
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The submit button of two sheets (ChatSheetContent2): variant 0 applies the home filters sheet, variant 1 sends
 * the feedback sheet ([submitFeedback]).
 */
@Suppress("UNCHECKED_CAST")
class SheetSubmitAction private constructor(private val variant: Int, private val values: List<Any?>) : () -> Unit {

    /** Filters sheet: the states as the sheet holds them, read when "Aplicar filtros" is tapped. */
    constructor(
        onApply: Function2<*, *, *>, filters: HomeFilters, budget: MutableState<Any?>, canton: MutableState<Any?>,
        topRated: MutableState<Any?>, verified: MutableState<Any?>, available: MutableState<Any?>,
        mode: MutableState<Any?>, sort: MutableState<Any?>, sector: MutableState<Any?>
    ) : this(0, listOf(onApply, filters, budget, canton, topRated, verified, available, mode, sort, sector))

    /** Feedback sheet; [label] is the screen the sheet was opened from, [details] extra text sent with the report. */
    constructor(
        scope: CoroutineScope, text: MutableState<Any?>, error: MutableState<Any?>, sending: MutableState<Any?>,
        image: MutableState<Any?>, context: Context, label: String?, details: String?, kind: MutableState<Any?>,
        sent: MutableState<Any?>, variant: Int
    ) : this(variant, listOf(scope, text, error, sending, image, context, label, details, kind, sent))

    override fun invoke() {
        when (variant) {
            // Every state read here must hold exactly the type it is cast to, or the cast throws
            // when the button is tapped.
            0 -> {
                val budget = (values[2] as MutableState<Any?>).value as Number
                // The canton text is trimmed and then made canonical; a blank result becomes null
                // in the copy below.
                val canton = CantonDelInicio.canonico(((values[3] as MutableState<Any?>).value as String).trim())
                // A budget of 0 or less means no price cap: 0 gives a null priceMax, 15000 gives
                // 15000.0.
                val filters = (values[1] as HomeFilters).copy(
                    priceMax = if (budget.toFloat() > 0f) budget.toDouble() else null,
                    canton = canton?.ifBlank { null },
                    topRatedOnly = (values[4] as MutableState<Any?>).value as Boolean,
                    idVerifiedOnly = (values[5] as MutableState<Any?>).value as Boolean,
                    onlyAvailable = (values[6] as MutableState<Any?>).value as Boolean,
                    modality = (values[7] as MutableState<Any?>).value as String,
                    sortBy = (values[8] as MutableState<Any?>).value as DealSortOption,
                )
                (values[0] as (HomeFilters, Any?) -> Any?)(filters, (values[9] as MutableState<Any?>).value)
            }
            else -> {
                val text = values[1] as MutableState<Any?>
                val error = values[2] as MutableState<Any?>
                val sending = values[3] as MutableState<Any?>
                val details = values[7] as String?
                error.value = null
                sending.value = true
                // The trimmed text comes first, then the details if they aren't blank, separated
                // by a blank line: "No carga" with "Pantalla Inicio" gives "No carga\n\nPantalla
                // Inicio".
                val description = listOfNotNull((text.value as String).trim(), details?.takeIf { it.isNotBlank() })
                    .joinToString("\n\n")
                // Without a signed-in user the id sent is empty.
                val userId = supabase.auth.currentUserOrNull()?.id.orEmpty()
                (values[0] as CoroutineScope).launch {
                    submitFeedback(
                        values[4] as MutableState<Uri?>, values[5] as Context, userId, description, values[6] as String?,
                        values[8] as MutableState<String>, sending as MutableState<Boolean>,
                        values[9] as MutableState<Boolean>, error as MutableState<String?>,
                    )
                }
            }
        }
    }
}
