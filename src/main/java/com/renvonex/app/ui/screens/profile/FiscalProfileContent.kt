/*
 * Renders the four-step fiscal profile form as one scrolling column: a progress bar, the section
 * for the current step, then a back/next row. Every editable value is a MutableState or
 * MutableIntState owned by the caller, so the composable reads and writes shared state and
 * recomposes when any of it changes. cedulaDigits, canSubmit, photoRequired and isReadOnly arrive
 * already computed. Step 0 takes document type, number and name and can start a Hacienda lookup;
 * steps 1 and 2 set regime and activity; step 3 takes email and settings. The lookup, the switches
 * and the next/save button hand off to action objects built from these same holders.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvonex.app.data.HaciendaService
import com.renvonex.app.data.SelloHacienda
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.home.SealVisibilityChange
import kotlinx.coroutines.CoroutineScope
import palette.Accent
import palette.Danger
import theme.successColor
import theme.successTextColor
import theme.warningColor
import theme.warningTextColor
import java.util.Locale

/** Scaffold content of the fiscal profile wizard (4 steps). */
class FiscalProfileContent(
    val isEditMode: Boolean,
    val statusBanner: @Composable () -> Unit,
    val cedulaDigits: Int,
    val scope: CoroutineScope,
    val isReadOnly: Boolean,
    val step: MutableIntState,
    val isVerified: MutableState<Boolean>,
    val existingSeal: MutableState<*>,
    val documentType: MutableState<String>,
    val cedula: MutableState<String>,
    val consulta: MutableState<SelloHacienda.Consulta?>,
    val consultaKey: MutableState<Pair<String, String>?>,
    val verifyError: MutableState<String?>,
    val submitError: MutableState<String?>,
    val taxpayer: MutableState<HaciendaService.Taxpayer?>,
    val verifying: MutableState<Boolean>,
    val regime: MutableState<String>,
    val activity: MutableState<String>,
    val activityCode: MutableState<String?>,
    val fullName: MutableState<String>,
    val email: MutableState<String>,
    val canPickPhoto: Boolean,
    val photoPicker: ManagedActivityResultLauncher<String, Uri?>,
    val photoRequired: Boolean,
    val photoUri: MutableState<Uri?>,
    val sealVisible: MutableState<Boolean?>,
    val userId: String,
    val sealUpdating: MutableState<Boolean>,
    val refreshCounter: MutableIntState,
    val includeFiscalData: MutableState<Boolean>,
    val receiptsUpdating: MutableState<Boolean>,
    val canSubmit: Boolean,
    val context: Context,
    val navController: NavController,
    val submitting: MutableState<Boolean>,
    val savedProfile: MutableState<*>,
    val savedNotice: MutableState<*>
) {
    // Draws the whole wizard for the current value of step. Each step block is a separate if on a
    // distinct value, so exactly one section shows while step is 0 to 3 and none for any other
    // value. The opt-in is needed for the FlowRow used on step 2.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content(padding: PaddingValues) {
        // The scaffold padding comes before verticalScroll, so it stays outside the scrolling
        // area. The 20.dp padding after it is inside the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Progress bar: one segment per step, filled up to the current one.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Worked case: with step at 2, indices 0, 1 and 2 use Accent and index 3 the faint
                // onSurface tint. The four segments share the width equally through weight(1f).
                for (index in 0 until 4) {
                    Box(
                        Modifier
                            .weight(1f)
                            .height(5.dp)
                            .clip(CircleShape)
                            .background(
                                if (index <= step.intValue) Accent
                                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
                            )
                    )
                }
            }

            if (step.intValue == 0) {
                // On this step the banner appears only for an edited profile that is already
                // verified and has an existing seal. On step 3 it shows whenever the profile is
                // not read-only.
                if (isVerified.value && isEditMode && existingSeal.value != null) {
                    statusBanner()
                }
                Text(
                    text = "Tu identificación",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Necesitamos tu cédula para pre-llenar los documentos fiscales.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
                SectionLabel("TIPO DE DOCUMENTO")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per documentTypes entry. The chip whose code equals documentType is
                    // drawn filled with white text.
                    for (type in documentTypes) {
                        val selected = documentType.value == type.code
                        Text(
                            text = type.label,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (selected) Accent else MaterialTheme.colorScheme.surfaceVariant
                                )
                                .clickable {
                                    // Switching the document type starts the lookup over. It
                                    // clears the number, the taxpayer, the result, its key and the error.
                                    // Without this, a result found for one type could match the
                                    // number typed under another.
                                    documentType.value = type.code
                                    cedula.value = ""
                                    taxpayer.value = null
                                    consulta.value = null
                                    consultaKey.value = null
                                    verifyError.value = null
                                }
                                .padding(horizontal = 14.dp, vertical = 8.dp),
                            color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // Editing the number clears the taxpayer and both errors but leaves consulta and
                // consultaKey alone. An old lookup result then stops matching the filtered digits
                // below and is hidden, and it shows again if the same number is typed back.
                OutlinedTextField(
                    value = cedula.value,
                    onValueChange = { value ->
                        cedula.value = value
                        submitError.value = null
                        taxpayer.value = null
                        verifyError.value = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Número de cédula") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp)
                )

                // A lookup result is only shown while it still matches the typed number and document type.
                val key = consultaKey.value
                // Worked case: a key stored with digits 123456789 still matches when the field
                // reads 1-2345-6789, because only digits are compared. Deleting a digit or
                // switching the type hides the result. So does ok being false or encontrado being
                // false or null.
                val shownConsulta = consulta.value?.takeIf {
                    it.ok && it.encontrado == true && key != null &&
                        key.first == cedula.value.filter { c -> c.isDigit() } &&
                        key.second == documentType.value
                }

                // The verify button needs at least nine digits as counted by the caller and
                // nothing already found, neither a taxpayer nor a matching consulta. With 8
                // digits, or after a hit, the button is not shown.
                if (cedulaDigits >= 9 && taxpayer.value == null && shownConsulta == null) {
                    // Keyed only on scope, so the same action instance survives the recompositions
                    // caused by typing. It receives the state holders themselves rather than their
                    // current values.
                    val verifyClick = remember(scope) {
                        VerifyCedulaAction(
                            scope, verifying, verifyError, cedula, documentType, consulta, consultaKey,
                            regime, activity, activityCode, taxpayer, fullName
                        )
                    }
                    // While verifying is true the box is greyed and its clickable is disabled,
                    // which blocks a second lookup from a repeated tap.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(42.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (verifying.value) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
                                else Accent
                            )
                            .clickable(enabled = !verifying.value, onClick = verifyClick),
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner and progress label replace the button text for as long as
                        // verifying stays true.
                        if (verifying.value) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    color = Color.White,
                                    strokeWidth = 2.dp
                                )
                                Text(
                                    text = "Consultando Hacienda\u2026",
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        } else {
                            Text(
                                text = "\ud83d\udd0e Verificar en Hacienda",
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }

                // verifyError is read into a local so the smart cast to non-null holds for the
                // Text below.
                val error = verifyError.value
                if (error != null) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(Danger.copy(alpha = 0.08f))
                            .padding(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "\u26a0\ufe0f", fontSize = 13.sp)
                        Text(
                            text = error,
                            modifier = Modifier.weight(1f),
                            color = Danger,
                            fontSize = 12.sp
                        )
                        // The close mark only clears verifyError. The number, the type and any
                        // result stay as they are.
                        Text(
                            text = "\u2715",
                            modifier = Modifier.clickable { verifyError.value = null },
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                            fontSize = 12.sp
                        )
                    }
                }

                // The taxpayer card does not depend on the consulta card below; each shows
                // whenever its own condition holds.
                val foundTaxpayer = taxpayer.value
                if (foundTaxpayer != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(successColor().copy(alpha = 0.06f))
                            .border(1.dp, successColor().copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                            .padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "\u2705", fontSize = 13.sp)
                            Text(
                                text = "Encontrado en Hacienda",
                                modifier = Modifier.weight(1f),
                                color = successTextColor(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Clearing taxpayer brings the verify button back, as long as the
                            // caller still counts nine or more digits and no matching consulta is
                            // showing.
                            Text(
                                text = "Cambiar",
                                modifier = Modifier.clickable {
                                    taxpayer.value = null
                                    verifyError.value = null
                                },
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 11.sp
                            )
                        }
                        // Names are lowercased, then only the first character is uppercased, so an
                        // all-caps name keeps a single leading capital. A null nombre hides the
                        // row.
                        val nombre = foundTaxpayer.nombre
                        if (nombre != null) {
                            LabeledRow(
                                "\ud83d\udc64",
                                "Nombre",
                                nombre.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                            )
                        }
                        // Only the exact lowercase string simplificado gives the Simplificado
                        // label; any other regimeRaw value is shown as Tradicional. This row
                        // always appears in the card.
                        LabeledRow(
                            "\ud83c\udfdb\ufe0f",
                            "Régimen",
                            if (foundTaxpayer.regimeRaw == "simplificado") "Régimen Simplificado"
                            else "Régimen Tradicional"
                        )
                        // Worked case: a primary activity described as SERVICIOS DE CONSULTORIA is
                        // shown as Servicios de consultoria. A null primaryActivity or description
                        // hides the row.
                        val descripcion = foundTaxpayer.primaryActivity?.descripcion
                        if (descripcion != null) {
                            LabeledRow(
                                "\ud83d\udcbc",
                                "Actividad",
                                descripcion.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                            )
                        }
                        // The dot and text use success colours only when estado is exactly al_dia;
                        // every other estado falls to the warning colours. A null
                        // situacionDelPadron hides the row.
                        val situacion = foundTaxpayer.situacionDelPadron
                        if (situacion != null) {
                            val alDia = situacion.estado == "al_dia"
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Box(
                                    Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(if (alDia) successColor() else warningColor())
                                )
                                Text(
                                    text = situacion.texto,
                                    color = if (alDia) successTextColor() else warningTextColor(),
                                    fontSize = 11.sp
                                )
                            }
                        }
                    }
                }

                // Shown only while the filtered lookup above still matches. Unlike the taxpayer
                // card, it has no name or padrón status row.
                if (shownConsulta != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(successColor().copy(alpha = 0.06f))
                            .border(1.dp, successColor().copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                            .padding(14.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = "\u2705", fontSize = 13.sp)
                            Text(
                                text = "Encontrado en Hacienda",
                                modifier = Modifier.weight(1f),
                                color = successTextColor(),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Clears the result together with its key and the error. With taxpayer
                            // null and nine or more digits counted, the verify button then shows
                            // again.
                            Text(
                                text = "Cambiar",
                                modifier = Modifier.clickable {
                                    consulta.value = null
                                    consultaKey.value = null
                                    verifyError.value = null
                                },
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                                fontSize = 11.sp
                            )
                        }
                        // Here a null regimen hides the row, whereas the taxpayer card always
                        // shows one. A non-null value other than simplificado still reads
                        // Tradicional.
                        val regimen = shownConsulta.regimen
                        if (regimen != null) {
                            LabeledRow(
                                "\ud83c\udfdb\ufe0f",
                                "Régimen",
                                if (regimen == "simplificado") "Régimen Simplificado" else "Régimen Tradicional"
                            )
                        }
                        // The activity shown is whichever entry SelloHacienda.principalActiva
                        // returns from the list. A null return or description hides the row, and
                        // the text gets the same lowercase-then-capitalize treatment.
                        val descripcion = SelloHacienda.principalActiva(shownConsulta.actividades)?.descripcion
                        if (descripcion != null) {
                            LabeledRow(
                                "\ud83d\udcbc",
                                "Actividad",
                                descripcion.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
                            )
                        }
                    }
                }

                // Plain two-way binding with no clearing side effects. The same fullName holder is
                // also passed to the lookup and next actions.
                OutlinedTextField(
                    value = fullName.value,
                    onValueChange = { value -> fullName.value = value },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nombre completo") },
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp)
                )
            }

            // Step 1 only writes regime. Continue is always enabled here, so the wizard can move
            // on with whatever regime is already set.
            if (step.intValue == 1) {
                Text(
                    text = "¿En qué régimen estás?",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Si no sabés, consultá con tu contador. La mayoría de quienes trabajan por su cuenta en CR están en Régimen Simplificado.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
                // One card per regimeOptions entry. A card counts as selected when its code equals
                // regime; it gets a half-alpha Accent border and the others a transparent one.
                for (option in regimeOptions) {
                    val selected = regime.value == option.code
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .border(
                                1.5.dp,
                                if (selected) Accent.copy(alpha = 0.5f) else Color.Transparent,
                                RoundedCornerShape(14.dp)
                            )
                            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                            .clickable { regime.value = option.code }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The radio repeats the row's click handler, so tapping either the card or
                        // the radio selects the same code.
                        RadioButton(
                            selected = selected,
                            onClick = { regime.value = option.code },
                            colors = RadioButtonDefaults.colors(selectedColor = Accent)
                        )
                        Column {
                            Text(
                                text = option.title,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Text(
                                text = option.description,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }

            // Step 2 has a single free-text activity field. Continue is always enabled here, even
            // when the text is empty.
            if (step.intValue == 2) {
                Text(
                    text = "¿A qué te dedicás?",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // The FlowRow holds only the one full-width field, so it lays out as a single row.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Any edit sets activityCode to null, so a code never stays paired with
                    // hand-typed text. The lookup action is the other place given the activityCode
                    // holder.
                    OutlinedTextField(
                        value = activity.value,
                        onValueChange = { value ->
                            activity.value = value
                            activityCode.value = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true
                    )
                }
            }

            // Final step: email, summary, photo, visibility switches, disclaimer and any submit
            // error. The button here reads Guardar and is enabled only by canSubmit.
            if (step.intValue == 3) {
                Text(
                    text = "Email para facturas",
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // Editing the email clears submitError, so a message from an earlier save attempt
                // disappears on the next keystroke.
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { value ->
                        email.value = value
                        submitError.value = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Email") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true,
                    shape = RoundedCornerShape(14.dp)
                )
                Text(
                    text = "También lo recibirá el cliente cuando generes una factura desde un trato.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "Resumen",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    val cedulaText = cedula.value
                    // The summary shows the cédula as typed, not the digits-only form used for the
                    // lookup match. A blank value shows a dash placeholder.
                    InfoBlock("Cédula", if (cedulaText.isBlank()) "\u2014" else cedulaText)
                    // A regime code that matches no option is shown as the raw code instead of a
                    // title.
                    val selectedRegime = regimeOptions.firstOrNull { it.code == regime.value }
                    InfoBlock("Régimen", if (selectedRegime != null) selectedRegime.title else regime.value)
                    val activityText = activity.value
                    InfoBlock("Actividad", if (!activityText.isBlank()) activityText else "\u2014")
                }

                // Read-only profiles get the notice on a faint Danger background in place of the
                // status banner.
                if (!isReadOnly) {
                    statusBanner()
                } else {
                    ReadOnlyNotice(Danger.copy(alpha = 0.1f))
                }

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SectionLabel("FOTO DE CÉDULA")
                        if (photoRequired) {
                            Text(
                                text = "requerida",
                                color = Accent,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    CedulaPhotoPicker(
                        photoUri.value,
                        canPickPhoto && !isReadOnly,
                        { photoPicker.launch("image/*") }
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(text = "\ud83d\udd12", fontSize = 12.sp)
                        Text(
                            text = "La foto va a un espacio privado y solo la ve soporte para verificar tu perfil fiscal. No se publica.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }
                }

                // The seal switch needs edit mode, a verified profile and a known visibility; a
                // null sealVisible hides the whole row.
                if (isEditMode && isVerified.value) {
                    val visible = sealVisible.value
                    if (visible != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                                .padding(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(2.dp)
                            ) {
                                Text(
                                    text = remoteString(
                                        "Mostrar el sello en mi perfil",
                                        "Mostrar el sello en mi perfil"
                                    ),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Text(
                                    text = remoteString(
                                        "Si lo apagás, nadie ve «Inscrito en Hacienda» ni tu régimen en tu perfil. Vos lo seguís viendo acá.",
                                        "Si lo apagás, nadie ve «Inscrito en Hacienda» ni tu régimen en tu perfil. Vos lo seguís viendo acá."
                                    ),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 12.sp
                                )
                            }
                            // visible is one of the keys, so each flip builds a new
                            // SealVisibilityChange holding the new current value. A change of
                            // scope or userId also rebuilds it.
                            val onSealChange = remember(scope, userId, visible) {
                                SealVisibilityChange(
                                    scope, sealVisible, sealUpdating, visible, userId, submitError, refreshCounter
                                )
                            }
                            // onCheckedChange passes the requested Boolean to the remembered
                            // handler. The switch is disabled while sealUpdating is true.
                            Switch(
                                checked = visible,
                                onCheckedChange = onSealChange,
                                enabled = !sealUpdating.value,
                                colors = SwitchDefaults.colors(checkedTrackColor = Accent)
                            )
                        }
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f))
                        .padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        Text(
                            text = "Incluir mis datos fiscales en los recibos",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = "Tu cédula y nombre aparecerán en los comprobantes que generés.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                    }
                    // Keyed on scope and userId only. It receives the includeFiscalData holder
                    // rather than its value, so flipping the switch does not rebuild it.
                    val onReceiptsChange = remember(scope, userId) {
                        ReceiptDataChange(scope, includeFiscalData, isVerified, receiptsUpdating, userId, submitError)
                    }
                    // This switch shows in every mode, read-only included, and is disabled only
                    // while receiptsUpdating is true.
                    Switch(
                        checked = includeFiscalData.value,
                        onCheckedChange = onReceiptsChange,
                        enabled = !receiptsUpdating.value,
                        colors = SwitchDefaults.colors(checkedTrackColor = Accent)
                    )
                }

                // The disclaimer row is always shown on the last step, whatever the switches are
                // set to.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Danger.copy(alpha = 0.08f))
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "\u26a0\ufe0f", fontSize = 13.sp)
                    Text(
                        text = "Este comprobante no tiene efectos fiscales \u2014 no sustituye una factura electrónica autorizada por Hacienda.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }

                // The seal and receipt handlers are given this same holder, so anything they store
                // there shows here. It is cleared by editing the cédula on step 0 or the email.
                val submitMessage = submitError.value
                if (submitMessage != null) {
                    Text(
                        text = submitMessage,
                        color = Color(0xFFFF3B30),
                        fontSize = 13.sp
                    )
                }
            }

            // The navigation row sits outside every step block, so it shows on all steps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Back is hidden on step 0, so the decrement never takes step below zero.
                if (step.intValue > 0) {
                    OutlinedButton(
                        onClick = { step.intValue -= 1 },
                        modifier = Modifier.height(52.dp)
                    ) {
                        Text("Atrás")
                    }
                }
                // Step 0 needs a complete cédula; the last step depends on the caller's validation.
                val canContinue = when (step.intValue) {
                    // Worked case: 8 counted digits keep Continuar disabled on step 0, and 9 or
                    // more enable it. A successful lookup is not required.
                    0 -> cedulaDigits >= 9
                    3 -> canSubmit
                    else -> true
                }
                // Keyed on scope, userId, context and navController. Every form value is passed as
                // its holder, so edits do not rebuild the action, and the same instance serves
                // both Continuar and Guardar.
                val onNext = remember(scope, userId, context, navController) {
                    NextStepAction(
                        scope, step, submitting, submitError, navController, userId, cedula, photoUri, context,
                        documentType, regime, activityCode, activity, fullName, email, isVerified,
                        savedProfile, savedNotice
                    )
                }
                // Also disabled while submitting, which blocks repeated taps during a save.
                Button(
                    onClick = onNext,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    enabled = canContinue && !submitting.value,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Accent)
                ) {
                    // The spinner replaces the label while submitting is true, on any step.
                    if (submitting.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = if (step.intValue == 3) "Guardar" else "Continuar",
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}
