/*
 * Shows the Armado builder in request mode, seeded from a draft only when a service string is
 * given. Its two callbacks write their results into the caller's form holders. The displayed zone,
 * publishing flag and publish error are read back from priceState, flexibleState and noteState on
 * each composition. Because the builder reads these on every composition, writes to those holders
 * update it.
 */
package com.renvonex.app.ui.screens.solicitudes

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.armado.Armado
import app.armado.QueSeArma
import com.renvonex.app.data.ArmadoDelBorrador
import com.renvonex.app.data.ParaCuando

/**
 * The builder (app.armado.Armado, PEDIR) in the request form's place. Incoming strings seed the draft
 * (title, description, category, canton, modality, budget, when), and the MutableState holders are the
 * form's values that its result fills (ArmadoListoFormFiller, FillFormCallback mode 1).
 */
internal class SolicitudActionsLambda(
    private val service: String,
    private val address: String,
    private val province: String,
    private val notes: String,
    private val district: String,
    private val phoneInput: String,
    private val deadline: ParaCuando?,
    private val images: List<String>,
    private val priceState: MutableState<String>,
    private val flexibleState: MutableState<Boolean>,
    private val noteState: MutableState<String?>,
    private val addressState: MutableState<String>,
    private val locationState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String?>,
    private val titleState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val imageState: MutableState<ParaCuando>,
    private val descriptionState: MutableState<Uri?>,
    private val errorStateFlag: MutableState<Boolean>,
    private val loadingStateFlag: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(mod: Modifier, booleanValue: Boolean) {
        // A blank service yields no draft, so the builder starts empty. Blank notes become null.
        // The sixth argument keeps only the digits, so "12,000" becomes 12000, while no digits or
        // a value past Int range becomes null.
        val draft = if (service.isNotBlank()) ArmadoDelBorrador.de(
            service,
            address,
            province,
            notes.ifBlank { null },
            district,
            phoneInput.filter { it.isDigit() }.toIntOrNull(),
            deadline,
        ) else null
        // No zones are preselected, and booleanValue decides whether the builder fills the whole
        // screen.
        Armado(
            que = QueSeArma.PEDIR,
            misZonas = emptySet(),
            alPublicar = remember(images) {
                // The filler is rebuilt only when the images list changes by equality, so it keeps
                // the holders captured when it was first built. The write-it-myself callback has
                // no keys at all, so it is built once and always runs in mode 1.
                ArmadoListoFormFiller(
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
            alEscribirloYo = remember { FillFormCallback(1, addressState, locationState, priceState, errorStateFlag) },
            modifier = mod,
            borrador = draft,
            zona = priceState.value,
            publicando = flexibleState.value,
            errorDePublicar = noteState.value,
            pantallaCompleta = booleanValue,
        )
    }
}
