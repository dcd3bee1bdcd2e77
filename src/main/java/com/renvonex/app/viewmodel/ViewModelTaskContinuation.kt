/*
 * Runs one of several view-model coroutine tasks, chosen by an integer task id, using up to three
 * untyped slots (receiver, value, argument) that each branch casts to the types it needs. The
 * object is itself a suspend function of a CoroutineScope, so it can be passed straight to launch,
 * or it can be invoked with no arguments to run inside a fresh coroutineScope. The caller must
 * pair each task id with slot contents of the matching types, because a wrong type fails at the
 * cast. Some branches collect a flow and return only when it ends or the scope is cancelled, while
 * others run one Supabase update or delete and report through a callback.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.safeAsync
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import session.SessionInfo
import filters.applyServiceFilter
import java.time.Instant

/** The name SolicitudesRealtimeSubscription builds it under (kind 9: the solicitudes change collector). */
typealias ViewModelFlowCollector = ViewModelTaskContinuation

/**
 * Casts to function types such as (Boolean) -> Unit cannot be checked at run time, so a wrongly
 * typed lambda fails only when it is called.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelTaskContinuation(
    private val taskId: Int,
    private val receiver: Any?,
    private val value: Any?,
    private val argument: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The view model goes in the value slot and the receiver stays null, which matches branches 0
     * and 1 and the else branch, since they read the view model from value.
     */
    constructor(viewModel: ViewModel, argument: Any?, taskId: Int) : this(taskId, null, viewModel, argument)

    /** The launch-block form of the constructor above; completion is the compiled lambda's continuation, always null. */
    constructor(viewModel: ViewModel, argument: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, null, viewModel, argument)

    /** The launch-block form with all three slots; completion is always null. */
    constructor(receiver: Any?, value: Any?, argument: Any?, completion: Continuation<*>?, taskId: Int) : this(taskId, receiver, value, argument)

    /** The three slots and the task, in the order SolicitudesRealtimeSubscription builds its collector (kind 9). */
    constructor(receiver: Any?, value: Any?, argument: Any?, taskId: Int) : this(taskId, receiver, value, argument)

    /** Runs the task in a scope of its own (SolicitudesRealtimeSubscription's launched collector). */
    suspend operator fun invoke(): Any? = coroutineScope { run(this) }

    /** Runs the task as a launch block (CoroutineScope.launch); the result of [run] is dropped. */
    override suspend fun invoke(cr: CoroutineScope) {
        run(cr)
    }

    /**
     * Every numbered branch returns Unit, and the else branch returns a Pair of the two dashboard
     * results; cr is used only by the else branch, to start its async loads.
     */
    suspend fun run(cr: CoroutineScope): Any? {
        return when (taskId) {
            0 -> { // sign out of an adopted recovery session
                val vm = value as AuthViewModel
                val navigateToLogin = argument as (Boolean) -> Unit
                var signedOut = false
                // Sign-out happens only for an adopted recovery session; otherwise the callback's
                // argument depends only on whether a session exists.
                if (RecoverySession.adoptada) {
                    // runCatching lets a failed local sign-out still clear the flag and the
                    // logged-in state below.
                    runCatching {
                        supabase.auth.signOut(SignOutScope.LOCAL)
                    }

                    RecoverySession.adoptada = false

                    vm.updateAuthState { it.copy(
                        isLoggedIn = false,
                        isLoading = false
                    ) }
                    signedOut = true
                }
                // For example, with no adopted session but a stored session present,
                // navigateToLogin gets false; after the sign-out path it always gets true.
                navigateToLogin(signedOut || supabase.auth.currentSessionOrNull() == null)
                return Unit
            }

            1 -> { // acceptEula
                val vm = value as AuthViewModel
                val onComplete = argument as (Boolean) -> Unit
                // The user id is read once from the current state; if it is null, nothing is
                // written and onComplete gets false.
                val userId = vm.stateFlow.value.userId

                if (userId == null) {
                    onComplete(false)
                    return Unit
                }

                try {
                    // If this throws, the profile update below never runs and the caller is told
                    // false.
                    SessionReconciler.ensureFresh()
                } catch (e: Exception) {
                    onComplete(false)
                    return Unit
                }

                try {
                    supabase.postgrest["profiles"].update({
                        set("eula_accepted_at", Instant.now().toString())
                    }) {
                        filter {
                            eq("id", userId)
                        }
                    }
                    // Local state changes only after the update returns without throwing, so a
                    // failed write leaves eulaAccepted unchanged and reports false.
                    vm.updateAuthState { it.copy(eulaAccepted = true) }
                    Analytics.eulaAccepted()
                    onComplete(true)
                } catch (e: Exception) {
                    onComplete(false)
                }
                return Unit
            }

            2 -> { // collect flow
                val flow = receiver as Flow<*>
                val vm = value as ChatListViewModel
                val userId = argument as String
                // Suspends until the flow completes or the scope is cancelled, so Unit is returned
                // only afterwards.
                // Each change reloads the conversations, which recounts the unread ones.
                flow.collect { vm.loadThreads(userId) }
                return Unit
            }

            3 -> { // markMessagesAsRead
                try {
                    val receiverId = receiver as String
                    val senderId = value as String
                    val serviceFilter = argument as SessionInfo?

                    supabase.postgrest["messages"].update({
                        set("is_read", true)
                    }) {
                        filter {
                            eq("receiver_id", receiverId)
                            eq("sender_id", senderId)
                            // Only rows still unread from this sender to this receiver are
                            // touched.
                            eq("is_read", false)
                            // Adds the conditions derived from the session info, which may be
                            // null.
                            applyServiceFilter(serviceFilter)
                        }
                    }
                } catch (e: Exception) {
                }
                return Unit
            }

            4 -> { // load the messages of a conversation
                val vm = receiver as ChatViewModel
                val first = value as String
                val second = argument as String
                // The view model's own session is passed along with the two ids.
                vm.loadMessages(first, second, vm.session)
                return Unit
            }

            5 -> { // collect flow
                val flow = receiver as Flow<*>
                val chatId = value as String
                val vm = argument as ChatViewModel
                // Each change reloads the open chat's messages.
                flow.collect { vm.refreshChat() }
                return Unit
            }

            6 -> { // collect flow
                val flow = receiver as Flow<*>
                val vm = value as DealProcessViewModel
                val id = argument as String
                // Each emitted item is passed to handleRealtimeChange together with the id from
                // the argument slot.
                flow.collect { item ->
                    vm.handleRealtimeChange(id, item)
                }
                return Unit
            }

            7 -> { // leave group
                try {
                    val groupId = value as String
                    val userId = argument as String
                    supabase.postgrest["group_members"].delete {
                        filter {
                            eq("group_id", groupId)
                            eq("user_id", userId)
                        }
                    }
                } catch (e: Exception) {
                }
                // The callback runs whether or not the delete succeeded, because the catch above
                // keeps the error from propagating.
                val onComplete = receiver as () -> Unit
                onComplete()
                return Unit
            }

            8 -> { // delete portfolio photo
                val providerId = value as String
                try {
                    val photoId = argument as String
                    supabase.postgrest["portfolio_photos"].delete {
                        filter {
                            eq("id", photoId)
                            eq("provider_id", providerId)
                        }
                    }
                } catch (e: Exception) {
                    // A failed delete returns early, so the photo list is reloaded only after a
                    // delete that did not throw.
                    return Unit
                }
                try {
                    (receiver as PortfolioViewModel).loadPhotos(providerId)
                } catch (e: Exception) {
                }
                return Unit
            }

            9 -> { // collect flow
                val flow = receiver as Flow<*>
                val vm = value as SolicitudesViewModel
                val id = argument as String
                // Each change reloads the solicitudes, as SolicitudesViewModel's own listener does.
                flow.collect { vm.loadSolicitudes(id) }
                return Unit
            }

            else -> { // load both dashboard parts in parallel
                val userId = argument as String
                val vm = value as TaxDashboardViewModel
                // The status pairs the tax profiles with true, so a true second value marks that
                // loadTaxProfiles returned; the Pair(null, false) passed first has false in that
                // place.
                val statusDeferred = cr.safeAsync(Pair(null, false)) { Pair(vm.loadTaxProfiles(userId), true) }
                val summaryDeferred = cr.safeAsync(null) { vm.loadDealSummary(userId) }
                // Both loads are started before either is awaited, so they run concurrently in cr;
                // awaiting in order still yields Pair(status, summary), for example ((profiles,
                // true), summary).
                val status = statusDeferred.await()
                val summary = summaryDeferred.await()
                Pair(status, summary)
            }
        }
    }
}
