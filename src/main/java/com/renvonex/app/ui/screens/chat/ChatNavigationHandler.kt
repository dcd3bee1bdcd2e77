/*
 * A String callback that navigates. Mode 0 uses the string as a route, and any other mode uses it
 * as a neighborhood id turned into a deep-link URL.
 */
package com.renvonex.app.ui.screens.chat

import androidx.navigation.NavController
import app.deeplink.DeepLinkUrls

class ChatNavigationHandler(private val navController: NavController, private val mode: Int) : (String) -> Unit {
    override fun invoke(value: String){
        when (mode) {
            0 -> {
                navController.navigate(value)
            }
            else -> {
                navController.navigate(
                    // Default mask 6 leaves code and publicationId at their defaults.
                    DeepLinkUrls.neighborhoodUrl(barrioId = value)
                )
            }
        }
    }
}
