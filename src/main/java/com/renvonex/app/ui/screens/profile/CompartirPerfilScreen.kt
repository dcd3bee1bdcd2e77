/*
 * Shows the signed-in user's public profile link as a QR block with a share button, under a top
 * bar whose back arrow pops the nav stack. The profile is loaded into the view model once per
 * userId, and its handle, when present, feeds the link. Until the profile arrives the handle
 * passed is null, and the link is rebuilt on each recomposition from the latest state.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.shareText
import com.renvonex.app.ui.screens.red.QrShareContent
import com.renvonex.app.viewmodel.ProfileViewModel

/**
 * `perfil/compartir` (the profile's share card): the signed-in user's public link, LinkDePerfil.de (the
 * handle's link, else the id's), as the restored QR block QrShareContent, and "Compartir perfil", the share text of
 * the restored profile click (c0/i_2 kind 27, out of the build).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompartirPerfilScreen(userId: String, navController: NavController, model: ProfileViewModel = viewModel()) {
    val context = LocalContext.current
    val state = model.uiState.collectAsState()
    // Keyed on userId, so the load runs on first composition and again only when the id changes,
    // not on every recomposition.
    LaunchedEffect(userId) { model.loadProfile(userId) }
    // Recomputed from the current state on every recomposition, so the QR and the share text pick
    // up the handle once the profile has loaded.
    val link = LinkDePerfil.de(state.value.profile?.handle, userId)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Compartir perfil", fontWeight = FontWeight.Black) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        }
    ) { padding ->
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            QrShareContent(link, link.removePrefix("https://"))
            // The share text is a fixed greeting plus the link on its own line, using the link of
            // the composition that built this button.
            Button(onClick = { shareText(context, "Mirá mi perfil en Mercadito 🦐\n$link") }, modifier = Modifier.fillMaxWidth()) {
                Text("Compartir perfil")
            }
        }
    }
}
