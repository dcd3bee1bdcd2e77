package com.renvonex.app

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.nav.routes.AppContent
import app.ui.theme.AppTheme

/**
 * The root MainActivity sets as its content: the app theme (light), a full-size Surface, and
 * AppContent inside it (as the restored ScreenContentLambda nests them).
 */
@Composable
fun RenvonexApp() {
    AppTheme(darkTheme = false) {
        Surface(modifier = Modifier.fillMaxSize()) {
            AppContent()
        }
    }
}
