/*
 * Runs one of many small suspend bodies, chosen by blockIndex, over three values captured at
 * construction (receiver, firstArg, secondArg) plus the argument passed to invoke. Each branch
 * casts those values to the types it expects, so pairing an index with the wrong values fails with
 * a ClassCastException. Only branches 6, 16 and 21 read the invoke argument. Branch 9 returns a
 * content Uri, 16 returns new Preferences and 21 returns a Job. Every other branch returns Unit,
 * and any index outside 0 to 21 falls through to the else branch.
 */
package app.actions

import app.actions.t_2
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.renvonex.app.data.CandidatosSalida
import com.renvonex.app.data.EsperaDeLaVerificacion
import com.renvonex.app.data.EstadoDelEquipo
import com.renvonex.app.data.InvitacionSalida
import com.renvonex.app.data.ModeloDeLaManoDelEmbajador
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.RedJerarquia
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.data.ZonaDeEmbajador
import com.renvonex.app.data.model.Profile
import com.renvonex.app.ui.screens.chat.ChatUiEffectHandler
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.ui.screens.profile.ProfileFetcher
import com.renvonex.app.ui.screens.red.InvitadosUi
import com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.IdentityVerificationViewModel
import com.renvonex.app.viewmodel.MyDealsViewModel
import com.renvonex.app.viewmodel.GroupChatRealtimeSubscription
import com.renvonex.app.viewmodel.ApprovalStatus
import com.renvonex.app.viewmodel.VerificationPollingJob
import com.renvonex.app.viewmodel.CreateDealState
import com.renvonex.app.viewmodel.GroupChatTask
import com.renvonex.app.viewmodel.AuthState
import l9.h_2
import links.DealLink
import app.deeplink.DeepLinkRouter
import app.deeplink.ReferralStore
import app.coroutines.c0_2
import app.coroutines.y0_2
import p2.a0_2
import session.SessionKeys
import app.startup.SessionProvider
import y0.k
import app.ui.util.n_2
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one branch, so the same object can be invoked repeatedly with only the
 * argument changing.
 */
class SuspendBlock(val blockIndex: Int, val receiver: Any?, val firstArg: Any?, val secondArg: Any?) {
    suspend fun invoke(argument: Any?): Any? {
        when (blockIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val snapshot = receiver as MutableState<Set<NavBackStackEntry>>
                val navigator = firstArg as t_2
                val activos = secondArg as List<*>
                // An entry is passed to navigator.b().b only when it is absent both from the list
                // read through navigator.b().e.h and from activos; entries present in either are
                // left alone.
                snapshot.value.forEach { entry ->
                    if (entry !in (navigator.b().e.h.value as List<*>) && entry !in activos) {
                        navigator.b().b(entry)
                    }
                }
            }

            // When the id is blank, neither view model is touched, so an empty id never overwrites
            // an earlier user.
            1 -> {
                (receiver as String).let { uid ->
                    if (uid.isNotBlank()) {
                        (firstArg as ChatListViewModel).setUserId(uid)
                        (secondArg as MyDealsViewModel).setUserId(uid)
                    }
                }
            }

            2 -> {
                (receiver as String).let { uid ->
                    if (uid.isNotBlank()) {
                        val vm = firstArg as GroupChatViewModel
                        val dn = secondArg as String
                        // groupId is assigned before either coroutine is launched, so both
                        // launches receive the group id as uid.
                        vm.groupId = uid
                        vm.viewModelScope.launch(block = GroupChatTask(vm, uid, dn, null, 0))
                        // The realtime subscription coroutine is launched only when the view model
                        // has none; GroupChatTask is launched on every call.
                        if (vm.subscription == null) {
                            vm.viewModelScope.launch(block = GroupChatRealtimeSubscription(vm, null, uid, dn))
                        }
                    }
                }
            }

            // The count in secondArg becomes a flag: any value above zero passes true, while zero
            // or a negative value passes false.
            3 -> {
                (receiver as String).let { uid ->
                    if (uid.isNotBlank()) (firstArg as MatchedProvidersHomeViewModel).loadForUser(
                        uid,
                        (secondArg as MutableIntState).intValue > 0
                    )
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val st = receiver as MutableState<DealLink?>
                // Nothing happens while no deep link is pending; once handled, the pending entry
                // in DeepLinkRouter is cleared. createdDealId is copied even when it is null.
                if (st.value != null) {
                    @Suppress("UNCHECKED_CAST")
                    val dealId = firstArg as MutableState<String?>
                    dealId.value = st.value?.createdDealId
                    @Suppress("UNCHECKED_CAST")
                    val shown = secondArg as MutableState<Boolean>
                    shown.value = true
                    DeepLinkRouter.pending.set(null)
                }
            }

            5 -> {
                val scope = firstArg as CoroutineScope
                val uid = secondArg as String
                @Suppress("UNCHECKED_CAST")
                val st = receiver as MutableState<String?>
                scope.launch(block = ProfileFetcher(st, uid, null))
            }

            6 -> {
                // Each id gets its own coroutine in the given scope, so loads run concurrently and
                // a repeated id is loaded twice.
                val scope = argument as CoroutineScope
                @Suppress("UNCHECKED_CAST")
                val ids = firstArg as ArrayList<String>
                val holder = secondArg as ProfileActionHolder
                for (id in ids) {
                    scope.launch { holder.load(id) }
                }
            }

            7 -> {
                val mail = firstArg as String
                @Suppress("UNCHECKED_CAST")
                val enviado = receiver as MutableState<Boolean>
                if (enviado.value && mail.isNotBlank()) {
                    val vm = secondArg as IdentityVerificationViewModel
                    val job = vm.pollingJob
                    // A new polling job starts only when there is none or the previous one has
                    // finished, so repeated calls do not stack pollers; state and the shared
                    // in-progress flag are reset together with the launch.
                    if (job == null || !job.isActive) {
                        vm.state.value = vm.state.value.copy(ApprovalStatus.RECIEN_ENVIADA)
                        EsperaDeLaVerificacion.enCurso.value = true
                        vm.pollingJob = vm.viewModelScope.launch(block = VerificationPollingJob(vm, mail, null))
                    }
                    // This flag is cleared whenever the sent flag is set and the mail is
                    // non-blank, even when polling was already running.
                    VerificacionDidit.recienEnviada.value = false
                }
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                if ((receiver as Profile?) != null && (firstArg as List<*>).isEmpty()) (secondArg as () -> Unit)()
            }

            9 -> {
                val contexto = receiver as Context
                val dir = File(contexto.cacheDir, "afiches")
                dir.mkdirs()
                val titulo = firstArg as String
                // Any character other than a lowercase letter, digit or hyphen becomes a hyphen,
                // and uppercase is not lowered first. For example, "Gran Venta" becomes
                // "-ran--enta". Titles that map to the same slug share one file, and the later
                // write replaces the earlier.
                val slug = Pattern.compile("[^a-z0-9-]")
                    .matcher(titulo)
                    .replaceAll("-")
                val archivo = File(dir, "afiche-$slug.png")
                val bitmap = secondArg as Bitmap
                // PNG is lossless, so the quality value of 100 has no effect. use closes the
                // stream even if compress throws.
                archivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The authority is the package name plus ".fileprovider", so a FileProvider with
                // that authority must be declared for the cache subfolder, or getUriForFile
                // throws.
                return FileProvider.getUriForFile(
                    contexto,
                    "${contexto.packageName}.fileprovider",
                    archivo
                )
            }

            10 -> {
                (receiver as CandidatosSalida?).let { salida ->
                    if (salida?.estado == EstadoDelEquipo.CIERRA) {
                        salida.aviso?.let { Toast.makeText(secondArg as Context, it, 1).show() }
                        (firstArg as NavController).popBackStack()
                    }
                }
            }

            11 -> {
                val uid = firstArg as String
                val invId = (receiver as InvitacionSalida).id
                // Nothing is written when the invitation has no id or the uid is blank. Mode 0 is
                // MODE_PRIVATE, and apply writes asynchronously.
                if (invId != null && uid.isNotBlank()) (secondArg as Context).getSharedPreferences(
                    "renvonex_red",
                    0
                ).edit().putBoolean(RedJerarquia.claveInvitacionVista(uid, invId), true).apply()
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val st = receiver as MutableState<String?>
                // After the message is shown, avisar receives null on the model reached through
                // secondArg.
                st.value?.let { msg ->
                    Toast.makeText(firstArg as Context, msg, 1).show()
                    ((secondArg as n_2).h as ModeloDeLaManoDelEmbajador).avisar(null)
                }
            }

            13 -> {
                val zona = receiver as ZonaDeEmbajador?
                if (zona != null) {
                    val ctx = firstArg as Context
                    val uid = secondArg as String
                    // The uid is lowercased with Locale.ROOT, so "ABC" and "abc" share one key.
                    // When desde is null, the stored value falls back to "visto".
                    ctx.getSharedPreferences("renvonex_red", 0).edit().putString(
                        ("red.nombramiento.visto." + uid.lowercase(Locale.ROOT)),
                        (zona.desde ?: "visto")
                    ).apply()
                    InvitadosUi.logEvent(
                        "embajador_nombramiento_visto",
                        Pair("desde", "push")
                    )
                }
            }

            14 -> {
                // This branch has no guard: the notice is shown and the back stack is popped on
                // every call.
                Toast.makeText(
                    secondArg as Context,
                    (receiver as RecibirSalida).aviso,
                    1
                ).show()
                (firstArg as NavController).popBackStack()
            }

            15 -> {
                val dealoffer = firstArg as String
                val amount = secondArg as String
                (receiver as SolicitudProcessViewModel).describeDeal(dealoffer, amount)
            }

            16 -> {
                // A transform for a Preferences edit that returns a modified copy instead of
                // mutating the input. For example, ids {"a"} with fundId "b" and chatId "c" become
                // {"a","b"}, and the per-fund key for "b" maps to "c". A missing set counts as
                // empty, adding an existing id leaves the set unchanged, and the per-fund value is
                // overwritten.
                val prefs = argument as Preferences
                val edit = prefs.toMutablePreferences()
                val fundId = firstArg as String
                val chatId = secondArg as String
                val set = prefs[SessionProvider.idsKey] ?: emptySet()
                edit[SessionProvider.idsKey] = set + fundId
                edit[SessionKeys.forId(SessionProvider.valueKey, fundId)] = chatId
                return edit.toPreferences()
            }

            17 -> {
                val contexto = firstArg as Context
                @Suppress("UNCHECKED_CAST")
                val authState = receiver as MutableState<AuthState>
                if (authState.value.isAuthenticated && authState.value.user != null) {
                    val code = ReferralStore.pendingCode(contexto)
                    if (code != null) {
                        // A stored time of 0, which is also the default when the key is absent, is
                        // passed as null rather than 0.
                        val pendingAtSec =
                            contexto.getSharedPreferences("renvonex_prefs", 0)
                                .getLong("pending_referral_at", 0L)
                                .let { if (it > 0L) it else null }
                        val pendingModo =
                            contexto.getSharedPreferences("renvonex_prefs", 0)
                                .getInt("pending_referral_modo", 0)
                        // Mode 2 skips applying the referral entirely, 1 applies it as VIP, and
                        // any other value applies it as non-VIP. The pending code is read only
                        // while a user is authenticated.
                        if (pendingModo != 2) {
                            val modoVip = pendingModo == 1
                            (secondArg as AuthViewModel).applyReferral(
                                code,
                                pendingAtSec,
                                modoVip,
                                ChatUiEffectHandler(contexto, 2)
                            )
                        }
                    }
                }
            }

            18 -> {
                (receiver as AuthState).let { state ->
                    if (!state.isLoading) {
                        if (!state.isAuthenticated && !state.isGuest) {
                            @Suppress("UNCHECKED_CAST")
                            (secondArg as () -> Unit)()
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            (firstArg as () -> Unit)()
                        }
                    }
                }
            }

            19 -> {
                @Suppress("UNCHECKED_CAST")
                val st = receiver as MutableState<String?>
                val uid = firstArg as String
                // A blank uid or one matching the stored value does nothing. On a mismatch, st is
                // cleared rather than set to uid, so a later call with the same uid passes the
                // check again.
                if (uid.isNotBlank() && uid != st.value) {
                    @Suppress("UNCHECKED_CAST")
                    val flag = secondArg as MutableState<Boolean?>
                    flag.value = true
                    st.value = null
                }
            }

            20 -> {
                @Suppress("UNCHECKED_CAST")
                val st = receiver as MutableState<CreateDealState>
                // The flag is set before the callback runs, so the callback already sees it as
                // true.
                if (st.value.createdDeal != null) {
                    @Suppress("UNCHECKED_CAST")
                    val flag = secondArg as MutableState<Boolean?>
                    flag.value = true
                    @Suppress("UNCHECKED_CAST")
                    (firstArg as () -> Unit)()
                }
            }

            21 -> {
                val scope = argument as CoroutineScope
                val node = firstArg as a0_2
                val state = secondArg as y0_2
                // Both coroutines start UNDISPATCHED, so each runs in the caller's thread until
                // its first suspension. The one built with 1 starts first, and only the Job of the
                // second is returned.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = c0_2(node, state, null, 1))
                return scope.launch(start = CoroutineStart.UNDISPATCHED, block = c0_2(node, state, null, 2))
            }

            else -> {
                // Used for every blockIndex not matched above, including negative ones.
                val handler = (receiver as k).h as h_2
                handler.g(firstArg as String, secondArg as String)
            }
        }
        return Unit
    }
}
