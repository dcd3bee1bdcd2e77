package com.renvonex.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import app.deeplink.DeepLinkRouter
import app.deeplink.PaymentDone
import app.deeplink.ReferralStore
import com.renvonex.app.data.DistritoDelLink
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.data.getSupabase
import com.renvonex.app.ui.screens.chat.ChatStartupTask
import io.github.jan.supabase.auth.handleDeeplinks
import kotlinx.coroutines.launch
import app.startup.StartupCoroutine

class MainActivity : ComponentActivity() {
    private var lastDeepLink: String? = null

    /**
     * Supabase gets every intent, even repeated ones, before the duplicate check; its failures are
     * swallowed. An intent without data stops after that and leaves lastDeepLink unchanged.
     */
    private fun handleDeepLink(intent: Intent?, force: Boolean = false) {
        if (intent == null) return
        runCatching {
            getSupabase().handleDeeplinks(intent)
        }
        val uri = intent.data ?: return
        val uriString = uri.toString()
        // `force`=true (onNewIntent) re-procesa siempre; sin forzar (onCreate,
        // también tras rotación/restore) se ignora el link ya manejado.
        if (!force && uriString == lastDeepLink) return
        // Recorded before parsing, so a link the router rejects also counts as handled.
        lastDeepLink = uriString
        val destination = DeepLinkRouter.parseUri(applicationContext, uri) ?: return
        // Payment returns run on this Activity's lifecycleScope; every other destination goes to
        // DeepLinkRouter.emitHome.
        if (destination is PaymentDone) {
            val owner = lifecycleScope
            PagoListo.volvioDelBanco(destination.dealId, owner)
        } else {
            DeepLinkRouter.emitHome(destination)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Un link de pago o de login que abre una Activity que no es la raíz de la
        // tarea se reenvía a la instancia existente y esta se cierra.
        if (bundle == null && !isTaskRoot && (intent?.data?.scheme == "renvonex") &&
            intent?.data?.host?.lowercase() in listOf("pago-listo", "login-callback")) {
            // CLEAR_TOP with SINGLE_TOP hands the link to the existing instance through
            // onNewIntent, where it is forced through.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setData(getIntent().data)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            )
            // Returns before setContent, so this extra instance never draws UI.
            finish()
            return
        }
        enableEdgeToEdge()
        // Restored before handleDeepLink so a recreated Activity skips the link it already
        // handled.
        lastDeepLink = bundle?.getString("handled_deep_link")
        handleDeepLink(getIntent())
        val intent: Intent? = getIntent()
        setContent { RenvonexApp() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent, force = true)
    }

    /**
     * Cada vez que la Activity vuelve al frente lanza StartupCoroutine en su
     * lifecycleScope.
     */
    override fun onResume() {
        super.onResume()
        val owner = lifecycleScope
        owner.launch(block = StartupCoroutine(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("handled_deep_link", lastDeepLink)
    }

    override fun onStart() {
        super.onStart()
        // Launched on every start; lifecycleScope cancels it when the Activity is destroyed.
        lifecycleScope.launch(block = ChatStartupTask())
    }

    /**
     * Revisa el portapapeles una sola vez por instalación, y solo si todavía no hay
     * un código de referido pendiente: busca un link de invitación o una zona del
     * link. Aislado con runCatching por si la lectura falla.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        val prefs = getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        if (prefs.getBoolean("clipboard_referral_checked", false)) return
        // Set before the pending-code check and the clipboard read, so neither an existing code
        // nor a failed read allows a second check.
        prefs.edit().putBoolean("clipboard_referral_checked", true).apply()
        val appContext = applicationContext
        if (ReferralStore.getPendingReferralCode(appContext) != null) return
        runCatching {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = cm?.primaryClip?.takeIf { it.itemCount > 0 } ?: return
            val text = clip.getItemAt(0)?.coerceToText(this)?.toString() ?: return
            // 1) Link de invitación completo → código, solicitud y distrito.
            Regex("""INVITES\.EXAMPLE/INVITE/([A-Z0-9]{4,16})""")
                .find(text.uppercase())?.groupValues?.get(1)
                ?.let { code ->
                    ReferralStore.savePendingReferral(appContext, 0, code)
                    // Solicitud and distrito are taken from the original, non-uppercased text.
                    SolicitudDeLaInvitacion.candidatoEnTexto(text)?.let {
                        SolicitudDeLaInvitacion.guardar(appContext, it)
                    }
                    DistritoDelLink.candidatoEnTexto(text)
                        ?.let { DistritoDelLink.guardar(appContext, it) }
                    return
                }
            // 2) Zona del link, con un código de referido opcional.
            ZonaDelLink.enTexto(text)?.let { (zona, code) ->
                if (code != null) ReferralStore.savePendingReferral(appContext, 0, code)
                ZonaDelLink.guardar(appContext, zona)
            }
        }
    }

    companion object
}
