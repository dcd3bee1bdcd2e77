/*
 * Maps one untyped argument onto a HomeViewModel call, so one Function1 class can back several
 * screen callbacks; the fixed mode picks both the cast and the call.
 */
package com.renvonex.app.ui.screens.home

import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.viewmodel.HomeFilters
import com.renvonex.app.viewmodel.HomeViewModel
import kotlin.jvm.functions.Function1

/** Forwards a single argument to the view-model action selected by [mode]. */
class HomeActions(
    private val viewModel: HomeViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A mismatched argument fails its cast with ClassCastException, and any mode outside 0 to
        // 5 acts like mode 4.
        when (mode) {
            0 -> {
                val result = p1 as ActivityResult
                val data = result.data
                // Only the first recognized phrase is used; missing data, an empty result list or
                // a blank phrase leaves the search untouched.
                val str = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
                if (!str.isNullOrBlank()) {
                    viewModel.updateSearch(str)
                }
            }
            1 -> viewModel.selectCategory(p1 as String)
            2 -> viewModel.selectZona(p1 as CantonDelInicio.ZonaDelFiltro)
            3 -> viewModel.selectCanton(p1 as String)
            4 -> viewModel.updateSearch(p1 as String)
            5 -> viewModel.applyFilters(p1 as HomeFilters)
            else -> viewModel.updateSearch(p1 as String)
        }
    }
}
