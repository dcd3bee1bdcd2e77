package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ArmadoListo
import com.renvonex.app.data.CategoryStore

internal class FillFormCallback(
    private val mode: Int,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val suggestion = p1 as SolicitudAiSuggestion
                titleState.value = suggestion.title
                descriptionState.value = suggestion.description
                // An unknown category is ignored, so the previous selection stays.
                if (suggestion.category in CategoryStore.getAll()) {
                    categoryState.value = suggestion.category
                }
                flagState.value = false
            }
            else -> {
                val listo = p1 as ArmadoListo
                // Blank fields leave what the user already typed.
                if (listo.titulo.isNotBlank()) {
                    titleState.value = listo.titulo
                }
                if (listo.descripcion.isNotBlank()) {
                    descriptionState.value = listo.descripcion
                }
                // In this mode the third field is the form's canton: a null canton keeps the one
                // chosen, and unlike mode 0's category this value is not checked against CategoryStore.
                listo.canton?.let { categoryState.value = it }
                flagState.value = false
            }
        }
    }
}
