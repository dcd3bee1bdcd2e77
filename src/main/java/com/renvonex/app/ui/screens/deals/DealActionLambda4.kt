/*
 * Bundles several deal-screen click handlers into one no-argument function class. The constructor
 * fields are untyped slots whose meaning depends on branch, and invoke casts them back to the
 * types that branch expects. The branches navigate to a review screen, send a swipe on a service
 * through ProfileViewModel, or start the solicitude flow for a proposal. A slot holding the wrong
 * type fails with ClassCastException only when the handler is invoked.
 */
package com.renvonex.app.ui.screens.deals

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Service
import com.renvonex.app.ui.screens.profile.ToastMessageHandler
import com.renvonex.app.ui.screens.solicitudes.Proposal
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.deeplink.DeepLinkUrls
import tasks.SolicitudeFlowCoroutine
import com.renvonex.app.viewmodel.swipeService
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

// Actions of the deal screens; [branch] selects which one this instance runs.
internal class DealActionLambda4(val target: Any?, val payload: Any?, val key: Any?, val stateHolder: Any?, val context: Any?, val branch: Int) : () -> Unit {

    /**
     * Builds branch 3. The scope goes to payload, resultState to key, activeKey to stateHolder and
     * pendingState to context, so the slot order differs from the parameter order.
     */
    constructor(proposal: Proposal, scope: CoroutineScope, activeKey: MutableState<*>, pendingState: MutableState<*>, resultState: MutableState<*>) :
        this(proposal, scope, resultState, activeKey, pendingState, 3)

    /**
     * Builds branch 2. The dealId goes to key, selectedState to stateHolder and onFallo to
     * context, where invoke passes it as the last argument of swipeService.
     */
    constructor(viewModel: ProfileViewModel, service: Service, dealId: String, onFallo: Function1<*, *>, selectedState: MutableState<*>) :
        this(viewModel, service, dealId, selectedState, onFallo, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() { when (branch) {
        0 -> {
            // Marks the deal as selected in stateHolder before navigating. The counterpart name is
            // looked up by key in DealsState.counterparts and passed as null when there is no
            // entry.
            val deal = target as Deal
            (stateHolder as MutableState<Any?>).value = deal.id
            val nav = payload as NavController
            val dealId = key as String
            val counterpart = ((context as MutableState<*>).value as DealsState).counterparts[dealId]
            nav.navigate(DeepLinkUrls.reviewUrl(dealId, deal.id, counterpart?.name))
        }
        1 -> {
            (stateHolder as MutableState<Any?>).value = null
            val profileViewModel = target as ProfileViewModel
            val service = payload as Service
            profileViewModel.swipeService(service.id, key as String, false, "swipe", ToastMessageHandler(context as Context, 0))
            Unit
        }
        2 -> {
            (stateHolder as MutableState<Any?>).value = null
            val profileViewModel = target as ProfileViewModel
            val service = payload as Service
            profileViewModel.swipeService(service.id, key as String, true, "swipe", context as (Any?) -> Unit)
            Unit
        }
        3 -> {
            val proposal = target as Proposal
            // A proposal already marked as a deal does nothing. Otherwise its id becomes the
            // active key, and the flow coroutine is launched in the given scope with the pending
            // and result states.
            if (!proposal.isDeal) {
                (stateHolder as MutableState<Any?>).value = proposal.id
                (payload as CoroutineScope).launch(block = SolicitudeFlowCoroutine(proposal, context, key, stateHolder, null, 16))
            }
            Unit
        }
        // kotlin-reflect's own lambda merged into this class (JavaTypeResolver.computeRawTypeArguments: a raw type
        // argument's erased upper bound); no caller here builds it. The eraser is the resolver's private field.
        else -> {
            val map = target as JavaTypeResolver
            val renderer = JavaTypeResolver::class.java.getDeclaredField("typeParameterUpperBoundEraser").apply { isAccessible = true }.get(map) as TypeParameterUpperBoundEraser
            val current = (stateHolder as TypeConstructor).declarationDescriptor
            renderer.getErasedUpperBound(
                payload as TypeParameterDescriptor,
                (key as JavaTypeAttributes).withDefaultType(current?.defaultType).markIsRaw((context as JavaClassifierType).isRaw)
            )
        }
    } }
}
