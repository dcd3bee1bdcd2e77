package com.renvonex.app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import app.deeplink.ReferralStore
import com.renvonex.app.data.SolicitudDeLaInvitacion
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.Diagnostico
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.getSupabase
import com.onesignal.OneSignal
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import com.renvonex.app.data.LiveLocationManager
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import com.renvonex.app.ui.screens.chat.ChatStartupTask
import com.renvonex.app.ui.screens.home.HomeDataCoroutine
import java.util.Locale

class AuthViewModel : ViewModel() {

    private val _stateFlow = MutableStateFlow(AuthState())
    val stateFlow: StateFlow<AuthState> = _stateFlow
    /** The writable auth state, as the restored handlers reach it (c0.i_2 kind 21, CoroutineStep case 16). */
    internal val uiState: MutableStateFlow<AuthState> get() = _stateFlow

    /**
     * The session flows declared after this block are initialized only after this block runs.
     */
    init {
        viewModelScope.launch {
            runAuthSessionRestore(
                authViewModel = this@AuthViewModel,
            )
        }
        viewModelScope.launch {
            run {
                // The session watch (CoroutineStep case 16): when auth drops to NotAuthenticated
                // while the state still says signed in, analytics and a live-location share are
                // reset and the state becomes signed out.
                getSupabase().auth.sessionStatus.collect { status ->
                    if (status is SessionStatus.NotAuthenticated && stateFlow.value.isLoggedIn) {
                        Analytics.reset()
                        LiveLocationManager.accountChanged(null)
                        _stateFlow.value = AuthState(isLoggedIn = false, isLoading = false)
                    }
                }
            }
        }
    }

    // Estado en memoria asociado a la sesión; se limpia en signOut. What waits for the main
    // screen, under the names its writers use: the referral notice (ReferralApplyJob,
    // ChatEffectLambda), the invite link's answer (ReferralApplyJob, NavEffectLambda), the route,
    // and the (user, action) pair (LambdaDispatcher). AppContent reads them as pendingReferral,
    // pendingLink, pendingRoute and pendingAction.
    val sessionToken = MutableStateFlow<ReferralNotice?>(null)
    val referralNotice: MutableStateFlow<ReferralNotice?> get() = sessionToken
    val pendingReferral: StateFlow<ReferralNotice?> get() = sessionToken

    val userEmail = MutableStateFlow<LinkResult?>(null)
    val linkResult: MutableStateFlow<LinkResult?> get() = userEmail
    val pendingLink: StateFlow<LinkResult?> get() = userEmail

    val pendingOtp = MutableStateFlow<String?>(null)
    val pendingRoute: StateFlow<String?> get() = pendingOtp

    val authProvider = MutableStateFlow<Pair<String, String>?>(null)
    val pendingAction: StateFlow<Pair<String, String>?> get() = authProvider

    /** The lowercased user id DealActionRunner kind 11 stores (no caller builds kind 11; nothing reads it yet). */
    val loginIdFlow = MutableStateFlow<String?>(null)

    /** AppContent's name for [stateFlow]. */
    val state: StateFlow<AuthState> get() = stateFlow

    fun dismissReferral() { sessionToken.value = null }
    fun clearPendingLink() { userEmail.value = null }
    fun clearPendingRoute() { pendingOtp.value = null }

    /**
     * HojaConectar's first option: the link's code goes to `conectar_con_codigo` as
     * PendingConnectionHandler sends a stored one; on Ok the inviter's profile opens. The link is
     * dropped either way.
     */
    fun aceptarLink(navController: NavController, personaId: String?, context: Context, codigo: String?) {
        clearPendingLink()
        val code = codigo?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            if (RedFase1Api.conectarConCodigo(code) is RedDeConfianza.Respuesta.Ok && personaId != null) {
                navController.navigate("provider_profile/$personaId")
            }
        }
    }

    /** HojaConectar closed or declined: the link is dropped. */
    fun rechazarLink(context: Context, codigo: String?) { clearPendingLink() }

    /**
     * The pending (user, action) pair (LambdaDispatcher case 18 sets it, both lowercased): opened
     * as a route only while that user is the signed-in one; it is dropped either way.
     */
    fun abrirPendiente(navController: NavController, accion: Pair<String, String>) {
        authProvider.value = null
        if (accion.first == stateFlow.value.userId?.lowercase(Locale.ROOT)) navController.navigate(accion.second)
    }

    /**
     * Applies the referral code a shared invite link or the clipboard left (ReferralStore) for the
     * signed-in user: silently when the link also brought a solicitud to open
     * (SolicitudDeLaInvitacion.llegaEnSilencio); the code is dropped unless the answer keeps it.
     */
    fun procesarCompartido(context: Context) {
        val userId = stateFlow.value.userId?.lowercase(Locale.ROOT) ?: return
        val code = ReferralStore.getPendingReferralCode(context) ?: return
        val decision = SolicitudDeLaInvitacion.decidir(code, SolicitudDeLaInvitacion.leer(context), haySesion = true)
        val limpio = SolicitudDeLaInvitacion.codigoLimpio(code)
        if (decision == SolicitudDeLaInvitacion.Decision.Ignorar) return
        val onResult: (Boolean) -> Unit = { conservar -> if (!conservar) ReferralStore.clearPendingReferral(context) }
        viewModelScope.launch {
            ReferralApplyJob(limpio, this@AuthViewModel, null, onResult, userId, SolicitudDeLaInvitacion.llegaEnSilencio(decision)).run()
        }
    }

    suspend fun authenticate(userId: String) {
        // isLoading stays true until loadOnboardingState finishes.
        _stateFlow.value = _stateFlow.value.copy(
            isLoading = true,
            userId = userId,
        )
        // onUserLoggedIn and fetchProfile only launch coroutines and return, but syncLanguage and
        // loadOnboardingState run in sequence, so the onboarding state waits for the language
        // sync.
        onUserLoggedIn(
            userId = userId,
        )
        fetchProfile(
            userId = userId,
        )
        syncLanguage(
            userId = userId,
        )
        loadOnboardingState(
            userId = userId,
        )
    }

    suspend fun hasStoredSession(): Boolean {
        // An exception while loading the session counts as having no stored session.
        val resultado = runCatching {
            getSupabase().auth.sessionManager.loadSession() != null
        }
        val continuation = resultado.getOrDefault(false)
        return continuation
    }

    // Traduce mensajes de error de Supabase a lenguaje comprensible para el usuario.
    fun mapAuthError(
        raw: String?,
    ): String {
        if (raw == null) return "Ocurrió un error. Intentá de nuevo."
        val lower = raw.lowercase()
        // The first matching branch wins, so a message containing both "rate limit" and "network"
        // maps to the rate-limit text.
        return when {
            lower.contains("invalid login") || lower.contains("invalid credentials") ->
                "Email o contraseña incorrectos."

            lower.contains("already registered") || lower.contains("already exists") ->
                "Ya existe una cuenta con ese email. Probá ingresar en lugar de registrarte."

            lower.contains("rate limit") || lower.contains("too many requests") ->
                "Demasiados intentos. Esperá unos minutos y probá de nuevo."

            lower.contains("network") || lower.contains("offline") || lower.contains("connection") ->
                "Sin conexión. Revisá tu internet."

            // "at least" matches any message with that phrase, not only password rules, so later
            // branches never see such messages.
            lower.contains("weak password") || lower.contains("at least") ->
                "La contraseña es demasiado débil. Usá al menos 8 caracteres."

            lower.contains("invalid email") || lower.contains("email format") ->
                "Email inválido. Revisá el formato."

            lower.contains("email not confirmed") ->
                "Tenés que confirmar tu email antes de ingresar. Revisá tu casilla."

            else -> "No se pudo completar la acción. Intentá de nuevo."
        }
    }

    // Refresca el estado para reflejar el valor actual de GuestMode.
    fun refreshGuestMode() {
        _stateFlow.value = _stateFlow.value.copy(
            isLoading = false,
            isGuest = GuestMode.isEnabled,
        )
    }

    // Lee eula_accepted_at y onboarding_completed de Supabase, con hasta 3 intentos.
    suspend fun loadOnboardingState(
        userId: String,
    ) {
        val maxAttempts = 3
        var attempt = 1
        while (attempt <= maxAttempts) {
            try {
                val fila = getSupabase().postgrest["profiles"].select(
                    columns = Columns.list(
                        "onboarding_completed",
                        "eula_accepted_at",
                    ),
                ) {
                    filter {
                        eq(
                            column = "id",
                            value = userId,
                        )
                    }
                }.decodeList<OnboardingFlagOnly>().firstOrNull()
                val nuevoEstado = _stateFlow.value.copy(
                    isLoading = false,
                    needsOnboarding = fila?.onboarding_completed?.not() ?: true,
                    eulaAccepted = when {
                        fila == null -> false
                        // True only for a non-null, non-empty timestamp; a null column makes the
                        // safe call yield null, which is not false, so it falls to the else
                        // branch.
                        fila.eula_accepted_at?.isNullOrEmpty() == false -> true

                        else -> false
                    },
                )
                _stateFlow.value = nuevoEstado
                return
            } catch (e: Exception) {
                // Se reintenta hasta agotar los intentos
            }
            val hasMoreAttempts = attempt < maxAttempts
            if (hasMoreAttempts) {
                // The pause only separates attempts, so the worst case adds two waits of 800 ms,
                // 1.6 s, on top of the three requests.
                delay(800L)
            }
            attempt++
        }
        // Reached only after all three attempts throw: needsOnboarding keeps its previous value,
        // eulaAccepted keeps any earlier value or becomes false, and isLoading is cleared so the
        // UI does not stay loading.
        val nuevoEstado = _stateFlow.value.copy(
            isLoading = false,
            eulaAccepted = _stateFlow.value.eulaAccepted ?: false,
        )
        _stateFlow.value = nuevoEstado
    }

    fun onUserLoggedIn(
        userId: String,
    ) {
        // The OneSignal id is lowercased, as is the id in saveProfile, while Analytics and
        // Diagnostico receive the id unchanged.
        OneSignal.login(userId.lowercase())

        Analytics.identify(userId)

        Diagnostico.usuario(userId)

        viewModelScope.launch {
            run {
                runChatStartupTask()
            }
        }

        viewModelScope.launch {
            run {
                runLoginSetup(
                    userId = userId,
                )
            }
        }
    }

    // Login con Google: recibe idToken
    fun signInWithIdToken(
        idToken: String,
        // GoogleSignIn passes a SideEffectAction and a StateUpdateCallback (kinds 3 and 24).
        onSuccess: () -> Any?,
        onError: (String) -> Any?,
    ) {
        // googleSignIn (GoogleSignInCoroutine.kt) launches in viewModelScope itself.
        googleSignIn(
            onSuccess = { onSuccess.invoke() },
            onError = { onError.invoke(it) },
            idToken = idToken,
        )
    }

    // The email-code screen (VerificationScreen): checks the sign-up code (verifySignupOtp) in the
    // model's scope.
    fun verifyEmailOtp(email: String, token: String, onError: (String) -> Unit, onSuccess: () -> Unit) {
        viewModelScope.launch { verifySignupOtp(email, token, onError, onSuccess) }
    }

    // The email-code screen's "Reenviar código": sends the sign-up code again (ResendSignupEmailAction).
    fun resendEmailOtp(email: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        viewModelScope.launch { ResendSignupEmailAction(email, onSuccess, onError)() }
    }

    // Cierra la sesión y limpia el estado en memoria asociado (correo, OTP pendiente, proveedor y token).
    fun signOut(
        onComplete: () -> Unit,
    ) {
        // The in-memory values are cleared at once, before the launched sign-out task runs.
        userEmail.value = null
        pendingOtp.value = null
        authProvider.value = null
        sessionToken.value = null
        Avisos.olvidar()
        viewModelScope.launch {
            run {
                // The local session ends after auth has loaded (signOutCoroutine case 1); a
                // failure still leaves the app signed out.
                runCatching { signOutCoroutine(1) }
                markSignedOut()
                onComplete()
            }
        }
    }

    suspend fun syncLanguage(
        userId: String,
    ) {
        try {
            val language = getSupabase().postgrest["profiles"].select(
                columns = Columns.list(
                    "language",
                ),
            ) {
                filter {
                    eq(
                        column = "id",
                        value = userId,
                    )
                }
            }.decodeList<LanguageOnly>().firstOrNull()?.language
            // An existing language is never overwritten; only a null or empty value gets a
            // default.
            if (!language.isNullOrEmpty()) return
            val systemLang: String = Locale.getDefault().language.lowercase()
            // Any system language other than English defaults to Spanish, e.g. "fr" becomes "es".
            val languageDefecto = when (systemLang) {
                "en" -> "en"
                else -> "es"
            }
            getSupabase().postgrest["profiles"].update(
                {
                    set("language", languageDefecto)
                },
            ) {
                filter {
                    eq(
                        column = "id",
                        value = userId,
                    )
                }
            }
        } catch (e: Exception) {
            // El idioma se sincroniza en el próximo ingreso
        }
    }

    fun fetchProfile(
        userId: String,
    ) {
        viewModelScope.launch {
            run {
                runHomeData(
                    userId = userId,
                )
            }
        }
    }

    /**
     * Applies a stored referral code for the signed-in user (SuspendBlock case 17: the code, when
     * it was stored in epoch seconds, and whether it is applied silently); ReferralApplyJob does
     * the work and [onResult] says whether the code is kept.
     */
    fun applyReferral(
        code: String,
        inviteId: Long?,
        suppressUi: Boolean,
        onResult: (Boolean) -> Any?,
    ) {
        // userId is null when there is no current user or the lookup throws; the job then applies
        // the code but shows nothing.
        val userId = runCatching {
            getSupabase().auth.currentUserOrNull()?.id?.lowercase()
        }.getOrNull()
        viewModelScope.launch {
            ReferralApplyJob(code, this@AuthViewModel, inviteId, { onResult(it) }, userId, suppressUi).run()
        }
    }

    /**
     * The start-up task the login hands on to: ChatStartupTask's no-argument form (the errands'
     * reload, at most once a minute).
     */
    private suspend fun runChatStartupTask() = coroutineScope { ChatStartupTask().invoke(this) }

    /** The login's setup: the user's last_active_at is set to now (HomeDataCoroutine case 7). */
    private suspend fun runLoginSetup(userId: String) =
        coroutineScope { HomeDataCoroutine(7, userId).invoke(this) }

    /** The signed-in user's home data: favorites and notification badges (HomeDataCoroutine case 0). */
    private suspend fun runHomeData(userId: String) =
        coroutineScope { HomeDataCoroutine(0, userId).invoke(this) }

    // ── Session restore (AuthSessionRestoreLambda.kt) ──

    /** Replaces the auth state with [transform] applied to it. */
    internal fun updateAuthState(transform: (AuthState) -> AuthState) {
        _stateFlow.value = transform(_stateFlow.value)
    }

    /** Signed out: not loading, no user, carrying only the guest flag from GuestMode. */
    internal fun markSignedOut() {
        _stateFlow.value = _stateFlow.value.copy(
            isLoggedIn = false,
            isLoading = false,
            userId = null,
            isGuest = GuestMode.isEnabled,
            esperandoRed = false,
        )
    }

    companion object
}
