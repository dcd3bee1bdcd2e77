/*
 * Renders a bitácora's chapters as a vertical list, spaced 6 dp apart, by passing each entry of
 * chapters.alFinal to showChapterHeader. Every header gets the same deal, dealId, navigation
 * controller and selectionState, so all headers read and write one shared selection.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.model.Deal
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BitacoraChaptersItem(
    private val theme: DealThreadColors,
    private val chapters: Bitacora.Capitulos,
    private val deal: Deal?,
    private val dealId: String,
    private val navController: androidx.navigation.t_2,
    private val selectionState: MutableState<Int?>,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().lomo(theme.lineColor),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Headers follow the order of alFinal, and an empty list leaves the column empty.
            for (capitulo in chapters.alFinal) {
                showChapterHeader(deal, dealId, navController, selectionState, capitulo)
            }
        }
    }
}
