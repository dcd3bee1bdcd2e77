/*
 * Builds the Compose pieces of a sign-up flow: a collapsible referral-code entry, a gradient
 * banner for a code, a terms-acceptance row, the register screen, and a lookup of a referrer's
 * public profile by code. registerScreen owns every piece of form state as a remembered
 * MutableState. It seeds the referral state from a pending deep-link code and fills in the
 * referrer's name and avatar from fetchReferrerPreview. It then hands all holders to SignUpContent
 * inside a Scaffold and shows the terms dialog while its flag is set. The other composables are
 * stateless and report user actions only through their callbacks.
 */
package app.auth.sign

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arrows.getExpandIcon
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.auth.ReferrerPreviewRow
import com.renvonex.app.viewmodel.AuthViewModel
import app.ui.login.DismissableDialog
import app.deeplink.ReferralStore
import glyphs.getUncheckedBoxIcon
import icons.getCheckBoxIcon
import icons.getKeyboardArrowUpIcon
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import theme.AppBrushes
import theme.AppShapes
import theme.ColorTokens

/**
 * Stateless: the caller owns expanded, code and errorMessage and updates them through onToggle,
 * onCodeChange and onApply. When collapsed, only the toggle row is drawn, so the field, error and
 * hint take no space.
 */
@Composable
fun referralCodeSection(
    hint: String? = null,
    expanded: Boolean,
    onToggle: () -> Unit,
    code: String,
    onCodeChange: (String) -> Unit,
    errorMessage: String?,
    onApply: () -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            modifier = Modifier.clickable(onClick = onToggle),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow points up while open and uses the expand icon while closed, matching the
            // label below.
            Icon(
                imageVector = if (expanded) getKeyboardArrowUpIcon() else getExpandIcon(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = ColorTokens.accent
            )
            Text(
                text = if (expanded) "Ocultar" else "¿Tenés un código de invitación?",
                color = ColorTokens.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }

        // The field, button, error and hint exist only while expanded, so collapsing hides a
        // pending error without clearing it.
        if (expanded) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field writes nothing itself. Each keystroke goes to onCodeChange, and the
                // shown text changes only when the caller passes a new code back.
                TextField(
                    value = code,
                    onValueChange = onCodeChange,
                    modifier = Modifier.weight(1f),
                    placeholder = { Text("Código") },
                    singleLine = true,
                    shape = AppShapes.inputShape,
                    colors = TextFieldDefaults.colors(
                        unfocusedContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.06f),
                        focusedContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.06f),
                        focusedIndicatorColor = ColorTokens.accent.copy(alpha = 0.5f),
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )

                // Codes shorter than 4 characters keep the button dimmed and disabled
                Box(
                    modifier = Modifier
                        .clip(AppShapes.buttonShape)
                        .background(AppBrushes.primaryGradient)
                        .alpha(if (code.length >= 4) 1f else 0.5f)
                        .clickable(enabled = code.length >= 4, onClick = onApply)
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text("Aplicar", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                }
            }

            // A null errorMessage draws nothing; an empty string still adds an empty Text line.
            errorMessage?.let { Text(text = it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
            // The hint is drawn under the error and, like it, only while expanded.
            hint?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    fontSize = 12.sp
                )
            }
        }
    }
}


/**
 * The round badge shows the first character of code in upper case; for example "abc" shows "A",
 * and an empty code leaves the badge blank. The title and subtitle come from
 * TextosDeLaRed.bannerDelRegistro. When that returns null, both lines render as empty strings
 * rather than failing.
 */
@Composable
fun registrationBanner(code: String, extra: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppBrushes.primaryGradient)
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.25f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                code.take(1).uppercase(),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            val banner = TextosDeLaRed.bannerDelRegistro(code)
            Text(
                text = banner?.titulo.orEmpty(),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = banner?.sub.orEmpty(),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Decorative trailing icon with no click handler on the banner itself.
        Icon(
            imageVector = getExpandIcon(),
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.7f)
        )
    }

}


/**
 * Every remembered state survives recomposition but is lost when the screen leaves composition, so
 * the form starts empty each time it is opened.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun registerScreen(
    model: AuthViewModel,
    onRegisterSuccess: () -> Unit,
    onNeedsEmailConfirmation: (String) -> Unit,
    onBack: () -> Unit
) {
    // The scope is tied to this composition and is passed down so work launched from the form is
    // cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // The banner's error text (ChatScreenContent6 kind 9); the form has no name field.
    val errorMessage = remember { mutableStateOf("") }
    // email, password and confirmPassword start empty; passwordVisible and termsAccepted start
    // false.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val termsAccepted = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    // The email still waiting for its confirmation code (the banner's resend link).
    val unconfirmedEmail = remember { mutableStateOf<String?>(null) }
    // True while the sign-up request runs (the button shows no label).
    val loading = remember { mutableStateOf(false) }
    // While true, the DismissableDialog at the end of this function is composed; dismissing it
    // sets the flag back to false.
    val showTermsDialog = remember { mutableStateOf(false) }
    // referrerName and referrerAvatarUrl stay null until the preview lookup below returns a row.
    val referrerName = remember { mutableStateOf<String?>(null) }
    val referrerAvatarUrl = remember { mutableStateOf<String?>(null) }


    val context = LocalContext.current
    // The pending deep-link referral code is read once and seeds the referral states
    val pendingCode = remember { ReferralStore.getPendingReferralCode(context) }
    // With a pending code the field opens prefilled with it; otherwise it starts as an empty
    // string.
    val referralCode = remember {
        mutableStateOf(pendingCode ?: "")
    }

    // This starts true as soon as a pending code exists and is corrected once the preview lookup
    // finishes.
    val hasDeepLinkReferral = remember {
        mutableStateOf(pendingCode != null)
    }

    // null means no referral error is shown.
    val codeError = remember { mutableStateOf<String?>(null) }

    // Keyed on the remembered pendingCode, so the lookup runs once when the screen enters
    // composition. With no pending code it does nothing and hasDeepLinkReferral stays false.
    LaunchedEffect(pendingCode) {
        if (pendingCode != null) {
            val preview = fetchReferrerPreview(pendingCode)
            referrerName.value = preview?.full_name
            referrerAvatarUrl.value = preview?.avatar_url
            // A failed or empty lookup turns hasDeepLinkReferral off, while referralCode keeps the
            // pending code. For example, an unknown code "ZZZ9" leaves "ZZZ9" in the field with no
            // referrer shown.
            hasDeepLinkReferral.value = preview != null
        }
    }

    // The top bar only offers a back arrow that calls onBack; the form supplies the rest.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                }
            )


        }
    ) { padding ->
        // The form is the restored content lambda SignUpContent (PaddingValues, Composer, changed).
        // Its parameter names are the restorer's guesses; what each holder is follows from its
        // body and from ProfileActionTask, the sign-up task it builds: nameError/nameErrorHint =
        // the referrer's name and avatar, emailValue/passwordValue/confirmValue = the three
        // fields, confirmVisible/confirmText/confirmError = the referral section's open flag, code
        // and error, globalError/globalErrorMessage = the banner's text and unconfirmed email,
        // onRetry = go to log in, onTermsClick = the terms dialog, canSubmit = loading.
        SignUpContent(
            scope, context, model, onRegisterSuccess, onNeedsEmailConfirmation,
            referrerName, referrerAvatarUrl, email, password, passwordVisible, confirmPassword,
            hasDeepLinkReferral, referralCode, codeError, errorMessage, unconfirmedEmail, onBack,
            termsAccepted, showTermsDialog, loading,
        ).invoke(padding, currentComposer, 0)
    }


    // The dialog is composed after the Scaffold, so it appears over the whole screen rather than
    // inside the padded content.
    if (showTermsDialog.value) {
        DismissableDialog(
            onDismiss = { showTermsDialog.value = false },
        )
    }
}

/**
 * Stateless: the checkbox icon and both description texts all call onToggle, while only the last
 * link calls onReadTerms. Tapping the link therefore never changes acceptance.
 */
@Composable
fun termsAcceptance(
    accepted: Boolean,
    onToggle: () -> Unit,
    onReadTerms: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The content description changes with the state so screen readers announce whether the
        // terms are already accepted.
        Icon(
            imageVector = if (accepted) getCheckBoxIcon() else getUncheckedBoxIcon(),
            contentDescription = if (accepted) "Términos aceptados" else "Aceptar términos",
            modifier = Modifier.clickable(onClick = onToggle),
            tint = if (accepted) ColorTokens.accent else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        )

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "Acepto los Términos de Uso y la Política de Privacidad de Ejemplo",
                modifier = Modifier.clickable(onClick = onToggle),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = "No se tolera el contenido ofensivo ni los usuarios abusivos. El incumplimiento resultará en la eliminación del contenido y la expulsión de la cuenta.",
                modifier = Modifier.clickable(onClick = onToggle),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                fontSize = 11.sp
            )
            // Styled in the accent color to set it apart as the one element that opens the terms
            // instead of toggling them.
            Text(
                text = "Leer los términos completos",
                modifier = Modifier.clickable(onClick = onReadTerms),
                color = ColorTokens.accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}





/**
 * Returns the first non-banned profile whose referral_code equals the upper-cased code, reading
 * only full_name and avatar_url. It returns null when no row matches or when any exception is
 * thrown, so a network failure and an unknown code look the same to callers.
 */
suspend fun fetchReferrerPreview(code: String): ReferrerPreviewRow? {
    return try {
        supabase.postgrest
            .from("profiles")
            .select(Columns.list("full_name", "avatar_url")) {
                filter {
                    // The code is upper-cased before the equality filter, so "ab12" and "AB12"
                    // query the same value; a stored code containing lower-case letters would
                    // never match.
                    eq("referral_code", code.uppercase())
                    // Banned users are excluded, so their codes produce no preview.
                    eq("is_banned", false)
                }
                // At most one row is requested, and firstOrNull turns an empty result into null.
                limit(1)
            }
            .decodeList<ReferrerPreviewRow>()
            .firstOrNull()
    } catch (e: Exception) {
        // Catching Exception also swallows decoding errors, which likewise yield null.
        null
    }
}
