/*
 * Packs many small, unrelated zero-argument actions into one callable type. Each instance stores
 * an integer selector and one target object. invoke casts the target to the type that selector
 * expects and runs that single action. Both values are fixed at construction, so an instance
 * always takes the same branch. The return value depends on the branch: some return true, some
 * Unit, and others a computed value such as a descriptor, a float or a snapshot.
 */
package app.dispatch

import androidx.lifecycle.viewModelScope
import app.core.FileRange
import app.deals.DealsUi
import app.descriptors.BuiltDescriptor
import app.descriptors.ContextualDescriptor
import app.descriptors.DescriptorElementsLambda
import app.descriptors.DescriptorKinds
import app.descriptors.StructureKinds
import app.drawing.DrawNode
import app.renvonex.nav.CoroutineHost
import app.material.ActionRow
import app.material.MessageRequest
import app.material.MessageResult
import app.material.ValueBox
import app.material.VisibilityHolder
import app.nodes.ModifierLookup
import app.owners.LifecycleHost
import app.owners.LifecycleHostObserver
import app.platform.LinkOpener
import app.platform.PlatformToken
import app.progress.ProgressProvider
import app.providers.ValueResolver
import app.providers.ValueSource
import app.reflection.ParameterRef
import app.rive.runtime.kotlin.core.ViewModel
import app.runtime.FrameScheduler
import app.runtime.SchedulerState
import app.serializers.AuthConfigElements
import app.serializers.AuthConfigSerializer
import app.serializers.PolymorphicHolder
import app.serialsupport.DescriptorSupport
import app.serialsupport.UnitSerializerHolder
import app.text.EditorHolder
import coil.decode.BitmapFactoryDecoder
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.ModerationStore
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.components.DeferredActionFunction
import com.renvonex.app.ui.screens.home.CarritoRiveLoader
import com.renvonex.app.ui.screens.home.ScreenStateHolder
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.NudgeDealCoroutine
import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.FileChannelsKt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor

// Runs one of several small actions, selected by [kind], against [target].
class ProfileLoader : () -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own branches, and any other value,
     * including a negative one, takes the final branch.
     */
    val kind: Int
    /**
     * Its runtime type must match what the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    val target: Any?

    constructor(action: DeferredActionFunction, token: PlatformToken) {
        // Selector 17 invokes the deferred action and returns true; the token is not stored.
        this.kind = 17
        this.target = action
    }

    /**
     * Dispatches on kind. Every branch reads target only through a cast, so one instance can never
     * serve two branches.
     */
    @Override
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // The dismiss callback is optional, and true is returned whether or not it ran.
                val function = (this.target as ZoneItemContent).onDismiss
                if (function != null) {
                    function.invoke()
                }
                return true
            }
            1 -> {
                val draft = this.target as DealDraft
                // The looked-up value may be null, which clears both the selection and the update.
                val config = ModifierLookup.readValue(draft, DealSyncTask.key) as ClassifierRequestBuilder?
                draft.selected = config
                // The update is built from the four components of the looked-up value, so the
                // selection and the update always change together.
                draft.update = if (config != null) EntregaUpdateLambda(config.first, config.second, config.third, config.fourth) else null
                return Unit
            }
            2 -> return androidx.lifecycle.w0_2.h(this.target as androidx.lifecycle.i1_2)
            3 -> return ValueResolver.unwrap((this.target as ValueSource).current())
            4 -> return (this.target as CoroutineHost).isAttached()
            5 -> return BitmapFactoryDecoder.a(this.target as BitmapFactoryDecoder)
            6 -> {
                val state = (this.target as ChatViewModel).state
                state.value = state.value.copy(errorMessage = null)
                return Unit
            }
            7 -> {
                val viewModel = this.target as DealProcessViewModel
                val state = viewModel.state
                val deal: Deal? = state.value.deal
                // No nudge is launched without a deal or while another action or nudge is in
                // progress, which keeps launches from overlapping.
                if (deal != null && !state.value.isActing && !state.value.isNudging) {
                    viewModel.viewModelScope.launch(block = NudgeDealCoroutine(viewModel, deal, null))
                }
                return Unit
            }
            8 -> {
                val value = (this.target as ScreenStateHolder).flagB.value as Boolean
                return value
            }
            9 -> {
                val viewModel = this.target as ViewModel
                // Falls back to the default instance when the named lookup throws or returns null.
                return runCatching { viewModel.createInstanceFromName("Carrito") }.getOrNull()
                    ?: viewModel.createDefaultInstance()
            }
            10 -> {
                (this.target as ProfileActionHolder).onZonaSelected.invoke(CantonDelInicio.ZonaDelFiltro.Pais)
                return Unit
            }
            11 -> {
                ModifierLookup.invalidate(this.target as DrawNode)
                return Unit
            }
            12 -> {
                val host = this.target as LifecycleHost
                host.lifecycle.addObserver(LifecycleHostObserver(host, 0))
                return Unit
            }
            13 -> {
                val holder = this.target as PolymorphicHolder
                // The polymorphic descriptor has no type-parameter descriptors and is wrapped with
                // the holder's base class.
                val descriptor = DealsUi.buildDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.polymorphicKind, emptyArray<SerialDescriptor>(), DescriptorBuilderLambda(holder, 20))
                return ContextualDescriptor(descriptor, holder.baseClass)
            }
            14 -> {
                val serializer = this.target as AuthConfigSerializer
                return DealsUi.buildDescriptor("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", DescriptorKinds.configKind, emptyArray<SerialDescriptor>(), AuthConfigElements(serializer, 0))
            }
            // Only the first element is used; an empty list throws IndexOutOfBoundsException.
            15 -> return ((this.target as ArrayList<*>)[0] as ParameterRef).resolve()
            16 -> return (this.target as EditorHolder).editor.buffer.snapshot()
            17 -> {
                (this.target as DeferredActionFunction).invoke()
                return true
            }
            18 -> {
                (this.target as ActionRow).onAction.invoke()
                return Unit
            }
            19 -> return (this.target as ValueBox).content
            20 -> {
                (this.target as VisibilityHolder).visible.value as Boolean
                return Unit
            }
            21 -> {
                val continuation = (this.target as MessageRequest).continuation
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(MessageResult.Dismissed))
                }
                // Returns true even when the continuation was no longer active.
                return true
            }
            22 -> {
                val descriptor = this.target as BuiltDescriptor
                return DescriptorSupport.namesOf(descriptor, descriptor.elements)
            }
            // Any progress below 1.0, including NaN, maps to 0.3; for example, 0.5 gives 0.3 and
            // 1.0 gives 1.0.
            23 -> return if (!((this.target as ProgressProvider).invoke() >= 1.0f)) 0.3f else 1.0f
            24 -> return OkHttpEngineKt.c(this.target as OutgoingContent)
            25 -> return FileChannelsKt.b(this.target as FileRange)
            26 -> {
                val scheduler = this.target as FrameScheduler
                // The awaiter is removed and the state is checked while the scheduler's lock is
                // held, so neither can change between the two steps.
                val awaiter = synchronized(scheduler.lock) {
                    val pending = scheduler.takeAwaiter()
                    // States ordered at or before ShuttingDown fail. By that point the awaiter has
                    // already been taken, so it is dropped rather than resumed.
                    if (scheduler.state.value.compareTo(SchedulerState.ShuttingDown) <= 0) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume", scheduler.closeCause)
                    }
                    pending
                }
                // Resuming happens after the lock is released, so the awaiter's code does not run
                // while the lock is held. A null awaiter means there was nothing pending.
                if (awaiter != null) {
                    awaiter.resumeWith(Result.success(Unit))
                }
                return Unit
            }
            27 -> {
                val opener = this.target as LinkOpener
                // runCatching swallows any failure to open the link, so this branch always returns
                // Unit.
                runCatching { opener.open("https://shop.example/privacy") }
                return Unit
            }
            28 -> {
                val holder = this.target as UnitSerializerHolder
                return DealsUi.buildDescriptor("kotlin.Unit", StructureKinds.objectKind, emptyArray<SerialDescriptor>(), DescriptorElementsLambda(holder, 23))
            }
            else -> {
                // Any kind outside 0 to 28 lands here and requires a String target.
                return ModerationStore.isBlocked((this.target as String))
            }
        }
    }

    /**
     * Fixes kind 9 with the view model as target, which selects the named-instance-with-fallback
     * branch; the loader is not stored.
     */
    constructor(loader: CarritoRiveLoader, viewModel: ViewModel) {
        this.kind = 9
        this.target = viewModel
    }

    /**
     * General form that accepts any selector. Pairing it with a target of the wrong type only
     * fails later, when invoke is called.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }
}
