package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import com.renvonex.app.data.LanguagePreference
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavHostController
import app.ui.login.DismissableDialog
import com.renvonex.app.ui.screens.chat.ChatScreenLambda9

/**
 * The settings list (routes `settings`, the profile form's "Ajustes", and `ajustes`, the profile's SettingsShortcut):
 * the restored sheet ChatScreenLambda9 variant 2 in a bottom sheet. Its rows open their screens; "Idioma y
 * traducción" opens the language sheet (ProfileComposables4 case 1, on LanguagePreference), "Reportar problema o
 * idea" the support form (`soporte`), "Términos de Uso" the terms dialog, and "Cerrar sesión", once confirmed, signs
 * out through [onLogout]. Closing the sheet leaves the route, unless a row has already opened another screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(userId: String, navController: NavHostController, onLogout: () -> Unit) {
    val sheetOpen = remember { mutableStateOf(true) }
    val languageOpen = remember { mutableStateOf(false) }
    val termsOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val language = LanguagePreference.current.collectAsState()
    // The entry this screen belongs to: once the sheet closes it is left only while it is still on top (a row that
    // navigates closes the sheet after opening its screen).
    val ownEntry = remember { navController.currentBackStackEntry }
    val current = navController.currentBackStackEntryAsState()
    LaunchedEffect(sheetOpen.value) {
        if (!sheetOpen.value && current.value === ownEntry) navController.popBackStack()
    }
    val sheet = remember(navController, userId) {
        ChatScreenLambda9(
            navController as NavController,
            { sheetOpen.value = false },
            { languageOpen.value = true },
            userId,
            { navController.navigate("soporte") },
            { termsOpen.value = true },
            onLogout,
        )
    }
    if (sheetOpen.value) {
        ModalBottomSheet(
            onDismissRequest = { sheetOpen.value = false },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        ) {
            sheet.invoke(this, currentComposer, 0)
        }
    }
    if (languageOpen.value) {
        ModalBottomSheet(onDismissRequest = { languageOpen.value = false }) {
            val body = remember(scope) { ProfileComposables4(1, scope, language) }
            body.invoke(this, currentComposer, 0)
        }
    }
    if (termsOpen.value) DismissableDialog { termsOpen.value = false }
}

