@file:JvmName("AppUtils")

package app.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.ui.components.ScreenContentLambda
import com.renvonex.app.ui.screens.red.chatRequestSheet
import com.renvonex.app.viewmodel.AuthViewModel
import theme.AccentColor

/**
 * Full-screen account section with the sign-out entry point; shows an information dialog on request.
 */
@Composable
fun SignOutSection(
    authViewModel: AuthViewModel,
    onSignOut: () -> Unit
) {
    // Held here so the flags survive recomposition and are shared with SignOutContent.
    val isSigningOut = remember { mutableStateOf(false) }
    val showSignOutDialog = remember { mutableStateOf(false) }
    val showInfoDialog = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val uriHandler = LocalUriHandler.current

    Surface(modifier = Modifier.fillMaxSize()) {
        // The terms-acceptance column is ScreenContentLambda's variant 5 (a restored composable
        // lambda taking the Composer by hand), built with these arguments in this order; it reads
        // them as onAccepted (onSignOut), accepted (isSigningOut), showTerms (showInfoDialog),
        // error (errorMessage) and loading (showSignOutDialog).
        ScreenContentLambda(
            authViewModel,
            onSignOut,
            isSigningOut,
            uriHandler,
            showInfoDialog,
            errorMessage,
            showSignOutDialog
        ).invoke(currentComposer, 0)
    }

    if (showInfoDialog.value) {
        InfoDialog(onDismiss = { showInfoDialog.value = false })
    }
}

/**
 * Row with a tinted icon badge followed by a title and a dimmed subtitle.
 */
@Composable
fun TitledInfoRow(
    icon: ImageVector,
    title: String,
    subtitle: String
) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AccentColor.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AccentColor
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Text(
                text = title,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Bottom sheet for contacting a provider about one of their services, prefilled with a greeting.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactServiceDialog(
    currentUserId: String,
    providerId: String,
    providerName: String,
    serviceId: String,
    serviceTitle: String,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The greeting is built once; later changes to providerName or serviceTitle do not rewrite it.
    val message = remember {
        mutableStateOf(
            "Hola " + providerName + ", me interesa tu servicio \"" + serviceTitle +
                "\" \ud83d\udc4b \u00bfPodemos coordinar?"
        )
    }
    val isSending = remember { mutableStateOf(false) }
    val messageSent = remember { mutableStateOf(false) }
    val sendError = remember { mutableStateOf<String?>(null) }
    // A blank user id is treated as a guest.
    val isGuest = currentUserId.isBlank()

    // Keyed on messageSent, so the sheet closes once a send marks it true.
    LaunchedEffect(messageSent.value) {
        if (messageSent.value) onDismiss()
    }

    ModalBottomSheet(
        onDismissRequest = { if (!isSending.value) onDismiss() },
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ) {
        // The chat-request sheet's content (ChatRequestSheet.kt), drawn in this sheet's column.
        chatRequestSheet(
            providerName,
            isGuest,
            scope,
            currentUserId,
            providerId,
            serviceId,
            message,
            isSending,
            messageSent,
            sendError
        )(this)
    }
}

@Composable
fun InfoDialog(onDismiss: () -> Unit) {
    // The terms dialog ("Ver términos completos"): DismissableDialog in TermsDialog.kt.
    DismissableDialog(onDismiss)
}

/** A title over a dimmed body text (the terms sections, deal detail rows). */
@Composable
fun TitleSubtitleRow(label: String, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = label,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            fontSize = 12.sp
        )
    }
}
