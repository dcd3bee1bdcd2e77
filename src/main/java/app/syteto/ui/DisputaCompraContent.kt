/*
 * Draws the body of a dispute form for a card purchase, with state owned by the caller. A bold
 * heading names the place and the amount formatted as CRC, and a dimmed note follows. A text field
 * is bound both ways to motivoState. An error line appears only while errorState holds text. Since
 * both MutableStates are passed in, the caller can read the typed reason and set the error, and
 * each change recomposes this content.
 */
package app.syteto.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.SytetoTarjeta
import com.renvonex.app.data.model.formatCRC

private class DisputaCompraContent(

    private val stringResolver: (String) -> String,

    private val compraDisputable: SytetoTarjeta.CompraDisputable,

    private val motivoState: MutableState<String>,

    private val errorState: MutableState<String?>
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        // The UI is built as a @Composable lambda, and the last lines call it with the received
        // Composer and the changed-flags integer.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
        Column(
                    modifier = Modifier.testTag("mandado.disputa"),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The template has two %@ slots; lugar and the CRC-formatted monto are passed
                    // to SytetoPantalla.formato in that order.
                    Text(
                        text = SytetoPantalla.formato(
                            stringResolver("Contanos qué pasó con la compra de %@ (%@)."),
                            compraDisputable.lugar,
                            formatCRC(compraDisputable.monto)
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Alpha 0.6 on onSurface dims this secondary note against the bold heading.
                    Text(
                        text = stringResolver("Esa compra, con su recargo de tarjeta, sale de lo que se cobra. El resto se cobra igual."),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                    // The field shows between 3 and 6 lines, and every edit is written straight
                    // into motivoState, which feeds value on the next recomposition.
                    OutlinedTextField(
                        value = motivoState.value,
                        onValueChange = { motivoState.value = it },
                        modifier = Modifier.fillMaxWidth().testTag("mandado.disputa.motivo"),
                        maxLines = 6,
                        minLines = 3,
                        shape = RoundedCornerShape(12.dp)
                    )
                    // MutableState.value cannot be smart-cast, so it is copied to a local to let
                    // the null check narrow it to String for Text.
                    val errorDisputa = errorState.value
                    if (errorDisputa != null) {
                        Text(
                            text = errorDisputa,
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                } // Column
        }
        // The lambda is cast to (Composer, Int) -> Unit and invoked; a null p1 throws at !!.
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit)(p1!!, p2)
    }
}
