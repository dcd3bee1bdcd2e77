/*
 * Renders a profile's tax-registry seal block from state the caller holds in MutableState fields,
 * so recomposition follows any change the caller makes to them. When the seal feature is on and
 * the seal says to show itself, it draws a tinted row with the registry label, plus the regime
 * when known, and an optional note built from a template. Otherwise it shows the verification
 * status, hidden in one pending case, and may show the user's path key. It then builds a button
 * list from the seal path or the identity requirement and renders a button for each entry.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.model.TaxVerificationStatus
import com.renvonex.app.data.remoteString
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/**
 * Bloque del sello de Hacienda en el perfil: el sello visible o el estado de la
 * verificación fiscal, y debajo los botones que correspondan al camino del usuario.
 */
internal class TaxSealContent(
    val sealEnabled: Boolean, val showClaveCamino: Boolean, val requiresIdentity: Boolean,
    val sealState: MutableState<SelloHacienda.MiSello?>,
    val verificationState: MutableState<TaxVerificationStatus>,
    val statusNote: MutableState<String?>,
    val avatarUri: MutableState<Uri?>, val personType: MutableState<String?>,
    val widthClass: Int, val expandedLayout: Boolean,
    val viewModel: CoroutineScope, val profileId: String,
    val context: Context,
    val navController: NavController,
    val dealsHandler: Any?,
    val buttonsHidden: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val ownerName: MutableState<String?>, val ownerId: MutableState<String?>,
    val balance: MutableState<Double?>, val pendingCount: MutableState<Int>,
    val unreadCount: MutableState<Int>, val lastSeen: MutableState<String?>,
    val rating: MutableState<Double?>, val ratingCount: MutableState<Int>,
    val isVerified: MutableState<Boolean>, val listState: MutableIntState,
) {
    /**
     * As an operator, an instance is called like a composable, for example content(). The seal is
     * read once at the start, so both branches and the button choice below use the same value
     * within one composition.
     */
    @Composable
    operator fun invoke() {
        val sello = sealState.value
        if (sealEnabled && sello != null && sello.mostrar) {
            // Sello visible: "Inscrito en Hacienda" con el régimen del padrón, si se conoce.
            val tinte = if (isSystemInDarkTheme()) SealTintDark else SealTint
            // Only the two known regime codes get a label, and any other code gives null. For
            // example, "simplificado" makes the list ["Inscrito en Hacienda", "Simplificado"],
            // while an unknown code leaves only the first entry, because listOfNotNull drops the
            // null.
            val regimen = when (sello.regimen) {
                "simplificado" -> "Simplificado"
                "tradicional" -> "Tradicional"
                else -> null
            }
            // Each label goes through remoteString before SelloHacienda.unir joins them into the
            // row title. The row background is the theme-dependent tint at 10 % alpha.
            LabeledRow(
                tinte.copy(alpha = 0.1f),
                SelloHacienda.unir(listOfNotNull("Inscrito en Hacienda", regimen).map { remoteString(it, it) }),
                remoteString(
                    "Lo confirmamos en el padrón de Hacienda. Lo revisamos cada semana.",
                    "Lo confirmamos en el padrón de Hacienda. Lo revisamos cada semana."
                )
            ) { SealIcon() }
            // The template has two %@ placeholders and is passed with the current Instant and a
            // date formatter. A null result draws no note, as the check below shows.
            val nota = SelloHacienda.textoMostrarDesde(
                sello,
                Instant.now(),
                remoteString(
                    "Desde el %@ tu perfil va a mostrar \"Inscrito en Hacienda · %@\", con lo que dice el padrón público de Hacienda. Si preferís no mostrarlo, desactivalo en tu perfil fiscal.",
                    "Desde el %@ tu perfil va a mostrar \"Inscrito en Hacienda · %@\", con lo que dice el padrón público de Hacienda. Si preferís no mostrarlo, desactivalo en tu perfil fiscal."
                )
            ) { fecha -> formatFecha(fecha) }
            if (nota != null) {
                Text(nota, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        } else {
            val verificationStatus = verificationState.value
            // This flag is true only when the feature is on, a seal exists, and
            // SelloHacienda.enRevision returns false for the pending flag together with the seal's
            // queue flag.
            val enRevision = sealEnabled && sello != null &&
                !SelloHacienda.enRevision(verificationStatus == TaxVerificationStatus.PENDING, sello.enCola)
            // Con la verificación pendiente y el sello fuera de revisión no se muestra el estado.
            val estado = if (verificationStatus == TaxVerificationStatus.PENDING && enRevision) null else verificationStatus
            // A null status reaches ProfileContent in the hidden pending case, and the note is
            // passed whether or not the status is hidden.
            ProfileContent(
                status = estado,
                note = statusNote.value
            )
            // claveDelCamino may return null for a path, and then no text is drawn.
            if (sealEnabled && sello != null && showClaveCamino) {
                // Clave del camino del usuario para inscribirse en Hacienda.
                SelloHacienda.claveDelCamino(sello.camino)
                    ?.let {
                        Text(
                            remoteString(
                                it,
                                it
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 13.sp
                        )
                    }
            }
        }
        // Botones según el camino del sello, o la verificación de identidad de una persona
        // física que todavía no tiene foto.
        val botones: List<SelloHacienda.Boton> = if (sealEnabled) {
            // A seal on the "sin_perfil" path falls through to the identity check. For example,
            // with requiresIdentity set, no avatar and personType "fisica", the list holds only
            // the identity button. Path buttons appear only while the seal is not being shown.
            if (showClaveCamino && sello != null && sello.camino != "sin_perfil") {
                if (!sello.mostrar) SelloHacienda.botones(sello.camino) else emptyList()
            } else if (requiresIdentity && avatarUri.value == null && personType.value == "fisica") {
                listOf(SelloHacienda.Boton.VERIFICAR_IDENTIDAD)
            } else emptyList()
        } else emptyList()
        botones.forEach { boton ->
            when (boton) {
                SelloHacienda.Boton.VERIFICAR_IDENTIDAD -> {
                    // The button is enabled only when widthClass is at least 9, the layout is
                    // expanded and buttonsHidden is false. buttonsHidden and most of the other
                    // shared state are handed to startIdentityVerification.
                    Button(
                        onClick = {
                            startIdentityVerification(
                                viewModel, buttonsHidden, errorMessage, navController, profileId, ownerName,
                                avatarUri, context, personType, ownerId, balance, pendingCount, unreadCount,
                                lastSeen, rating, ratingCount, isVerified,
                            )
                        },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        enabled = (widthClass >= 9 && expandedLayout && !buttonsHidden.value),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                    ) { VerifyIdentityLabel() }
                }

                SelloHacienda.Boton.MOSTRAR_AL_CLIENTE -> {
                    // This button has no enabled condition and passes dealsHandler and listState
                    // to showSealToClient.
                    OutlinedButton(
                        onClick = { showSealToClient(dealsHandler, listState) },
                        modifier = Modifier.fillMaxWidth().height(48.dp),
                        shape = RoundedCornerShape(14.dp),
                    ) { ShowSealLabel() }
                }
            }
        }
        // The error text appears only below at least one button, and only while listState holds
        // zero.
        if (botones.isNotEmpty() && listState.intValue == 0) {
            errorMessage.value?.let { Text(it, color = Color(0xFFFF3B30), fontSize = 13.sp) }
        }
    }
}
