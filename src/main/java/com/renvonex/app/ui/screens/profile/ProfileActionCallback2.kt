/*
 * A no-argument callback that runs one of three profile-screen actions, chosen by kind and fixed
 * at construction. The constructors store owner, item and extra as untyped values, and invoke
 * casts them back by kind. So each kind needs matching arguments: a coroutine scope, a row and a
 * list state for 0; a Context, a Service and a ProfileState holder for 1; a ProfileViewModel, a
 * Service and a failure callback for any other value. The handle goes to every action.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.shareText
import com.renvonex.app.viewmodel.ProfileState
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind elige la acción: 0 lanza una corrutina sobre la fila bloqueada,
// 1 comparte el servicio y cualquier otro valor lo actualiza desde la fila.
class ProfileActionCallback2 : Function0<Unit> {
    val kind: Int
    val owner: Any?
    val item: Any?
    val effectiveHandle: String?
    val extra: Any?

    constructor(owner: Any?, service: Service, effectiveHandle: String?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.item = service
        this.effectiveHandle = effectiveHandle
        this.extra = extra
    }

    /**
     * The casts are checked only here, at call time, so values that do not match kind throw
     * ClassCastException when the callback runs rather than when it is built.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = owner as CoroutineScope
                val row = item as BlockedProfileRow
                @Suppress("UNCHECKED_CAST") val state = extra as MutableState<List<BlockedProfileRow>>
                // invoke returns right after launching, before unblockProfile finishes; a null
                // handle becomes an empty string.
                scope.launch { unblockProfile(effectiveHandle.orEmpty(), row, state) }
            }
            1 -> {
                val context = owner as Context
                val title = (item as Service).title
                val perfil = LinkDePerfil
                // The state is read when invoke runs, so the shared text uses the profile current
                // at click time; a null profile passes a null handle to LinkDePerfil.de alongside
                // the fallback handle.
                val profile = ((extra as State<*>).value as ProfileState).profile
                context.shareText(
                    "Ofrezco $title en Camarón 🦐 — encontrame en la app\n" +
                        perfil.de(profile?.handle, effectiveHandle.orEmpty())
                )
            }
            else -> {
                val viewModel = owner as ProfileViewModel
                val id = (item as Service).id
                @Suppress("UNCHECKED_CAST")
                val onFallo = extra as (String) -> Unit
                // Unlike the other branches, the handle is passed as given, so a null handle
                // reaches updateService unchanged; onFallo is handed on for the view model to
                // call.
                viewModel.updateService(id, effectiveHandle, true, "fila", onFallo)
            }
        }
    }

    /**
     * This constructor always yields kind 0; the element type of state is not checked until invoke
     * casts it.
     */
    constructor(scope: CoroutineScope, effectiveHandle: String?, row: BlockedProfileRow, state: MutableState<*>) {
        this.kind = 0
        this.owner = scope
        this.effectiveHandle = effectiveHandle
        this.item = row
        this.extra = state
    }
}
