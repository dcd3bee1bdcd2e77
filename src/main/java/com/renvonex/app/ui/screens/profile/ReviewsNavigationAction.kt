package com.renvonex.app.ui.screens.profile

import androidx.navigation.NavController

/** The settings' "Mis reseñas" (ChatScreenLambda9 variant 2): closes the sheet and opens the user's reviews. */
class ReviewsNavigationAction(
    @JvmField val navController: NavController,
    @JvmField val userId: String,
    @JvmField val closeSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
        navController.navigate("reviews_list/$userId")
    }
}
