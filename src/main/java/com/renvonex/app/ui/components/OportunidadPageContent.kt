/*
 * Renders one pager page by building a Composable body inside invoke and running it on the
 * caller's Composer. The page reads its entry from the shared items state by index. Its button
 * writes to the shared selected state, which disables the button on every page at once.
 */
package com.renvonex.app.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.login.remoteStringOrDefault
import com.renvonex.app.data.model.agruparMiles

/**
 * One page of the "Se busca en tu zona" pager (ScreenContentLambda variant 0): what is searched and its monthly
 * searches, and "Publicar", which marks it in [selected], hands it to [onSelect] and shows it in a toast; as in
 * SeBuscaEnTuZona, the button stays disabled once something was published.
 */
class OportunidadPageContent(
    private val items: MutableState<*>,
    private val onSelect: Function1<*, *>,
    private val context: Context,
    private val selected: MutableState<*>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * page must be a valid index into items; an out-of-range index or a non-Oportunidad element
     * throws when the body runs.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val oportunidad = (items.value as List<*>)[page] as Oportunidad
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(oportunidad.term, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                // A null volume counts as zero, so the searches line is hidden for null, zero or
                // negative counts.
                val volume = oportunidad.volume ?: 0
                if (volume > 0) {
                    Text("${agruparMiles(volume.toLong())} ${remoteStringOrDefault("búsquedas/mes")}", fontSize = 12.sp)
                }
                // selected is set before onSelect runs, so the button is already disabled while
                // the handler and toast follow.
                TextButton(
                    enabled = selected.value == null,
                    onClick = {
                        @Suppress("UNCHECKED_CAST")
                        (selected as MutableState<Any?>).value = oportunidad.term
                        @Suppress("UNCHECKED_CAST")
                        (onSelect as (Any?) -> Any?).invoke(oportunidad)
                        Toast.makeText(context, oportunidad.term, Toast.LENGTH_SHORT).show()
                    },
                ) { Text(remoteStringOrDefault("Publicar")) }
            }
        }
        // The lambda is invoked in its compiled (Composer, Int) form with changed 0, so the
        // caller's changed bits are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
