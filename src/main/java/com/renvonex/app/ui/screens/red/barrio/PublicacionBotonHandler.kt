package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.RedBarrios
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * Acción de los botones de una publicación: pasa a [handlePublicacionAction]
 * la publicación, el botón tocado y el json que el mapa guarda para su id.
 */
internal fun publicacionBotonHandler(
    post: RedBarrios.FilaDePublicacion,
    comments: Map<String, JsonObject?>,
    scope: CoroutineScope,
    navController: NavController,
    context: Context,
    likeState: MutableState<Boolean>,
    user: MutableState<Any?>,
    expandedState: MutableState<Boolean>,
    menuState: MutableState<Boolean>,
    drawerState: k1.b1
    ): (RedBarrios.BotonDePublicacion) -> Unit {
    // comments[post.id] is looked up on each tap, so the handler gets null when the map has no
    // entry for that id or holds null for it.
    return { boton ->
        handlePublicacionAction(scope, navController, context, likeState, user, expandedState, menuState, drawerState, post, boton, comments[post.id])
    }
}
