/*
 * Draws the header part of one profile list item: the display name, the public handle or a prompt
 * to choose one, navigation shortcuts, an optional confirmed-name label or prompt, the bio or an
 * AI bio suggestion, and a service area card for providers. Server data comes only from
 * profileState. Local remembered states track the handle, whether it is automatic, the picker's
 * visibility and the confirmed-name lookup. The handle state is reseeded whenever the profile's
 * handle changes, and a pick from the dialog overrides it locally until then. The caption,
 * generation and publishing flags are owned by the caller; generation runs in the caller's scope
 * and publishing goes through viewModel.updateBio.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.DisplayName
import com.renvonex.app.ui.screens.red.RedShortcut
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import dialogs.HandlePickerDialog
import events.ProfileEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsShortcut
import share.ProfileShareCard
import theme.BrandAccent
import theme.BrandHighlight
import theme.BrandPrimary

@Composable
fun LazyItemScope.ProfileContentItem2(
    profileId: String,
    navController: NavController,
    scope: CoroutineScope,
    profileState: State<ProfileState>,
    canEdit: State<Boolean>,
    viewModel: ProfileViewModel,
    captionDraft: MutableState<String?>,
    isGeneratingCaption: MutableState<Boolean>,
    isPublishing: MutableState<Boolean>,
    showServiceAreaEditor: MutableState<Boolean>,
) {
    // While the profile is not loaded, DisplayName.of receives null.
    val nombrePersona = DisplayName.of(profileState.value.profile?.fullName)
    Text(
        text = nombrePersona,
        modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 2.dp),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )

    val showHandlePicker = remember { mutableStateOf(false) }
    // Keyed on the server handle, so a new handle from profileState replaces any handle picked
    // locally in the dialog; until then the local pick is shown.
    val handleState = remember(profileState.value.profile?.handle) {
        mutableStateOf(profileState.value.profile?.handle)
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val currentHandle = handleState.value
        // A null, empty or whitespace-only handle falls through to the prompt chip, and both
        // branches open the same picker.
        if (currentHandle != null && !currentHandle.isBlank()) {
            Text(
                text = "#" + currentHandle,
                modifier = Modifier.clickable { showHandlePicker.value = true }.padding(4.dp),
                color = BrandAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        } else {
            Text(
                text = "@ Elegí tu nombre público",
                modifier = Modifier
                    .clip(CircleShape)
                    .background(BrandPrimary.copy(alpha = 0.1f), RectangleShape)
                    .clickable { showHandlePicker.value = true }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = BrandPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    // Another screen can ask for the handle picker to be opened
    val handlePickerRequest = ProfileEvents.handlePickerRequests.collectAsState()
    LaunchedEffect(handlePickerRequest.value) {
        // The effect reruns only when the counter value changes, and values of 0 or below are
        // ignored, so the starting value does not open the picker and each new request does.
        if (handlePickerRequest.value > 0L) showHandlePicker.value = true
    }

    // Null means "not yet computed". It is reset when profileId changes, so a previous profile's
    // answer is not reused.
    val handleIsAutomatic = remember(profileId) { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(profileId, handleState.value) {
        // A null handle gives null rather than false, and the hint below stays hidden.
        handleIsAutomatic.value = handleState.value?.let { DisplayName.isAutomaticHandle(profileId, it) }
    }

    val linkHandle = handleState.value
    // Only an explicit true shows the link hint, so the pending null state hides it.
    if (handleIsAutomatic.value == true && linkHandle != null && !linkHandle.isBlank()) {
        Text(
            text = "Tu link es perfiles.example/@$linkHandle · Elegí tu nombre de usuario",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { showHandlePicker.value = true }
                .padding(horizontal = 24.dp, vertical = 4.dp),
            color = BrandPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }

    if (showHandlePicker.value) {
        HandlePickerDialog(
            profileId,
            handleState.value,
            handleIsAutomatic.value == true,
            { nuevoHandle: String ->
                handleState.value = nuevoHandle
                // Hides the automatic-link hint immediately. The effect keyed on the handle then
                // reruns for the new value and recomputes the flag.
                handleIsAutomatic.value = false
            },
            { showHandlePicker.value = false },
        )
    }

    RedShortcut(profileId, { navController.navigate("red") })

    ProfileShareCard(
        profileId,
        profileState.value.profile?.fullName,
        "yo",
        { navController.navigate("perfil/compartir") },
        {},
    )

    SettingsShortcut({ navController.navigate("ajustes") })

    val confirmedName = remember(profileId) { mutableStateOf<String?>(null) }
    // Separates "lookup not finished" from "finished with no confirmed name", which are both null
    // in confirmedName. preguntarDesdeElPerfil receives both values.
    val confirmedNameLoaded = remember(profileId) { mutableStateOf(false) }
    LaunchedEffect(profileId) {
        // Runs once per profileId, and the loaded flag is set only after the lookup returns.
        confirmedName.value = ConfirmarNombre.nombreConfirmado(profileId)
        confirmedNameLoaded.value = true
    }

    val nombreConfirmado = confirmedName.value
    if (nombreConfirmado != null) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ConfirmedNameLabel(nombreConfirmado)
        }
    }

    val verified = profileState.value.profile?.isIdVerified == true
    val showConfirmPrompt = remember(profileId) { mutableStateOf(false) }
    val elegirNombre = ConfirmarNombre.preguntarDesdeElPerfil(
        verified,
        confirmedNameLoaded.value,
        confirmedName.value,
    )
    LaunchedEffect(profileId, elegirNombre) {
        // The prompt flag is copied from elegirNombre in an effect, so it updates one frame after
        // the inputs change.
        showConfirmPrompt.value = elegirNombre
    }

    // The prompt is also checked against confirmedName here, so it stays hidden once a confirmed
    // name exists, even if the copied flag is still true.
    if (showConfirmPrompt.value && confirmedName.value == null) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = "Confirmá tu nombre con tu documento ›",
                modifier = Modifier
                    .clickable { navController.navigate("confirmarNombre") }
                    .padding(vertical = 4.dp)
                    .testTag("perfil.confirmarNombre"),
                color = BrandHighlight,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    // A blank bio counts as missing. In that case the AI suggestion is offered instead, but only
    // after the profile has loaded.
    val biography = profileState.value.profile?.bio?.takeIf { it.isNotBlank() }
    if (biography != null) {
        Text(
            text = biography,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    } else if (profileState.value.profile != null) {
        AiCaptionSuggestion(
            captionDraft.value,
            isGeneratingCaption.value,
            isPublishing.value,
            {
                scope.launch {
                    isGeneratingCaption.value = true
                    // canEdit is read when the coroutine runs, not when the button was composed,
                    // and the result replaces any earlier draft.
                    captionDraft.value = sugerirBio(profileState.value.profile, canEdit.value)
                    isGeneratingCaption.value = false
                }
            },
            {
                isPublishing.value = true
                // A null draft is published as an empty string.
                viewModel.updateBio(profileId, captionDraft.value.orEmpty())
            },
            { captionDraft.value = null },
        )
    }

    val profile = profileState.value.profile
    if (profile != null && isProvider(profileState.value)) {
        // Missing coverage becomes an empty list, and a null remote flag is treated as false.
        val coverage = profile.coverageCantons ?: emptyList()
        val acceptRemote = profile.isRemote == true
        val canton = profile.canton

        ServiceAreaCard(
            coverage,
            acceptRemote,
            canton,
            { showServiceAreaEditor.value = true },
        )
    }
}
