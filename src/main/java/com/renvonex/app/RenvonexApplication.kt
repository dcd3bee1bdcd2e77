package com.renvonex.app

import android.app.Application
import app.nav.routes.NotificationDisplayListener
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.NotificationHandler
import com.renvonex.app.data.setSupabaseAppContext
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel

/**
 * Application custom: inicializa Supabase, el diagnóstico, la configuración y los
 * textos remotos, los paquetes Rive y OneSignal al arrancar el proceso.
 */
class RenvonexApplication : Application() {

    /**
     * Runs once per process, not per Activity launch, so appOpened below counts process starts.
     */
    override fun onCreate() {
        super.onCreate()
        // Guarda la appContext para el cliente de Supabase.
        setSupabaseAppContext(this)

        // Diagnóstico de la app.
        com.renvonex.app.data.Diagnostico.iniciar(this)

        // Configuración remota.
        com.renvonex.app.data.RemoteConfig.init(this)
        // Textos remotos.
        com.renvonex.app.data.RemoteStrings.init(this)

        // Paquetes Rive.
        com.renvonex.app.data.PaquetesRive.arrancar(this)

        // OneSignal, con log solo desde WARN.
        OneSignal.Debug.logLevel = LogLevel.WARN
        // The click and foreground listeners are registered only after initWithContext.
        OneSignal.initWithContext(this, "ONESIGNAL_APP_ID")

        // Los toques sobre un push los maneja NotificationHandler.
        OneSignal.Notifications.addClickListener(NotificationHandler())

        // Notificaciones que llegan con la app en primer plano.
        OneSignal.Notifications.addForegroundLifecycleListener(
            NotificationDisplayListener()
        )

        // Tracking de app abierta.
        Analytics.appOpened()
    }

    companion object
}
