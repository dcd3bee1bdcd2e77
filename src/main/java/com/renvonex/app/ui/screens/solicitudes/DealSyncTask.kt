/*
 * Publishes a new solicitud from the form's Compose state: it uploads the picked image if there is
 * one, then passes the field values and the upload result to
 * `SolicitudesViewModel.crearSolicitud`. Every state is held by reference and read through
 * `.value` only when `run()` executes, so the published values are the ones current at that
 * moment, not at construction. The outcome comes back through callbacks that lower
 * `publishingState` and either store the error message or call `onDone`.
 */
package com.renvonex.app.ui.screens.solicitudes

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.data.PublicarSalida
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens.uploadPortfolioPhoto
import com.renvonex.app.viewmodel.SolicitudesViewModel
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/**
 * The caller is expected to set `publishingState` to true before `run()`, since only the callbacks
 * below reset it to false.
 */
class DealSyncTask(
    private val viewModel: SolicitudesViewModel,
    private val userId: String,
    private val imageUri: MutableState<Uri?>,
    private val context: Context,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val cantonState: MutableState<String>,
    private val quantityState: MutableState<String>,
    private val modalityState: MutableState<String>,
    private val paraCuandoState: MutableState<ParaCuando>,
    private val dueDateState: MutableState<LocalDate?>,
    private val publishingState: MutableState<Boolean>,
    private val publishErrorState: MutableState<String?>,
    private val departure: PublicarSalida,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    // the values the one caller (SaveSolicitudAction's new-solicitud launch) passes here; run() doesn't read them
    private val customCategoryState: MutableState<String>,
    private val sessionTokenState: MutableState<String?>,
    private val needsLoginState: MutableState<Boolean>,
    private val selectedImageState: MutableState<Uri?>,
    private val selectedImagesState: MutableState<Set<Uri>>,
    private val appContext: Context,
) {
    /**
     * The two steps run in order: the upload finishes first so its result can be sent as
     * `imageUrl`, and only then is the solicitud created.
     */
    suspend fun run() {
        // With no image picked, `let` is skipped, `photoUrl` stays null and no upload is
        // attempted.
        val photoUrl =
            imageUri.value
                ?.let { uploadPortfolioPhoto(context, userId, it) }
        // The budget text goes through `toIntOrNull`, so "1500" becomes 1500 while an empty or
        // non-numeric text such as "1.500" becomes null. The due date and deadline pattern both
        // come from the selected `ParaCuando`, with the picked date as input to `venceEl`.
        viewModel.crearSolicitud(
            title = titleState.value,
            description = descriptionState.value,
            category = categoryState.value,
            canton = cantonState.value,
            modality = modalityState.value,
            userId = userId,
            imageUrl = photoUrl,
            budget = quantityState.value.toIntOrNull(),
            dueDate = paraCuandoState.value.venceEl(dueDateState.value),
            deadlinePattern = paraCuandoState.value.clave,
            onError = { message: String ->
                publishingState.value = false
                publishErrorState.value = message
            },
            onSuccess = {
                publishingState.value = false
                onDone()
            },
        )
    }
}
