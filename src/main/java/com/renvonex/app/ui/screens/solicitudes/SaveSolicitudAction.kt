/*
 * Handles the save tap on the solicitud form. It ignores taps while a submit is running and checks
 * the fields in a fixed order, stopping at the first failure and putting a Spanish message in
 * errorMessage. If every check passes it sets isSubmitting and launches either an edit or a
 * creation. An existing solicitud is updated through updateSolicitud in the view model's scope,
 * using values read at tap time, while a new one runs DealSyncTask in the given scope with the
 * state holders themselves.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.ResetFlagAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.chat.updateSolicitud
import com.renvonex.app.viewmodel.SolicitudesViewModel
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * imageUri, context, publishDetails, selectedImage, selectedImages and appContext are read only on
 * the new-solicitud path, where they go to DealSyncTask.
 */
class SaveSolicitudAction(val solicitud: Solicitud?, val viewModel: SolicitudesViewModel, val userId: String, val scope: CoroutineScope, val isSubmitting: MutableState<Boolean>, val sessionToken: MutableState<String?>, val needsLogin: MutableState<Boolean>, val errorMessage: MutableState<String?>, val title: MutableState<String>, val category: MutableState<String>, val whenNeeded: MutableState<ParaCuando>, val specificDate: MutableState<LocalDate?>, val customCategory: MutableState<String>, val description: MutableState<String>, val canton: MutableState<String>, val budget: MutableState<String>, val modality: MutableState<String>, val onSuccess: () -> Unit, val imageUri: MutableState<Uri?>, val context: Context, val publishDetails: PublicarSalida, val selectedImage: MutableState<Uri?>, val selectedImages: MutableState<Set<Uri>>, val appContext: Context) : () -> Unit {
    override fun invoke() {
        if (!isSubmitting.value) {
            // For a new solicitud, a non-null sessionToken sets needsLogin and stops here, before
            // the error reset and any validation.
            if (solicitud == null && sessionToken.value != null) needsLogin.value = true
            else {
                // Clears any earlier message so that only the current first failure is shown.
                errorMessage.value = null
                if (title.value.isBlank()) errorMessage.value = "Escribí qué necesitás."
                else if (category.value.isBlank()) errorMessage.value = "Elegí una categoría."
                else if (solicitud == null && whenNeeded.value == ParaCuando.FECHA && specificDate.value == null)
                    errorMessage.value = "Elegí la fecha para cuándo la necesitás."
                else if (category.value == "otra" && customCategory.value.isBlank())
                    errorMessage.value = "Escribí el nombre de tu categoría en \"otra\"."
                else {
                    // Set before launching so that repeated taps hit the guard above; isSubmitting
                    // is handed to the edit path's callbacks and to DealSyncTask.
                    isSubmitting.value = true
                    // The budget text becomes an Int through toIntOrNull, so "" or "12a" send
                    // null, and the solicitud's id selects the record to update.
                    if (solicitud != null) {
                        // Edit an existing solicitud in the view model's scope
                        le.d0_2.A(viewModel.viewModelScope, null, null, SubmitFormCoroutine(title.value, StateUpdateCallback(isSubmitting as MutableState<Any?>, errorMessage as MutableState<Any?>, 16), category.value, canton.value, viewModel, userId, ResetFlagAction(onSuccess, isSubmitting, 28), description.value, modality.value, budget.value.toIntOrNull(), solicitud.id, null), 3)
                    } else {
                        // This passes the MutableStates and this scope itself rather than
                        // snapshots, so DealSyncTask receives the holders instead of the values at
                        // tap time.
                        le.d0_2.A(scope, null, null, DealSyncTask(viewModel, userId, imageUri, context, title, description, category, canton, budget, modality, whenNeeded, specificDate, isSubmitting, errorMessage, publishDetails, scope, onSuccess, customCategory, sessionToken, needsLogin, selectedImage, selectedImages, appContext).block(), 3)
                    }
                }
            }
        }
    }
}

// The two launches' coroutine bodies (compiled SuspendLambdas; the last value is the continuation), as launch blocks:
// the edit is chat's updateSolicitud (the same eleven values in the same order), the new solicitud DealSyncTask.run.
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun SubmitFormCoroutine(title: String, onError: (String) -> Unit, category: String, canton: String, viewModel: SolicitudesViewModel,
    userId: String, onSuccess: () -> Unit, description: String, modality: String, budget: Int?, solicitudId: String,
    continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { updateSolicitud(title, onError, category, canton, viewModel, userId, onSuccess, description, modality, budget, solicitudId) }

/**
 * Wraps DealSyncTask.run as a launch block so that both paths launch in the same way.
 */
private fun DealSyncTask.block(): suspend CoroutineScope.() -> Unit = { run() }
