/*
 * Draws the profile screen for identity verification as one scrolling column. It shows one of
 * three views: a confirming view, a button that starts the external check, or a manual upload of
 * two photos. What it draws depends on the status in verificationState, on the name-confirmation
 * step, and on the first-attempt flag. The error, busy, paused, upload-mode and two photo-URI
 * holders belong to the caller, and this composable never assigns them. Taps go to remembered
 * action objects that receive those same holders. Two private wrappers pass the status card and
 * the photo slot on to shared composables.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.viewmodel.ApprovalStatus
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import com.renvonex.app.viewmodel.IdentityVerifyState
import com.renvonex.app.ui.screens.profile.ProfileGuardAction as PhotoPickerAction // the photo slot's tap: a picker launch unless paused
import common.showVerifyLine
import widgets.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/**
 * Stateless by design: every input comes from the caller, so the screen changes only when the
 * caller's holders or the view-model state change. The status, step and flags decide which branch
 * is drawn.
 */
@Composable
fun IdentityVerificationContent(
    padding: PaddingValues,
    isVerified: Boolean,
    isNameConfirmation: Boolean,
    isFirstAttempt: Boolean,
    userId: String,
    navController: NavHostController,
    step: ConfirmarNombre.Vista,
    viewModel: IdentityVerificationViewModel,
    context: Context,
    verificationState: State<IdentityVerifyState>,
    coroutineScope: CoroutineScope,
    errorMessage: MutableState<String?>,
    isSubmitting: MutableState<Boolean>,
    isPaused: MutableState<Boolean>,
    uploadState: MutableState<VerificacionDidit.Modo>,
    frontPhotoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    frontPhotoUri: MutableState<Uri?>,
    selfiePhotoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    selfiePhotoUri: MutableState<Uri?>
) {
    // The caller's padding is applied outside the scroll, so the scroll area stays clear of the
    // screen insets. The 20dp padding is applied inside the scroll, so it moves with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Once verified, only the confirming view is drawn. The header, the status card, the step
        // views and both action branches are all skipped.
        if (isVerified) {
            ConfirmingVerification()
        } else {
            showVerifyLine()
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text("🪪", fontSize = 44.sp)
                // The title depends only on isNameConfirmation. The paragraph below picks its text
                // the same way, and name confirmation is checked before isFirstAttempt.
                Text(
                    if (isNameConfirmation) "Confirmá tu nombre" else "Verificá tu identidad",
                    fontWeight = FontWeight.Black, fontSize = 22.sp
                )
                // The explanatory paragraph is hidden only while the status is RECIEN_ENVIADA. In
                // every other status one of the three texts is shown.
                if (verificationState.value.status != ApprovalStatus.RECIEN_ENVIADA) {
                    Text(
                        text = if (isNameConfirmation) {
                            "Tu sello sigue igual. Si confirmás con tu documento, tu perfil va a decir «Verificado como» con tu nombre real, y nadie más va a poder verificarse con tu cédula."
                        } else if (isFirstAttempt) {
                            "Verificá quién sos en una pantalla segura: una foto de tu documento y una de tu cara. El badge ID Verificado azul aparece en tu perfil cuando termina la verificación."
                        } else {
                            "Subí una foto de tu cédula y una selfie. Revisamos las dos fotos manualmente y te aprobamos en menos de 24 horas. El badge ID Verificado azul aparece en tu perfil."
                        },
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
            }
            // The status card from the view model, together with its review detail, appears only
            // in the identity flow. Name confirmation reports its progress through the step views
            // below.
            if (!isNameConfirmation) {
                IdentityVerificationStatus(verificationState.value.status, isFirstAttempt, verificationState.value.detail)
            }
            // An APPROVED status overrides the step, so the follow-up section is shown whatever
            // the step is. For every other status the step is drawn, and this happens in both
            // flows.
            when (verificationState.value.status) {
                ApprovalStatus.APPROVED -> DespuesDeDiditSection(userId, navController)
                else -> when (step) {
                    // These step cards pass fixed statuses rather than the live one. Both force
                    // isFirstAttempt to true, so they always draw with the first-attempt wording.
                    ConfirmarNombre.Vista.ESPERANDO ->
                        IdentityVerificationStatus(ApprovalStatus.RECIEN_ENVIADA, isFirstAttempt = true)
                    ConfirmarNombre.Vista.EN_REVISION ->
                        IdentityVerificationStatus(ApprovalStatus.PENDING, isFirstAttempt = true)
                    // A failed step shows an orange notice tagged for UI tests. The button below
                    // becomes visible again, because NO_SE_PUDO is one of the steps that allow it.
                    ConfirmarNombre.Vista.NO_SE_PUDO ->
                        Text(
                            "No pudimos confirmar tu documento. Tu sello sigue igual. Podés intentar de nuevo con buena luz.",
                            modifier = Modifier.testTag("verificacion.confirmar.noSePudo"),
                            fontSize = 14.sp, color = Color(0xFFFF9500), fontWeight = FontWeight.SemiBold
                        )
                    // INTRO adds nothing at this point. The intro content is the header above and
                    // the button below.
                    ConfirmarNombre.Vista.INTRO -> Unit
                }
            }
            // In name confirmation the button shows only at the INTRO or NO_SE_PUDO step. In the
            // identity flow it needs a first attempt and a status of NOT_SUBMITTED, REJECTED or
            // NO_SE_PUDO. For example, a REJECTED status with isFirstAttempt false hides the
            // button and falls through to the manual upload instead.
            val showVerifyButton = if (isNameConfirmation) {
                step == ConfirmarNombre.Vista.INTRO || step == ConfirmarNombre.Vista.NO_SE_PUDO
            } else {
                isFirstAttempt && (
                    verificationState.value.status == ApprovalStatus.NOT_SUBMITTED ||
                        verificationState.value.status == ApprovalStatus.REJECTED ||
                        verificationState.value.status == ApprovalStatus.NO_SE_PUDO
                    )
            }

            if (showVerifyButton) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This notice about the external service appears only next to the button,
                    // never in the manual-upload branch.
                    Text(
                        text = "Vas a abrir una pantalla de Didit, el servicio externo que hace la verificación. Ahí te pide una foto de tu documento y una de tu cara, las compara, y nos manda el resultado. Esas fotos quedan en Didit, no en Lumbra.",
                        fontSize = 13.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                    // This branch shows the caller's errorMessage. The manual branch shows the
                    // view model's own error instead.
                    errorMessage.value?.let {
                        Text(it, fontSize = 13.sp, color = Color(0xFFFF3B30), fontWeight = FontWeight.SemiBold)
                    }
                    // While submitting, the label is null and the loading flag makes the button
                    // show progress. A pause also disables the button. The click action is
                    // remembered on its five keys. The busy, error, paused and upload-mode holders
                    // are passed as objects, not as keys, so changes to their values don't rebuild
                    // the action.
                    PrimaryButton(
                        text = if (isSubmitting.value) null else if (isNameConfirmation) "Confirmar con mi documento" else "Verificar mi identidad",
                        loading = isSubmitting.value,
                        enabled = !isSubmitting.value && !isPaused.value,
                        onClick = remember(coroutineScope, context, isNameConfirmation, viewModel, userId) {
                            // The Java constructor's order (kind 1): scope, check, busy, error, flag, target, text, extra, input.
                            StatusCheckAction(
                                coroutineScope, isPaused, isSubmitting, errorMessage, isNameConfirmation, viewModel, userId,
                                context, uploadState
                            ) as () -> Unit
                        }
                    )
                }
            } else if (!isNameConfirmation && (
                verificationState.value.status == ApprovalStatus.NOT_SUBMITTED ||
                verificationState.value.status == ApprovalStatus.REJECTED ||
                verificationState.value.status == ApprovalStatus.NO_SE_PUDO
            )) {
                // This branch covers the same three statuses as the button, but only when the
                // button is hidden. Here a pause gets a visible notice as well as the disabled
                // buttons.
                if (isPaused.value) {
                    Text(
                        "La verificación de identidad está pausada un momento. No es tu cuenta: probá de nuevo más tarde.",
                        fontSize = 13.sp, color = Color(0xFFFF3B30), fontWeight = FontWeight.SemiBold
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "CÉDULA", fontSize = 11.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontWeight = FontWeight.Black, letterSpacing = 1.sp
                    )
                    // Each photo slot's tap action is remembered per launcher, so a new launcher
                    // rebuilds it. The action also receives the paused holder. The front and
                    // selfie slots differ only in launcher, hint and last argument.
                    PhotoSlot(
                        frontPhotoUri.value,
                        "Tocá para subir foto del frente de tu cédula",
                        remember(frontPhotoLauncher) { PhotoPickerAction(frontPhotoLauncher, isPaused, 0) as () -> Unit }
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "SELFIE", fontSize = 11.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontWeight = FontWeight.Black, letterSpacing = 1.sp
                    )
                    // The selfie slot mirrors the front slot. It uses its own URI holder and
                    // launcher, so each pick updates only its own preview.
                    PhotoSlot(
                        selfiePhotoUri.value,
                        "Tocá para subir una selfie clara",
                        remember(selfiePhotoLauncher) { PhotoPickerAction(selfiePhotoLauncher, isPaused, 1) as () -> Unit }
                    )
                }
                // Clipping before the background gives the tint rounded corners. Padding after the
                // background keeps the text inside the tinted area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(AccentColor.copy(alpha = 0.08f))
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("🔒", fontSize = 14.sp)
                    Text(
                        "Las fotos solo las ve nuestro equipo de soporte para confirmar que sos vos. No se publican ni se comparten.",
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
                // The upload error comes from the view-model state, so it follows the upload
                // itself rather than the caller's errorMessage.
                verificationState.value.error?.let {
                    Text(it, fontSize = 13.sp, color = Color(0xFFFF3B30), fontWeight = FontWeight.SemiBold)
                }
                // Sending needs both photos, no upload already in progress, and no pause. For
                // example, a front photo with no selfie keeps the button disabled. The runner is
                // keyed only on the view model, context and user, and it receives the URI holders
                // rather than their values, so picking a photo doesn't rebuild it.
                PrimaryButton(
                    text = if (verificationState.value.isUploading) null else "Enviar para revisión →",
                    loading = verificationState.value.isUploading,
                    enabled = frontPhotoUri.value != null && selfiePhotoUri.value != null && !verificationState.value.isUploading && !isPaused.value,
                    onClick = remember(viewModel, context, userId) {
                        ProfileActionRunner(viewModel, context, userId, frontPhotoUri, selfiePhotoUri, 3)
                    }
                )
            }
        }
    }
}

/**
 * The status card of the verification screen: VerificationStatusContent (VerificationComposables.kt), which the
 * in-build VerificationScreen draws with the same status and its Didit flag (`enDidit`, here [isFirstAttempt]: the
 * first attempt opens Didit, a later one the manual two-photo upload) and the review detail (`IdentityVerifyState.detail`).
 */
@Composable
private fun IdentityVerificationStatus(
    status: ApprovalStatus,
    isFirstAttempt: Boolean,
    detail: com.renvonex.app.data.VerificacionEnRevision.Estado? = null,
) = VerificationStatusContent(status, isFirstAttempt, detail)

/** A photo slot of the manual upload: VerificationComposables' DocumentPreview (the photo, else [hint]; a tap picks). */
@Composable
private fun PhotoSlot(uri: Uri?, hint: String, onClick: () -> Unit) = DocumentPreview(uri, hint, onClick)
