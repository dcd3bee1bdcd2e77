package com.renvonex.app.ui.screens.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

/**
 * `profile_section_order` (the settings' "Personalizar perfil", ProfileNavigationAction 8): the top bar of
 * ProfileContentLambda2 (case 6 "Personalizar perfil", case 7 back) over the restored body ProfileComposables4 case 4,
 * the profile's sections in their saved order (loadSectionOrder), each moved up or down by MoveSectionAction, which
 * saves the order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileSectionOrderScreen(navController: NavController) {
    val context = LocalContext.current
    val sections: MutableState<Any?> = remember { mutableStateOf(loadSectionOrder(context)) }
    val body = remember(context) { ProfileComposables4(4, context, sections) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Personalizar perfil", fontWeight = FontWeight.Black) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Volver")
                    }
                },
            )
        }
    ) { padding -> body.invoke(padding, currentComposer, 0) }
}
