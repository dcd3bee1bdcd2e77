/*
 * Lays out another user's profile body. A ScreenBanner sits on top, and below it is either a
 * centered spinner while loading is true or a LazyColumn filled by OtherProfileListContent. The
 * caller owns every MutableState holder. Here only loading is read, and only bannerState is
 * written, through the banner's action.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import banner.ScreenBanner
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil
import com.renvonex.app.ui.screens.red.RedScreenState
import theme.AccentColor

@Composable
internal fun ProfileBody(
    padding: PaddingValues,
    userId: String,
    userState: MutableState<*>,
    isOwnProfile: Boolean,
    navController: NavController,
    viewerId: String,
    redState: RedScreenState,
    tradesModel: ModeloDeLosTruequesDelPerfil,
    context: Context,
    loading: MutableState<Boolean>,
    bannerState: MutableState<Int>,
    headerState: MutableState<*>,
    postsState: MutableState<*>,
    tradesState: MutableState<*>,
    portfolioState: MutableState<*>,
    reviewsState: MutableState<*>,
    dialogState: MutableState<*>,
) {
    val isLoading = loading.value
    // The banner's retry bumps the refresh key, which reloads the profile. Created once and kept
    // across recompositions.
    val onBannerAction: () -> Unit = remember { { bannerState.value += 1 } }
    // zIndex(1f) keeps the banner drawn over the spinner or list that follows it in the same
    // parent.
    ScreenBanner(
        screen = "perfil_de_otro",
        onAction = onBannerAction,
        modifier = Modifier.padding(padding).zIndex(1f),
        loading = isLoading,
    )
    if (loading.value) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AccentColor)
        }
    } else {
        // The list lambda is rebuilt only when one of these keys changes. The header, posts,
        // trades, portfolio, reviews, dialog, loading and banner holders are not keys. Passing a
        // different holder object for one of them keeps the earlier lambda and its captured
        // holders.
        val listContent = remember(
            userId, userState, isOwnProfile, navController, viewerId, redState, tradesModel, context,
        ) {
            OtherProfileListContent(
                headerState, userId, isOwnProfile, navController, viewerId, redState, userState,
                postsState, tradesState, portfolioState, tradesModel, reviewsState, context, dialogState,
            )
        }
        // The same padding goes to the banner and to the list, so both start below the surrounding
        // scaffold's bars.
        LazyColumn(Modifier.fillMaxSize().padding(padding), content = listContent)
    }
}
