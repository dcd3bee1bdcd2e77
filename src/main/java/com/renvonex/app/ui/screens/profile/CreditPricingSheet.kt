/*
 * Renders a sheet that offers to feature a service in the market for a credit cost, driven
 * entirely by MutableState holders passed in by the caller. Each recomposition shows exactly one
 * of three views: a spinner while loading, an error with a close button, or a cost/balance panel
 * with an activation button. The constructor value balance acts as the cost, and it is compared
 * with balanceState to color the balance and to choose the arguments passed to ActivationButton.
 * Activation goes through an ActivateCreditHandler that receives the same states and scope, so any
 * writes it makes to them recompose this sheet.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RemoteConfig
import components.ActivationButton
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor
import theme.SuccessColor

/**
 * Bottom sheet content that offers to feature a service in the market in exchange for credits.
 */
class CreditPricingSheet(
    val pricing: RemoteConfig.CreditPricing,
    val onActivate: () -> Unit,
    val balance: Int,
    val scope: CoroutineScope,
    val zoneId: String,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val balanceState: MutableState<Int>,
    val activatedState: MutableState<Boolean>
) {
    /**
     * The invoke operator lets an instance be called like a composable with a ColumnScope. It
     * reads isLoading, errorMessage, balanceState and activatedState, so a change to any of them
     * recomposes it.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("⭐", fontSize = 48.sp)

            Text("Destacar servicio", fontSize = 20.sp, fontWeight = FontWeight.Bold)

            // The day count comes from pricing.resolvedServiceDays and is joined by string
            // concatenation, so 7 gives "Aparece arriba en el mercado por 7 días."
            Text(
                "Aparece arriba en el mercado por " + pricing.resolvedServiceDays + " días.",
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                style = MaterialTheme.typography.bodyMedium
            )

            // Loading is checked first, so the spinner hides any error set at the same time; the
            // error view appears only once isLoading is false.
            if (isLoading.value) {
                CircularProgressIndicator()
            } else if (errorMessage.value != null) {
                // errorMessage.value is read twice here, and the !! relies on the null check just
                // above seeing the same value within this composition.
                Text(
                    errorMessage.value!!,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge
                )
                // The close button reuses onActivate rather than a separate dismiss callback, so
                // whatever the caller does on activation also runs when the error is dismissed.
                Button(onClick = onActivate) {
                    Text("Cerrar")
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.06f))
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "COSTO",
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Although named balance, this constructor value is shown under COSTO and
                        // serves as the price everywhere in the sheet.
                        Text(
                            "$balance 🦐",
                            color = AccentColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "TU BALANCE",
                            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // With a cost of 50, a balanceState of 60 shows in SuccessColor and 30
                        // shows in red; equal values count as enough.
                        Text(
                            "${balanceState.value} 🦐",
                            color = if (balanceState.value >= balance) SuccessColor else Color.Red,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // No label once the service has already been featured
                val value = if (activatedState.value) null
                else if (balanceState.value >= balance) "Activar ahora" else "Saldo insuficiente"

                // remember is keyed on balance, scope and zoneId, so one handler is kept across
                // recompositions and rebuilt only when one of those changes. The state holders are
                // not keys because they are fixed vals of this object.
                val onClick = remember(balance, scope, zoneId) {
                    ActivateCreditHandler(
                        balance,
                        zoneId,
                        balanceState,
                        activatedState,
                        errorMessage,
                        scope
                    )
                }

                // With a cost of 50, a balance of 30 and no activation, the arguments are "Saldo
                // insuficiente", false and false; once activated, the label is null and the second
                // argument is true.
                ActivationButton(
                    value,
                    activatedState.value,
                    balanceState.value >= balance,
                    onClick
                )
            }
        }
    }
}
