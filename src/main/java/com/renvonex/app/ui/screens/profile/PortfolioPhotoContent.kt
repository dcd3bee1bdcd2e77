/*
 * Shows a portfolio photo full screen over an almost opaque black backdrop, with a top bar for
 * closing and deleting, the image fitted into the remaining space and an optional caption below
 * it. PortfolioPhotoContent only reports taps through onClose and onDelete. PortfolioPhotoAction
 * is the confirm button that calls the view model's deletePhoto and then hides the confirmation
 * through the shared showConfirm state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.viewmodel.PortfolioPhoto
import com.renvonex.app.viewmodel.PortfolioViewModel

/**
 * Deletion is handed to PortfolioViewModel first, and the confirmation hides only after that call
 * returns, all within the same click.
 */
@Composable
private fun PortfolioPhotoAction(
    viewModel: PortfolioViewModel,
    photo: PortfolioPhoto,
    userId: String,
    showConfirm: MutableState<Boolean>
) {
    TextButton(onClick = {
        viewModel.deletePhoto(userId, photo)
        showConfirm.value = false
    }) {
        Text("Eliminar")
    }
}

/**
 * Holds no state of its own, so whether the screen shows and what delete does are decided by the
 * caller's callbacks.
 */
@Composable
internal fun PortfolioPhotoContent(
    caption: String?,
    onClose: () -> Unit,
    onDelete: () -> Unit,
    photoUrl: String
) {
    // The Column lets the image box take whatever height the bar, caption and bottom spacer leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.92f))
    ) {
        // statusBarsPadding keeps the buttons below the system status bar, because the backdrop
        // fills the whole screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = "Cerrar", tint = Color.White)
            }
            // The weighted spacer pushes delete to the far right and keeps close on the left.
            Spacer(Modifier.weight(1f))
            // Only calls onDelete, and no confirmation is asked here.
            IconButton(onClick = onDelete) {
                Icon(Icons.Default.Delete, contentDescription = "Eliminar", tint = Color.White)
            }
        }
        // weight(1f) gives this box the leftover height and centres the image inside it.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // ContentScale.Fit keeps the whole photo visible without cropping, so a tall photo is
            // limited by the box height rather than the width. The image has no content
            // description.
            AsyncImage(
                model = photoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
        // Pie de foto, solo si tiene texto.
        caption?.takeIf { it.isNotBlank() }?.let { legend ->
            Text(
                text = legend,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // This bottom gap stays even when no caption is shown.
        Spacer(Modifier.height(24.dp))
    }
}
