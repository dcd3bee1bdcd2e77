package com.renvonex.app.ui.screens.home

import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController

/**
 * The host of the "¿Qué hacemos hoy?" sheet (route "mas"; [RoleBottomSheet] is the content of a modal bottom sheet:
 * its sheet state, scope and the choice animation its cards play). "Necesito algo" opens the new request
 * ("solicitudes/nueva"), "Sé hacer algo" publishing a service ("publicar_servicio"), the errand card asking for one
 * ("mandado_pedir") and the free text the guided request builder with that text ("armado/<texto>"). Dismissing the
 * sheet leaves the route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoleSheetHost(navController: NavController) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val choiceAnimation = remember { mutableStateOf<SlideStyle?>(null) }
    val freeText = remember { mutableStateOf("") }
    val open: (String) -> Unit = { route -> navController.navigate(route) { popUpTo("mas") { inclusive = true } } }
    ModalBottomSheet(onDismissRequest = { navController.popBackStack() }, sheetState = sheetState) {
        RoleBottomSheet(
            onHelp = { open("mandado_pedir") },
            onFreeText = { texto -> open("armado/" + Uri.encode(texto)) },
            sheetState = sheetState,
            scope = scope,
            onNeed = { open("solicitudes/nueva") },
            onOffer = { open("publicar_servicio") },
            animateChoice = true,
            choiceAnimation = choiceAnimation,
            canSend = freeText.value.isNotBlank(),
            freeText = freeText,
        )
    }
}
