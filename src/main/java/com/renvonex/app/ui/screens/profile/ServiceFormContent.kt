/*
 * Renders the form for creating or editing a service, and shows a spinner, the assistant screen or
 * the manual form according to a three-state flag. The caller owns every form value as a
 * MutableState holder: the fields write straight into those holders, and the assistant callbacks
 * and the submit action pass the same holders to applyAssistantResult and submitServiceForm. A
 * submit can start from the primary button or from the isSaving flag, which a LaunchedEffect reads
 * once the manual form is on screen. While canSubmit is true, the button shows a loader and the
 * photo and delete controls ignore taps.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import catalog.CategorySuggestions
import coil.compose.AsyncImage
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.ServiceDraftHolder
import components.CategoryPicker
import components.PublishMode
import components.ServiceAssistantScreen
import components.SnackbarController
import com.renvonex.app.ui.screens.profile.ProfileServiceScreens.AiPromoCard
import io.sentry.util.b
import kotlinx.coroutines.CoroutineScope
import theme.BrandPrimary
import widgets.FormTextField
import widgets.PrimaryButton
import widgets.localized

/**
 * The composable keeps no state of its own. Each MutableState belongs to the caller, so any edit
 * made here shows up in the caller right away and triggers recomposition there. userProfile is a
 * CoroutineScope that is only passed on to submitServiceForm.
 */
@Composable
fun ServiceFormContent(
    serviceId: String?,
    options: List<String>,
    loadedFlag: MutableState<Boolean?>,
    selectedZones: MutableState<List<String>>,
    draft: MutableState<ServiceDraftHolder.Borrador?>,
    contactInfo: MutableState<String?>,
    canSubmit: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    title: MutableState<String>,
    description: MutableState<String>,
    category: MutableState<String>,
    price: MutableState<String>,
    zonesEnabled: MutableState<Boolean>,
    photoUri: MutableState<Uri?>,
    uploadFailed: MutableState<Boolean>,
    isSaving: MutableState<Boolean>,
    isEditing: Boolean,
    customCategory: String,
    appLimits: RemoteConfig.AppLimits,
    userProfile: CoroutineScope,
    userName: String?,
    context: Context,
    repository: LoHagoYo.Toma,
    navController: NavController,
    skipPhoto: Boolean,
    remoteConfigState: State<RemoteConfig.State>,
    aiAssistantOpen: MutableState<Boolean>,
    imagePicker: ManagedActivityResultLauncher<String, Uri?>,
    photoUrl: MutableState<String?>,
    snackbarState: SnackbarController,
    otherCategory: MutableState<String>,
    zoneSelectionState: MutableState<Boolean>,
    isNegotiable: MutableState<Boolean>,
    negotiableToggle: MutableState<Boolean>,
    priceLimit: Int?,
    pendingFlag: MutableState<Boolean>,
    resultText: MutableState<String>,
    textState: MutableState<String>,
    publishedFlag: MutableState<Boolean>,
    photoPendingFlag: MutableState<Boolean>,
    reviewFlag: MutableState<Boolean>,
    successFlag: MutableState<Boolean>,
    failureFlag: MutableState<Boolean>,
    reloadFlag: MutableState<Boolean>,
    deleteState: MutableState<Boolean>,
    onDelete: MutableState<Boolean>,
    padding: PaddingValues,
) {
    // loadedFlag has three cases: null shows a centered spinner, true shows the assistant screen,
    // and false (the else branch) shows the manual form.
    when {
        loadedFlag.value == null -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = BrandPrimary)
            }
        }
        loadedFlag.value == true -> {
            // The assistant gets the zones as a Set and gets an empty string as the id when
            // serviceId is null. It also receives canSubmit, errorMessage, draft and contactInfo
            // as plain values read in this composition, so it only sees new values after a
            // recomposition.
            ServiceAssistantScreen(
                PublishMode.OFRECER,
                selectedZones.value.toSet(),
                { result ->
                    applyAssistantResult(
                        result, options, title, description, category, price, selectedZones,
                        zonesEnabled, photoUri, uploadFailed, loadedFlag,
                    )
                    // This callback applies the result and also asks for a save. isSaving is only
                    // read by the LaunchedEffect in the manual-form branch, so the submit runs
                    // only once that branch is composed.
                    isSaving.value = true
                },
                { result ->
                    applyAssistantResult(
                        result, options, title, description, category, price, selectedZones,
                        zonesEnabled, photoUri, uploadFailed, loadedFlag,
                    )
                },
                null,
                padding,
                serviceId ?: "",
                null,
                null,
                canSubmit.value,
                errorMessage.value,
                false,
                draft.value,
                contactInfo.value,
            )
        }
        else -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 24.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // Top spacing. Together with the 20dp spacedBy, it sets the gap above the first
                // item.
                Spacer(Modifier.height(8.dp))

                // Banner promocional de IA. Solo se muestra en modo creación
                // (no en edición de un servicio existente) y solo si la flag remota está activa.
                if (!isEditing && remoteConfigState.value.loaded &&
                    remoteConfigState.value.featureFlags.aiAssistant
                ) {
                    // Tapping the banner only sets aiAssistantOpen to true. The caller reacts to
                    // that flag.
                    AiPromoCard(onClick = { aiAssistantOpen.value = true })
                }

                // The title and description fields store every keystroke unchanged. Any trimming
                // or length check is left to submitServiceForm.
                FormTextField(
                    "TÍTULO DEL SERVICIO",
                    title.value,
                    { title.value = it },
                    "Ej: DJ para bodas y eventos",
                )
                FormTextField(
                    "DESCRIPCIÓN",
                    description.value,
                    { description.value = it },
                    "Describí lo que ofrecés",
                )

                // Bloque de foto: vista previa si ya hay una seleccionada,
                // o botón "agregar foto" si no.
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = "FOTO (OPCIONAL)",
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.labelSmall,
                    )

                    // URI local recién elegida o, si no hay, la URL guardada
                    // (salvo que esté vacía o se haya quitado).
                    val photoModel: Any? = photoUri.value ?: photoUrl.value.let { url ->
                        if (url == null || url.isBlank() || uploadFailed.value) null else url
                    }
                    // The preview appears when a model exists. For example, with no newly picked
                    // URI and a saved non-blank URL while uploadFailed is false, the saved URL is
                    // shown. After "Quitar" sets uploadFailed, the model becomes null and the
                    // placeholder appears instead.
                    if (photoModel != null) {
                        // The Box stacks the remove button over the top-right corner of the image.
                        // The button clears the local URI and, only when a saved URL exists, sets
                        // uploadFailed so the filter above drops that URL too. The saved URL value
                        // itself is left as it is.
                        Box {
                            AsyncImage(
                                model = photoModel,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(160.dp)
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .clickable(enabled = !canSubmit.value) { imagePicker.launch("image/*") },
                                contentScale = ContentScale.Crop,
                            )
                            // Quita la foto elegida o la guardada.
                            TextButton(
                                onClick = {
                                    photoUri.value = null
                                    if (!photoUrl.value.isNullOrBlank()) uploadFailed.value = true
                                },
                                modifier = Modifier.align(Alignment.TopEnd),
                                enabled = !canSubmit.value,
                            ) {
                                Text(text = "Quitar")
                            }
                        }
                    } else {
                        // The placeholder is shorter than the 160dp preview. It opens the same
                        // picker under the same canSubmit condition.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(110.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .clickable(enabled = !canSubmit.value) { imagePicker.launch("image/*") },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "📷  Agregar foto",
                                color = BrandPrimary,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }

                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        text = "CATEGORÍA",
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // The picker shows the current category and writes the chosen value into
                    // category.
                    CategoryPicker(category.value, { category.value = it })
                    b(snackbarState)
                }

                // Categoría "otra": el tomador elige su propio nombre.
                if (category.value == "otra") {
                    // The free-text name is shown only while the category is exactly "otra". It is
                    // stored in otherCategory and kept when another category is picked.
                    FormTextField(
                        "¿QUÉ CATEGORÍA?",
                        otherCategory.value,
                        { otherCategory.value = it },
                        "Escribí el nombre de tu rubro",
                    )
                }
                if (category.value.isNotBlank()) {
                    // Suggestions get the customCategory parameter, not the otherCategory state.
                    // They appear for any non-blank category, "otra" included.
                    CategorySuggestions(customCategory, category.value)
                }

                // Zonas donde se ofrece el servicio.
                ZonesField(
                    localized("SE OFRECE EN"),
                    selectedZones.value,
                    zonesEnabled.value,
                    localized("Son las zonas de tu perfil: valen para todos tus servicios."),
                    "Elegí dónde atendés",
                    { zoneSelectionState.value = true },
                )

                // The Number keyboard type only selects the keyboard layout. The price stays the
                // raw text the user typed.
                FormTextField(
                    "PRECIO DESDE (₡)",
                    price.value,
                    { price.value = it },
                    "Ej: 25000",
                    KeyboardType.Number,
                )

                // Hint con el tope y/o piso configurado vía Remote Config.
                val hintText = when {
                    // The hint depends on which limits exist. With a floor of 1000 and a ceiling
                    // of 50000 it reads "Opcional. Entre ₡1000 y ₡50000." With only a ceiling it
                    // reads "Opcional. Máximo ₡50000." With neither limit, no hint is shown.
                    appLimits.priceFloor != null && appLimits.priceCeiling != null ->
                        "Opcional. Entre ₡${appLimits.priceFloor} y ₡${appLimits.priceCeiling}."
                    appLimits.priceFloor != null ->
                        "Opcional. Mínimo ₡${appLimits.priceFloor}."
                    appLimits.priceCeiling != null ->
                        "Opcional. Máximo ₡${appLimits.priceCeiling}."
                    else -> null
                }
                if (hintText != null) {
                    Text(
                        text = hintText,
                        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f),
                        fontSize = 11.sp,
                    )
                }

                // Controles que solo existen al editar un servicio.
                if (isEditing) {
                    NegotiableSwitch(isNegotiable.value, { isNegotiable.value = it })
                    // The help button sets negotiableToggle, not isNegotiable. It opens help
                    // without changing the switch value.
                    NegotiableHelpButton { negotiableToggle.value = true }
                }

                // The value is read once into a local so the null check and the Text use the same
                // string. The same errorMessage is passed to the assistant branch.
                val error = errorMessage.value
                if (error != null) {
                    Text(
                        text = error,
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp,
                    )
                }

                // The lambda is built again on each composition and captures the holders, not
                // their values. The button and the LaunchedEffect share it, so both paths submit
                // identically.
                val onSubmit: () -> Unit = {
                    submitServiceForm(
                        appLimits, userProfile, title, category, otherCategory, errorMessage, price,
                        canSubmit, userName, customCategory, priceLimit, repository, navController,
                        pendingFlag, photoUri, context, resultText, selectedZones, contactInfo,
                        textState, zonesEnabled, description, publishedFlag, photoPendingFlag,
                        reviewFlag, isNegotiable, uploadFailed, successFlag, failureFlag, reloadFlag,
                    )
                }

                // Envío pedido desde fuera del formulario.
                LaunchedEffect(isSaving.value) {
                    // Keying on isSaving.value restarts the effect each time the flag changes.
                    // Resetting it to false before calling onSubmit means the restart caused by
                    // that reset does nothing, so each request triggers exactly one submit.
                    if (isSaving.value) {
                        isSaving.value = false
                        onSubmit()
                    }
                }

                // When canSubmit is false, the label is chosen in this order: edit mode gives
                // "Guardar cambios", then skipPhoto gives "Publicar sin foto", otherwise "Publicar
                // servicio". When canSubmit is true, the text is null and the button shows its
                // loading state.
                PrimaryButton(
                    text = if (!canSubmit.value) {
                        if (isEditing) "Guardar cambios"
                        else if (skipPhoto) "Publicar sin foto"
                        else "Publicar servicio"
                    } else {
                        null
                    },
                    loading = canSubmit.value,
                    onClick = onSubmit,
                )

                // Botón de borrar solo en modo edición.
                if (isEditing && userName != null) {
                    // The delete button appears only in edit mode with a non-null userName. A tap
                    // sets onDelete only when no save is running and no delete is in progress, so
                    // repeated taps do not raise the request again.
                    TextButton(
                        onClick = {
                            if (!canSubmit.value && !deleteState.value) onDelete.value = true
                        },
                        modifier = Modifier.fillMaxWidth().testTag("servicio.eliminar"),
                    ) {
                        // While deleteState is true, the button shows a spinner instead of its
                        // label. Taps during that time do nothing.
                        if (deleteState.value) {
                            CircularProgressIndicator()
                        } else {
                            Text(text = "Eliminar servicio")
                        }
                    }
                }

                // The bottom spacer keeps the delete button clear of the end of the scrolled area.
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}
