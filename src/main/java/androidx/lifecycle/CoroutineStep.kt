/*
 * Holds the bodies of many small coroutine lambdas in one class, picking the body by caseIndex.
 * create builds a fresh step with the same caseIndex and either the caller's argument or the
 * captured receiver, and invoke runs that step's invokeSuspend at once. Bodies cover registering a
 * lifecycle observer, loading view-model data for a user id, updating Compose state, keeping
 * widget receiver preferences in step with the live receivers, rebuilding a widget layout
 * configuration and running a bitmap decode as a blocking call. Every body passes result to
 * io.sentry.util.b_2.M first; cases 2, 16 and 22 read their payload just before that call.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context

import androidx.glance.session.SessionWorker

import coil.decode.BitmapFactoryDecoder

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.MatchDismissStore
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.ui.screens.chat.ChatInfo
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel
import com.renvonex.app.ui.screens.home.RiveInstanceCache
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import com.renvonex.app.viewmodel.LoadWalletContinuation
import com.renvonex.app.viewmodel.MyDealsViewModel
import com.renvonex.app.viewmodel.PortfolioViewModel
import com.renvonex.app.viewmodel.SolicitudesViewModel
import com.renvonex.app.viewmodel.VerifyRecoveryOtp
import com.renvonex.app.viewmodel.WalletViewModel
import com.renvonex.app.widget.WidgetPrefs

import io.github.jan.supabase.auth.status.SessionStatus

import java.util.concurrent.CancellationException
import k1.*
import x4.b
import x4.d
import x4.a
import x4.c
import x4.e
import kotlin.coroutines.Continuation

// The R8 name app.helpers.UiHelpers (out) builds it under: androidx.lifecycle.s_2(focusRequester, null, 3), its case 3
// (FocusRequester.requestFocus, a failure ignored), the search sheet's LaunchedEffect.
typealias s_2 = CoroutineStep

/**
 * Bodies of several suspend lambdas; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStep : gb.j_2, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and never changed; create maps any value outside 0 to 27 to 28, which
     * invokeSuspend handles in its else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object captured with the lambda, such as a view model, a Compose state, a Context or a
     * FocusRequester; its type depends on caseIndex and is cast without checks in invokeSuspend.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Leaves receiver null; create fills it with the lambda argument right after construction for
     * cases 0, 3, 16 to 19, 23, 26 and 28.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.payload = payload
    }

    /**
     * Copies an already captured receiver, so cases built this way ignore the argument passed to
     * create.
     */
    constructor(receiver: Any?, payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.payload = payload
    }

    /**
     * Splits the cases by where receiver comes from: for example, case 0 takes the CoroutineScope
     * passed as value, while case 7 keeps the captured uid string and drops value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0, 3, 16, 17, 18, 19, 23, 26 ->
                CoroutineStep(payload, continuation, caseIndex).also { it.receiver = value }
            1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 20, 21, 22, 24, 25, 27 ->
                CoroutineStep(receiver, payload, continuation, caseIndex)
            else ->
                CoroutineStep(payload, continuation, 28).also { it.receiver = value }
        }
    }

    /**
     * Always runs a newly created step rather than this instance, so receiver and payload on this
     * object are never changed by a call.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = create(value, completion as Continuation<*>) as CoroutineStep
        return when (caseIndex) {
            // Only these cases hand back the body's own value (preferences, a built config, a
            // decoded bitmap, a session); for every other case the value is dropped and Unit is
            // returned.
            17, 18, 19, 23, 26 -> step.invokeSuspend(Unit)
            else -> {
                step.invokeSuspend(Unit)
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                io.sentry.util.b_2.M(result)
                val coroutineScope = receiver as CoroutineScope
                val scopeImpl = payload as LifecycleCoroutineScopeImpl
                val lifecycle = scopeImpl.lifecycle
                // In the standard Lifecycle.State order only DESTROYED ranks below INITIALIZED, so
                // a destroyed lifecycle skips addObserver and instead passes the scope's coroutine
                // context and null to le.d0_2.i.
                if (lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(scopeImpl)
                } else {
                    le.d0_2.i(coroutineScope.coroutineContext, null)
                }
                unit
            }
            1 -> {
                io.sentry.util.b_2.M(result)
                val countState = payload as k1.c1<*>
                // The recoverable count is only requested while the state still holds null; the
                // value returned by contarRecuperables is not used here.
                if (countState.value == null) {
                    MatchDismissStore.contarRecuperables(receiver as String)
                }
                unit
            }
            2 -> {
                val counter = payload as k1.h1_2
                io.sentry.util.b_2.M(result)
                val info = receiver as ChatInfo
                // For a new chat the counter is rewritten as h() + 1, so a value of 4 becomes 5;
                // chats that are not new leave it alone.
                if (info.isNew) {
                    counter.i(counter.h() + 1)
                }
                unit
            }
            3 -> {
                io.sentry.util.b_2.M(result)
                val subscription = payload as androidx.compose.ui.focus.FocusRequester
                // A Throwable from requestFocus is passed to io.sentry.util.b_2.k and does not
                // propagate.
                try {
                    subscription.requestFocus()
                } catch (e: Throwable) {
                    io.sentry.util.b_2.k(e)
                }
                unit
            }
            4 -> {
                io.sentry.util.b_2.M(result)
                val callback = receiver as Function1<Any?, Any?>
                callback.invoke(payload)
                unit
            }
            5 -> {
                io.sentry.util.b_2.M(result)
                val uiState = receiver as DealUiState
                // Only deals whose tarjetaViva flag is set have their pending entry for deal.id
                // removed from the Context.
                if (uiState.deal.tarjetaViva) {
                    val context = payload as Context
                    TarjetaOnvo.olvidarPendiente(context, uiState.deal.id)
                }
                unit
            }
            6 -> {
                io.sentry.util.b_2.M(result)
                val dealProcessViewModel = receiver as DealProcessViewModel
                val id = payload as String
                dealProcessViewModel.loadDeal(id)
                unit
            }
            7 -> {
                io.sentry.util.b_2.M(result)
                val uid = receiver as String
                // Only the empty string is skipped; a whitespace-only uid still reaches loadDeals,
                // unlike the isBlank guard of cases 11, 12, 14 and 15.
                if (uid.length > 0) {
                    val myDealsViewModel = payload as MyDealsViewModel
                    myDealsViewModel.loadDeals(uid)
                }
                unit
            }
            8 -> {
                io.sentry.util.b_2.M(result)
                val riveInstanceCache = receiver as RiveInstanceCache?
                if (riveInstanceCache != null) {
                    val cacheState = payload as k1.c1<Any?>
                    cacheState.value = riveInstanceCache
                }
                unit
            }
            9 -> {
                io.sentry.util.b_2.M(result)
                val linkState = payload as k1.c1<*>
                val link = linkState.value as String?
                if (link != null) {
                    val homeViewModel = receiver as HomeViewModel
                    homeViewModel.openPendingLink(link)
                    j7.m0_2.f.i(null)
                }
                unit
            }
            10 -> {
                io.sentry.util.b_2.M(result)
                val seen = payload as SnapshotStateList<String>
                val value = receiver as String?
                if (value != null) {
                    // Keeps the list free of repeats from this path: with seen = ["a"], value "a"
                    // adds nothing and value "b" gives ["a", "b"]; a null value is ignored.
                    val added = if (seen.contains(value)) null else value
                    if (added != null) {
                        seen.add(added)
                    }
                }
                unit
            }
            11 -> {
                io.sentry.util.b_2.M(result)
                val uid = receiver as String
                // Loading is skipped when isBlank holds for the uid. Cases 12, 14 and 15 use the
                // same guard.
                if (!uid.isBlank()) {
                    val identityViewModel = payload as IdentityVerificationViewModel
                    identityViewModel.loadStatus(uid)
                }
                unit
            }
            12 -> {
                io.sentry.util.b_2.M(result)
                val uid = receiver as String
                if (!uid.isBlank()) {
                    val portfolioViewModel = payload as PortfolioViewModel
                    portfolioViewModel.loadPortfolio(uid)
                }
                unit
            }
            13 -> {
                io.sentry.util.b_2.M(result)
                val callback = receiver as Function1<Any?, Any?>
                // The callback gets a Boolean telling whether payload is non-null, not the payload
                // itself.
                callback.invoke(payload != null)
                unit
            }
            14 -> {
                io.sentry.util.b_2.M(result)
                val uid = receiver as String
                if (!uid.isBlank()) {
                    val walletViewModel = payload as WalletViewModel
                    // Hands the view model's viewModelScope and a LoadWalletContinuation for this
                    // uid to le.d0_2.A with two null arguments and 3.
                    le.d0_2.A(
                        walletViewModel.viewModelScope,
                        null,
                        null,
                        LoadWalletContinuation(walletViewModel, uid, null),
                        3
                    )
                }
                unit
            }
            15 -> {
                io.sentry.util.b_2.M(result)
                val uid = receiver as String
                if (!uid.isBlank()) {
                    val solicitudesViewModel = payload as SolicitudesViewModel
                    solicitudesViewModel.loadSolicitudes(uid)
                }
                unit
            }
            16 -> {
                val stateFlow = (payload as AuthViewModel).uiState
                io.sentry.util.b_2.M(result)
                // Both conditions must hold: the session reports NotAuthenticated and the current
                // UI state still says authenticated. Analytics and live location are reset before
                // the new AuthState is passed to stateFlow.j.
                if (receiver is SessionStatus.NotAuthenticated && (stateFlow.value as AuthState).isAuthenticated) {
                    Analytics.reset()
                    LiveLocationManager.accountChanged(null)
                    val loggedOut = AuthState(false, 252)
                    stateFlow.j(null, loggedOut)
                }
                unit
            }
            17 -> {
                io.sentry.util.b_2.M(result)
                val settings = (receiver as x4.b_2).d()
                val receivers = payload as ArrayList<androidx.glance.appwidget.GlanceAppWidgetReceiver>
                val namesKey = g5.o0_2.g
                // Collects the runtime class name of each live widget receiver and stores the set
                // under g5.o0_2.g.
                val classNames = ArrayList<String>(ab.s_2.e0(receivers, 10))
                for (entry in receivers) {
                    classNames.add(entry.javaClass.name)
                }
                settings.b(namesKey, ab.q_2.m1(classNames))
                // For each receiver a key is built from its canonical class name and the
                // provider's canonical name is stored under it; a class with no canonical name,
                // such as an anonymous or local class, stops the step with
                // IllegalArgumentException.
                for (entry in receivers) {
                    val keyFactory = g5.o0_2.d
                    val receiverName = entry.javaClass.canonicalName
                        ?: throw IllegalArgumentException("no receiver name")
                    val key = g5.k0_2.a(keyFactory, receiverName)
                    val providerName = entry.b().javaClass.canonicalName
                        ?: throw IllegalArgumentException("no provider name")
                    settings.c(key, providerName)
                }
                // The result of e() is the value this case returns through invoke.
                settings.e()
            }
            18 -> {
                io.sentry.util.b_2.M(result)
                var preferences = receiver as x4.b_2
                val storedNames = preferences.a(g5.o0_2.g) as Set<String>?
                if (storedNames != null) {
                    val activeNames = payload as Set<String>
                    val staleNames = ArrayList<String>()
                    // Stale names are those stored but no longer among the active receivers:
                    // stored {A, B} with active {A} gives [B].
                    for (name in storedNames) {
                        if (!activeNames.contains(name)) {
                            staleNames.add(name)
                        }
                    }
                    // With no stale names the original preferences object is returned and no
                    // mutable copy is made.
                    if (!staleNames.isEmpty()) {
                        val mutable = preferences.d()
                        // The name set is rewritten from storedNames and staleNames through
                        // ab.l0_2.W, then each stale name's key is removed.
                        mutable.b(g5.o0_2.g, ab.l0_2.W(storedNames, staleNames))
                        for (name in staleNames) {
                            val key = g5.k0_2.a(g5.o0_2.d, name)
                            // Removal is refused with IllegalStateException once the flag in
                            // mutable.b is set.
                            if (mutable.b.get()) {
                                throw IllegalStateException("Do mutate preferences once returned to DataStore.")
                            }
                            mutable.a.remove(key)
                        }
                        // Replaces preferences with the result of e(), so the stale-free copy is
                        // what this case returns.
                        preferences = mutable.e()
                    }
                }
                preferences
            }
            19 -> {
                io.sentry.util.b_2.M(result)
                val config = receiver as i5.f_2
                val builder = config.b(androidx.glance.appwidget.protobuf.v_2.NEW_BUILDER)
                    as androidx.glance.appwidget.protobuf.t_2
                // The builder only copies the config into its instance when h differs from it.
                if (!builder.h.equals(config)) {
                    builder.c()
                    androidx.glance.appwidget.protobuf.t_2.d(builder.i, config)
                }
                val layoutState = payload as g5.y0_2
                val configBuilder: androidx.glance.appwidget.protobuf.t_2 = builder as i5.e_2
                // The value read from p() is written back through m before l is called, so both
                // happen before any layout entries are added.
                val nextIndex = (configBuilder.i as i5.f_2).p()
                configBuilder.c()
                i5.f_2.m(configBuilder.i as i5.f_2, nextIndex)
                configBuilder.c()
                i5.f_2.l(configBuilder.i as i5.f_2)
                for (entry in layoutState.b.entries) {
                    val layout = entry.key as i5.j_2
                    val layoutId = (entry.value as Number).toInt()
                    // Only layouts whose id is in layoutState.e are added: with b = {L1→0, L2→1}
                    // and e = {1}, only L2 with id 1 is written.
                    if (layoutState.e.contains(layoutId)) {
                        val layoutBuilder = i5.h_2.o()
                        layoutBuilder.c()
                        i5.h_2.k(layoutBuilder.i as i5.h_2, layout)
                        layoutBuilder.c()
                        i5.h_2.l(layoutBuilder.i as i5.h_2, layoutId)
                        configBuilder.c()
                        i5.f_2.k(configBuilder.i as i5.f_2, layoutBuilder.a() as i5.h_2)
                    }
                }
                // The built config is the value returned for this case.
                configBuilder.a()
            }
            20 -> {
                io.sentry.util.b_2.M(result)
                val authState = payload as k1.c1<*>
                // Runs only for an authenticated state that also has a userId.
                if ((authState.value as AuthState).isAuthenticated && (authState.value as AuthState).userId != null) {
                    // A link saved by ZonaDelLink is only sent home while no redirect is pending,
                    // and only when leer returns a route; the route goes out with a null second
                    // argument.
                    if (app.deeplink.DeepLinkRouter.redirectState.value == null) {
                        val route = ZonaDelLink.leer(receiver as Context)
                        if (route != null) {
                            app.deeplink.DeepLinkRouter.emitHome(deeplink.DeepLinkValue(route, null))
                        }
                    }
                }
                unit
            }
            21 -> {
                io.sentry.util.b_2.M(result)
                val email = receiver as String
                // The email is remembered before focus is requested; unlike case 3, a throw from
                // requestFocus is not caught here.
                PendingSignup.remember(email)
                (payload as androidx.compose.ui.focus.FocusRequester).requestFocus()
                unit
            }
            22 -> {
                val authState = payload as k1.c1<Any?>
                io.sentry.util.b_2.M(result)
                val session = RecoverySession
                val tokenHash = session.tokenHash
                // The token hash is cleared before use, so it is consumed at most once; a later
                // run finds null and copies session.adoptada into the state instead.
                session.tokenHash = null
                if (tokenHash != null) {
                    val authViewModel = receiver as AuthViewModel
                    val onResult = StateSetterLambda(authState, 19)
                    // Passes viewModelScope and a VerifyRecoveryOtp built from the token and a
                    // setter for authState to le.d0_2.A, the same call shape as case 14.
                    le.d0_2.A(
                        authViewModel.viewModelScope,
                        null,
                        null,
                        VerifyRecoveryOtp(onResult, tokenHash, null),
                        3
                    )
                } else {
                    authState.value = session.adoptada
                }
                unit
            }
            23 -> {
                io.sentry.util.b_2.M(result)
                val coroutineContext = (receiver as CoroutineScope).coroutineContext
                val decodeCall = payload as a0.j0_2
                // Runs the bitmap decode as an interruptible blocking call.
                try {
                    val threadState = le.y1_2()
                    // threadState.m is set from le.d0_2.w, given the context after le.d0_2.t, true
                    // and threadState itself, before the state loop starts.
                    threadState.m = le.d0_2.w(le.d0_2.t(coroutineContext), true, threadState)
                    val stateUpdater = le.y1_2.n
                    while (true) {
                        val state = stateUpdater.get(threadState)
                        // A state other than 0, 2 or 3 is passed to le.y1_2.m and then ends in
                        // NullPointerException; 2 and 3 go straight to the decode.
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                le.y1_2.m(state)
                                throw NullPointerException()
                            }
                        } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            // The decoded result is returned straight out of invokeSuspend, and
                            // threadState.l() runs whether the decode returns or throws.
                            return BitmapFactoryDecoder.a(decodeCall.i as BitmapFactoryDecoder)
                        } finally {
                            threadState.l()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt while decoding becomes a CancellationException that keeps the
                    // InterruptedException as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            24 -> {
                io.sentry.util.b_2.M(result)
                val myId = SytetoRed.miId()
                // Without an id from SytetoRed.miId() the role is not loaded.
                if (myId != null) {
                    val papelViewModel = receiver as PapelDelTratoViewModel
                    papelViewModel.loadPapel(payload as String, myId)
                }
                unit
            }
            25 -> {
                io.sentry.util.b_2.M(result)
                val status = receiver as String?
                if (status != null && status != "pending") {
                    val alVeredicto = payload as Function0<*>
                    alVeredicto.invoke()
                }
                unit
            }
            26 -> {
                io.sentry.util.b_2.M(result)
                val sessions = receiver as o5.l_2
                val sessionKey = (payload as SessionWorker).l
                // Returns the session stored under the worker's key, which can be null when the
                // map has no entry.
                sessions.a.get(sessionKey)
            }
            27 -> {
                io.sentry.util.b_2.M(result)
                val onPageChanged = receiver as Function1<Any?, Any?>
                val page = (payload as androidx.compose.foundation.pager.PagerState).currentPage
                // The callback receives the pager's current page index as read at the moment this
                // step runs.
                onPageChanged.invoke(page)
                unit
            }
            else -> {
                io.sentry.util.b_2.M(result)
                val preferences = receiver as x4.b_2
                // Writes the content string and then the current time in milliseconds under the
                // widget keys, so each content write also refreshes the timestamp.
                preferences.b(WidgetPrefs.contentKey, payload as String)
                val updatedAtKey = WidgetPrefs.updatedAtKey
                val currentTimeMillis = System.currentTimeMillis()
                preferences.b(updatedAtKey, currentTimeMillis)
                unit
            }
        }
    }
}
