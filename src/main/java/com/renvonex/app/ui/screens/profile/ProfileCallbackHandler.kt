package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.EliminarDelPerfil
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.home.HomeLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One class serves five callbacks. `kind` picks the branch in invoke, and each constructor places
 * its arguments in the generic slots in a fixed order that the matching branch reads back with
 * casts. Changing one without the other fails at call time with a ClassCastException.
 */
class ProfileCallbackHandler private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val stateHolder: MutableState<*>?,
    private val owner: Any?,
    private val secondState: Any?,
    private val extraValue: Any?,
) : Function1<Any?, Any?> {
    // 0. nube del avatar nuevo
    constructor(scope: CoroutineScope, fotoSubiendo: MutableState<Boolean>, ctx: Context, accent: String, fotoUrl: MutableState<String?>) : this(0, scope, fotoSubiendo, ctx, fotoUrl, accent)

    // 1. seleccion de un distrito de la lista
    constructor(scope: CoroutineScope, elegido: MutableState<Boolean>, ctx: Context, resolviendo: MutableState<Boolean>, errorPlaces: MutableState<String?>) : this(1, scope, elegido, ctx, resolviendo, errorPlaces)

    // 2. resultado sobre una foto de portafolio
    constructor(portfolio: MutableState<List<OwnPortfolioRow>>, customHandler: Function3<*, *, *, *>?, onPortfolioResult: (List<OwnPortfolioRow>, Boolean) -> Unit, portfolioToDelete: MutableState<Boolean>, deleteError: MutableState<Any?>) : this(2, customHandler, portfolio, onPortfolioResult, portfolioToDelete, deleteError)

    // 3. fallo al procesar una solicitud
    constructor(solicitud: Solicitud, scope: CoroutineScope, rechazando: MutableState<Set<String>?>, fallos: MutableIntState, snackbarHost: SnackbarHostState) : this(3, scope, rechazando, fallos, solicitud, snackbarHost)

    // 4. ciclo de vida de la pantalla de perfil
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, omitidas: MutableState<Int?>, profileId: String, reloadGeneration: MutableState<Int>) : this(4, scope, omitidas, lifecycle, reloadGeneration, profileId)

    /**
     * The argument type depends on kind: a nullable Uri (0), a DistritoDeLaLista (1), a Boolean
     * (2), a String message (3), or a DisposableEffectScope (4 and any other value).
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val scope = this.scope as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val fotoSubiendo = this.stateHolder as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST")
            val ctx = this.owner as Context
            @Suppress("UNCHECKED_CAST")
            val fotoUrl = this.secondState as MutableState<String?>
            @Suppress("UNCHECKED_CAST")
            val accent = this.extraValue as String
            val uri = arg as Uri?
            if (uri != null) {
                // The flag is set before launching, so the upload shows as in progress on the next
                // frame rather than after the coroutine starts.
                fotoSubiendo.value = true
                scope.launch {
                    // data.AvatarUploader.upload: the photo upload and `profiles.avatar_url` in one call (as UiEffect kind 13)
                    val url = AvatarUploader.upload(ctx, accent, uri)
                    // When the url is null, the shown photo and the stored profile keep their
                    // previous value, and only the uploading flag is cleared.
                    if (url != null) {
                        fotoUrl.value = url
                    }
                    fotoSubiendo.value = false
                }
            }
            Unit
        }
        // Kind 1 (a district picked from the list, resolved through DistritoDelLink.resolver(ctx, info.linkId)) calls a
        // resolver and a linkId that are in no file, and no caller builds kind 1: it stands as a comment and answers Unit,
        // as components UiAction's kind 13. Restored:
        // 1 -> {
        //     @Suppress("UNCHECKED_CAST")
        //     val scope = this.scope as CoroutineScope
        //     @Suppress("UNCHECKED_CAST")
        //     val elegido = this.stateHolder as MutableState<Boolean>
        //     @Suppress("UNCHECKED_CAST")
        //     val ctx = this.owner as Context
        //     @Suppress("UNCHECKED_CAST")
        //     val resolviendo = this.secondState as MutableState<Boolean>
        //     @Suppress("UNCHECKED_CAST")
        //     val errorPlaces = this.extraValue as MutableState<String?>
        //     val info = arg as DistritoDeLaLista
        //     // The list is closed at once, before resolution starts.
        //     elegido.value = false
        //     scope.launch {
        //         resolviendo.value = true
        //         // Any earlier error is cleared so an old message doesn't stay visible during the
        //         // new attempt.
        //         errorPlaces.value = null
        //         val str = if (DistritoDelLink.resolver(ctx, info.linkId!!)) {
        //             null
        //         } else {
        //             "No se pudo elegir la provincia. Tu conexión podría estar inestable; intentá de nuevo."
        //         }
        //         errorPlaces.value = str
        //         resolviendo.value = false
        //     }
        //     Unit
        // }
        1 -> Unit
        2 -> {
            val customHandler = this.scope as Function3<*, *, *, *>?
            @Suppress("UNCHECKED_CAST")
            val portfolio = this.stateHolder as MutableState<List<OwnPortfolioRow>>
            @Suppress("UNCHECKED_CAST")
            val onPortfolioResult = this.owner as Function2<List<OwnPortfolioRow>, Boolean, Unit>
            @Suppress("UNCHECKED_CAST")
            val portfolioToDelete = this.secondState as MutableState<Boolean>
            @Suppress("UNCHECKED_CAST")
            val deleteError = this.extraValue as MutableState<Any?>
            val eliminada = arg as Boolean
            val onPortfolioDeleted = portfolio.value
            portfolio.value = onPortfolioDeleted
            portfolioToDelete.value = eliminada
            deleteError.value = null
            // Sin manejador propio, el resultado se entrega al callback.
            if (customHandler == null) {
                onPortfolioResult.invoke(onPortfolioDeleted, eliminada)
            }
            Unit
        }
        3 -> {
            val scope = this.scope as CoroutineScope
            @Suppress("UNCHECKED_CAST")
            val rechazando = this.stateHolder as MutableState<Set<String>?>
            val fallos = this.owner as MutableIntState
            val solicitud = this.secondState as Solicitud
            val snackbarHost = this.extraValue as SnackbarHostState
            val msg = arg as String
            rechazando.value = EliminarDelPerfil.trasUnFallo(rechazando.value, solicitud.id, msg)
            // The counter goes up on every call, so two failures for the same request count as
            // two.
            fallos.intValue = fallos.intValue + 1
            // showSnackbar suspends until the message is dismissed, so it runs in its own
            // coroutine and invoke returns at once.
            scope.launch { snackbarHost.showSnackbar(msg) }
            Unit
        }
        // Kind 4 (the profile screen's DisposableEffect: a lifecycle observer over (scope, omitidas, profileId,
        // reloadGeneration), removed on dispose) builds an observer that is in no file (HomeLifecycleObserver holds only
        // home's kinds, of another shape), and no caller builds kind 4: it stands as a comment and answers Unit. Restored:
        // else -> {
        //     val lifecycle = this.owner as Lifecycle
        //     val scope = this.scope as CoroutineScope
        //     val profileId = this.extraValue as String
        //     @Suppress("UNCHECKED_CAST")
        //     val omitidas = this.stateHolder as MutableState<Int?>
        //     @Suppress("UNCHECKED_CAST")
        //     val reloadGeneration = this.secondState as MutableState<Int>
        //     val effectScope = arg as DisposableEffectScope
        //     val homeLifecycleObserver = HomeLifecycleObserver(scope, omitidas, profileId, reloadGeneration)
        //     lifecycle.addObserver(homeLifecycleObserver)
        //     // The observer is removed whenever the effect is disposed, so each effect run leaves
        //     // no observer behind.
        //     effectScope.onDispose { lifecycle.removeObserver(homeLifecycleObserver) }
        // }
        else -> Unit
    }
}
