package com.renvonex.app.ui.screens.profile

/**
 * The settings' "Mis reseñas" (ChatScreenLambda9 variant 2): the restored [NavigateToDetailAction] (its
 * (NavController, String, Function0) constructor, variant 1: "reviews_list/<id>", then the callback).
 */
typealias ReviewsNavigationAction = NavigateToDetailAction
