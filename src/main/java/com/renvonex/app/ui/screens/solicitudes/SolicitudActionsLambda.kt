package com.renvonex.app.ui.screens.solicitudes

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import armado.ArmadoMode
import armado.ArmadoScreen
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.ParaCuando

/**
 * Builds the request form. Incoming strings seed the draft, and the MutableState holders carry the
 * form's editable values.
 */
internal class SolicitudActionsLambda(
    private val service: String,
    private val address: String,
    private val province: String,
    private val notes: String,
    private val district: String,
    private val phoneInput: String,
    private val deadline: ParaCuando?,
    private val images: List<Uri?>,
    private val priceState: MutableState<String?>,
    private val flexibleState: MutableState<Boolean>,
    private val noteState: MutableState<String?>,
    private val addressState: MutableState<String?>,
    private val locationState: MutableState<Any?>,
    private val phoneState: MutableState<String?>,
    private val emailState: MutableState<String?>,
    private val titleState: MutableState<String?>,
    private val categoryState: MutableState<String?>,
    private val imageState: MutableState<Uri?>,
    private val descriptionState: MutableState<String?>,
    private val errorStateFlag: MutableState<String?>,
    private val loadingStateFlag: MutableState<Boolean?>
) {
    @Composable
    operator fun invoke(mod: Modifier, booleanValue: Boolean) {
        // A blank service gives no prefill, and blank notes become null. The phone keeps only
        // digits: "555-1234" gives 5551234, but digits beyond Int range, like "11 4567 8901", give
        // null.
        val draft = if (service.isNotBlank()) ArmadoDelBorrador.de(
            service,
            address,
            province,
            notes.ifBlank { null },
            district,
            phoneInput.filter { it.isDigit() }.toIntOrNull(),
            deadline,
        ) else null
        ArmadoScreen(
            title = ArmadoMode.PEDIR,
            color = ab.a0_2.h,
            onSubmit = remember(images) {
                SolicitudFormFiller(
                    images,
                    addressState,
                    locationState,
                    phoneState,
                    emailState,
                    priceState,
                    titleState,
                    categoryState,
                    imageState,
                    descriptionState,
                    errorStateFlag,
                    loadingStateFlag
                )
            },
            onFillForm = remember { FillFormCallback(addressState, locationState, priceState, errorStateFlag, 1) },
            modifier = mod,
            prefill = draft,
            price = priceState.value,
            isFlexible = flexibleState.value,
            visibility = noteState.value,
            onVisibilityChange = booleanValue,
        )
    }
}
