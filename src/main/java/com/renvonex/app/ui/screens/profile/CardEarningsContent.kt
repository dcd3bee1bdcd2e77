package com.renvonex.app.ui.screens.profile

import i18n.NSLocalizedString
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.formatCRC

/**
 * Contenido de la tarjeta de lo cobrado con tarjeta: lo reservado, cobrado y
 * soltado, la comisión aproximada de la app, la nota sobre lo que descuenta ONVO
 * y la lista de cobros.
 */
internal class CardEarningsContent(
    val reservado: Long,
    val cobrado: Long,
    val soltado: Long,
    val comisionPct: MutableState<Double?>,
    val cobros: MutableState<List<OnvoChargeRow>>,
    val cargandoCobros: MutableState<Boolean>,
) {
    @Composable
    fun ColumnScope.Render() {
        Text(
            NSLocalizedString("Lo que cobraste"),
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
        )
        Text(
            "Lo que te pagaron con tarjeta dentro de Brisa.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
        )
        infoRow("Reservado", reservado.formatCRC())
        infoRow("Cobrado", cobrado.formatCRC())
        infoRow("Soltado", soltado.formatCRC(), valueBold = true)
        // The commission row is left out while the percentage is null.
        comisionPct.value?.let { pct ->
            // Porcentaje con un decimal y coma decimal; sin decimales si es entero.
            val redondeado = Math.round(10 * pct) / 10.0
            val pctTexto =
                if (redondeado % 1.0 == 0.0) redondeado.toInt().toString() else redondeado.toString().replace('.', ',')
            // Taken from cobrado and rounded to whole units: 10 000 at 12.5 % gives 1 250.
            val comision = Math.round(cobrado * pct / 100.0)
            // The amount carries a leading minus sign because it is a deduction from what was
            // charged.
            infoRow(
                "Comisión Brisa ($pctTexto %), aproximada",
                "−${comision.formatCRC()}",
                valueBold = true,
                false,
            )
        }
        Text(
            NSLocalizedString(
                "ONVO además descuenta su comisión (3,5 %) y una retención (2 %), y te deposita en tu " +
                    "cuenta bancaria según la frecuencia de tu cuenta —diaria, semanal, quincenal o mensual—. " +
                    "El detalle de tus liquidaciones lo ves en tu cuenta de ONVO.",
                "ONVO además descuenta su comisión (3,5 %) y una retención (2 %). Deposita en tu cuenta " +
                    "bancaria según tu frecuencia de liquidación."
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.5.sp,
        )
        // The toggle opens or closes the charge list; it leaves the loading flag as it is.
        val expandido = remember { mutableStateOf(false) }
        chargeList(
            charges = cobros.value,
            loading = cargandoCobros.value,
            expanded = expandido.value,
            onToggle = { expandido.value = !expandido.value },
            formatDate = { fecha -> formatFecha(fecha) },
        )
    }
}
