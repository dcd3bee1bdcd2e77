package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.renvonex.app.data.ChatSeedHolder
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.SugerenciaDeLugarPantalla
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.chat.ChatUiEffectHandler as ContextErrorCallback // its mode 1: the long toast of a message
import com.renvonex.app.ui.screens.chat.ResetFlagAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import com.renvonex.app.viewmodel.PasswordChangeCoroutine
import com.renvonex.app.viewmodel.ProfileViewModel
import com.renvonex.app.viewmodel.RemoveFromProfile
import com.renvonex.app.viewmodel.UploadIdentityVerificationContinuation
// import app.ui.composables.WidgetSuspendBlock (in no file; kind 2 stands as a comment)
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.c_2
// import app.renvonex.nav.DispatchLambda (in no file; kind 1 stands as a comment)

/**
 * The same fields carry different types in each mode. A constructor whose arguments do not match
 * its mode fails with ClassCastException on invoke.
 */
@Suppress("UNCHECKED_CAST")
class ProfileActionRunner private constructor(
    private val mode: Int,
    private val loadingState: MutableState<Any?>,
    private val fourthArg: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : () -> Unit {

    // Removes a service from the profile
    constructor(
        viewModel: ProfileViewModel, service: Service, idToken: String,
        context: Context, serviceToRemove: MutableState<Any?>
    ) : this(5, serviceToRemove, context, viewModel, service, idToken)

    /**
     * The caller passes the mode, and it must match the casts that branch performs in invoke.
     */
    constructor(
        firstArg: Any?, secondArg: Any?, thirdArg: String,
        loadingState: MutableState<*>, fourthArg: MutableState<*>, mode: Int
    ) : this(mode, loadingState as MutableState<Any?>, fourthArg, firstArg, secondArg, thirdArg)

    constructor(
        firstArg: Any?, loadingState: MutableState<Any?>, fourthArg: MutableState<Any?>,
        secondArg: Any?, thirdArg: MutableState<Any?>, mode: Int
    ) : this(mode, loadingState, fourthArg, firstArg, secondArg, thirdArg)

    /**
     * Always mode 6. The loading flag is raised in invoke before GenerateBio starts.
     */
    constructor(
        scope: CoroutineScope, loadingState: MutableState<Any?>,
        secondArg: State<Any?>, thirdArg: State<Any?>, fourthArg: MutableState<Any?>
    ) : this(6, loadingState, fourthArg, scope, secondArg, thirdArg)

    override fun invoke() {
        when (mode) {
            0 -> {
                val scope = firstArg as CoroutineScope
                val row = secondArg as OwnPortfolioRow
                val idToken = thirdArg as String
                val errorState = fourthArg as MutableState<Any?>
                scope.launch(block = ProfileMutationCoroutine(row, idToken, loadingState, errorState, null))
            }
            // Kind 1 (a password change, DispatchLambda kind 17 its result) and kind 2 (an AuthViewModel call whose success
            // runs onLogout, WidgetSuspendBlock kind 17) use classes that are in no file; nothing in the build builds either kind (home's HomeScreenContent, out,
            // builds kind 1): they stand as comments and answer Unit, as components UiAction's kind 13. Restored:
            // 1 -> {
            //     val vm = firstArg as AuthViewModel
            //     val passwordState = fourthArg as MutableState<String>
            //     loadingState.value = true
            //     val pwd = passwordState.value
            //     val onResult = DispatchLambda(
            //         loadingState, secondArg as MutableState<Any?>, thirdArg as MutableState<Any?>, 17
            //     )
            //     vm.viewModelScope.launch(block = PasswordChangeCoroutine(onResult, pwd, null))
            // }
            // 2 -> {
            //     val vm = firstArg as AuthViewModel
            //     val callback = fourthArg as MutableState<Any?>
            //     val onLogout = secondArg as () -> Any?
            //     val confirmState = thirdArg as MutableState<Any?>
            //     loadingState.value = true
            //     // The previous value in callback is cleared before each new attempt.
            //     callback.value = null
            //     val onSuccess = ResetFlagAction(onLogout, confirmState, 18)
            //     val onError = StateUpdateCallback(loadingState, callback, 5)
            //     vm.viewModelScope.launch(block = WidgetSuspendBlock(onError, vm, onSuccess, null, 17))
            // }
            1, 2 -> Unit
            3 -> {
                val vm = firstArg as IdentityVerificationViewModel
                val context = secondArg as Context
                val idToken = thirdArg as String
                val backUriState = fourthArg as MutableState<Any?>
                // In mode 3, loadingState holds the front image. Nothing is launched unless both
                // images are set.
                val frontUri = loadingState.value as Uri?
                val backUri = backUriState.value as Uri?
                if (frontUri != null && backUri != null) {
                    vm.viewModelScope.launch(
                        block = UploadIdentityVerificationContinuation(vm, idToken, context, frontUri, backUri, null)
                    )
                }
            }
            4 -> {
                val feature = LeerRed
                // The restored read of EmptyListHolder2.checklistItems (its value unused: R8's class-init leftover, as
                // home ShareActionLambda case 3) is dropped: the tree holds no such class.
                // The district fields come from the JSON object held in loadingState, which is
                // cleared once they are copied.
                val d = feature.objeto(loadingState.value as c_2?, "distrito")
                (fourthArg as MutableState<Any?>).value = (firstArg as SugerenciaDeLugarPantalla).canton
                (secondArg as MutableState<Any?>).value = DistritoDeLaLista(
                    feature.texto(d, "zona_id"), feature.texto(d, "nombre"),
                    feature.texto(d, "nombre_para_mostrar"), feature.texto(d, "codigo")
                )
                (thirdArg as MutableState<Any?>).value = "link"
                loadingState.value = null
            }
            5 -> {
                val vm = firstArg as ProfileViewModel
                val service = secondArg as Service
                val idToken = thirdArg as String
                val context = fourthArg as Context
                val serviceId = service.id
                val showError = ContextErrorCallback(context, 1)
                // Drops the service from the shown state before the request is sent
                val stateFlow = vm.uiStateFlow
                val current = stateFlow.value
                // Only services with a different id remain. If no service has serviceId, the list
                // is unchanged.
                val remaining = stateFlow.value.services.filter { it.id != serviceId }
                stateFlow.value = current.copy(services = remaining)
                vm.viewModelScope.launch(block = RemoveFromProfile(serviceId, idToken, vm, showError, null))
                // serviceToRemove is cleared right after the launch, without waiting for the
                // request to finish.
                loadingState.value = null
            }
            6 -> {
                val scope = firstArg as CoroutineScope
                loadingState.value = true
                scope.launch(
                    block = GenerateBio(
                        secondArg as State<Any?>, thirdArg as State<Any?>, loadingState,
                        fourthArg as MutableState<Any?>, null
                    )
                )
            }
            else -> {
                val service = firstArg as Service
                val navController = secondArg as NavController
                val idToken = thirdArg as String
                val isSending = fourthArg as MutableState<Any?>
                val myProfile = loadingState.value as Profile?
                val firstName = myProfile?.fullName?.substringBefore(" ")?.takeIf { it.isNotBlank() }
                val greeting = if (firstName == null) "¡Hola!" else "¡Hola $firstName!"
                // The seed message is stored before navigating, so it is already set when the chat
                // route opens.
                ChatSeedHolder.set(
                    "$greeting Me interesa tu servicio \"${service.title}\". ¿Podemos coordinar los detalles? \uD83D\uDE4C"
                )
                isSending.value = false
                val serviceId = service.id
                // The service id and the token go into the route as path segments.
                navController.navigate("service_chat/$serviceId/$idToken")
            }
        }
    }
}
