/*
 * Lays out the silence sheet as a column: the silence note, then one option per entry of
 * RedChatDelBarrio.HORAS_DE_SILENCIO, then a closing text button. Each option's click runs
 * SilenceChoiceAction with that entry plus the sheet's context, scope and the shared silencio and
 * accion states; the button runs SilenceSheetAction with the same context, scope and states. Both
 * receive the caller's MutableState objects themselves rather than their current values.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.ui.screens.chat.ChatSuspendAction as SilenceSheetAction
import com.renvonex.app.ui.screens.profile.ProfileActionRunner2 as SilenceChoiceAction
import com.renvonex.app.ui.screens.red.barrio.ComposableHolder as BarrioChatSingletons
import androidx.compose.foundation.layout.RowScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/** «Quiero paz por un rato»: la hoja que ofrece las horas de silencio. */
class SilenceHoursContent(
    val contexto: Context,
    val pantalla: ChatSheet,
    val barrioId: String,
    val silencio: MutableState<Boolean>,
    val accion: MutableState<BarrioBase?>,
    val ambito: CoroutineScope
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(RedChatDelBarrio.T.silencioNota)

            // Options follow the list's order; an empty list leaves only the note and the button.
            for (n1 in RedChatDelBarrio.HORAS_DE_SILENCIO) {
                val textoDeHoras = RedChatDelBarrio.textoDeHoras(n1)
                // The test tag appends the entry's string form, so distinct entries get distinct
                // tags.
                val str = "barrio.chat.silencio.$n1"
                SheetOption(
                    textoDeHoras, str, remember(
                        barrioId,
                        ambito,
                        contexto,
                        n1,
                        pantalla
                    ) {
                        SilenceChoiceAction(
                            barrioId,
                            n1,
                            pantalla,
                            contexto,
                            ambito,
                            silencio,
                            accion
                        ) as () -> Unit
                    }
                )
            }

            // Placed below every option; its click handler is cached on the same keys as the
            // options, minus the entry.
            TextButton(
                onClick = remember(
                    barrioId,
                    ambito,
                    contexto,
                    pantalla
                ) {
                    SilenceSheetAction(
                        contexto,
                        pantalla,
                        barrioId,
                        silencio,
                        accion,
                        ambito
                    )
                },
                content = (BarrioChatSingletons.buttonContent as Any) as @Composable RowScope.() -> Unit
            )
        }
    }
}
