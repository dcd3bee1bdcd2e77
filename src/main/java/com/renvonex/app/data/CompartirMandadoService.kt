/*
 * Runs a foreground service that reports the courier's position for one mandado while the app is
 * in the background. arrancar starts the service with the mandado id and a name. onStartCommand
 * then shows the notification, moves the service to the foreground, registers a location listener
 * and publishes the id in compartiendo. Each location fix sends one report, and the service stops
 * itself when a report comes back with seguir false. onDestroy removes the listener, clears
 * compartiendo and cancels the coroutines still running.
 */
package com.renvonex.app.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.renvonex.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Servicio en primer plano: mientras quien hace el mandado va en camino, manda su posición
 * ([SytetoRed.compartir], cada [SytetoMapa.COMPARTIR_CADA_S] segundos) aunque la app quede
 * atrás. Se apaga con [parar] o cuando el backend responde que no siga ([SytetoMapa.deCompartir]).
 */
class CompartirMandadoService : Service() {

    companion object {
        private const val CANAL = "compartir_mandado"
        /**
         * A single fixed id, so starting again for another mandado replaces the notification
         * instead of adding a second one.
         */
        private const val ID_NOTIFICACION = 48_000
        private const val EXTRA_MANDADO = "mandado_id"
        private const val EXTRA_NOMBRE = "nombre"

        /**
         * Only the service writes this: it is set when sharing starts and set back to null in
         * onDestroy. Screens read it through compartiendo without binding to the service.
         */
        private val _compartiendo = MutableStateFlow<String?>(null)

        /** Id del mandado cuya posición se está compartiendo, o null. */
        val compartiendo: StateFlow<String?> = _compartiendo

        /** Arranca (o cambia a) compartir la posición de [mandadoId]; [nombre] va en la notificación. */
        fun arrancar(context: Context, mandadoId: String, nombre: String) {
            val intent = Intent(context, CompartirMandadoService::class.java)
                .putExtra(EXTRA_MANDADO, mandadoId)
                .putExtra(EXTRA_NOMBRE, nombre)
            // A service started this way must call startForeground soon, so onStartCommand does
            // that before any check that might stop it.
            ContextCompat.startForegroundService(context, intent)
        }

        fun parar(context: Context) {
            context.stopService(Intent(context, CompartirMandadoService::class.java))
        }
    }

    private val ambito = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var escucha: LocationListener? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mandadoId = intent?.getStringExtra(EXTRA_MANDADO)
        val nombre = intent?.getStringExtra(EXTRA_NOMBRE).orEmpty()
        asegurarCanal()
        val aviso = NotificationCompat.Builder(this, CANAL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(SytetoMapa.NOTIFICACION.replace("{nombre}", nombre))
            .setContentText(SytetoMapa.SIGUE_EN_SEGUNDO_PLANO)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        // Before Android Q no foreground service type is passed, so 0 is used.
        val tipo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION else 0
        try {
            // If the system refuses the foreground start with a SecurityException, the service
            // stops rather than run without its notification.
            ServiceCompat.startForeground(this, ID_NOTIFICACION, aviso, tipo)
        } catch (_: SecurityException) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Without an id or a location permission there is nothing to share.
        if (mandadoId == null || !LiveLocationManager.hasPermission(this)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A second arrancar reaches the running service, so the previous listener is removed
        // first. Switching from mandado A to B therefore stops A's reports.
        dejarDeEscuchar()
        _compartiendo.value = mandadoId
        escuchar(mandadoId)
        // If the process is killed it is not recreated, so sharing resumes only after a new
        // arrancar.
        return START_NOT_STICKY
    }

    private fun escuchar(mandadoId: String) {
        val lm = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // GPS is chosen before the network provider; with neither enabled the service stops.
        val proveedor = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { lm?.isProviderEnabled(it) == true }
        if (lm == null || proveedor == null) {
            stopSelf()
            return
        }
        val listener = object : LiveLocationManager.SimpleLocationListener() {
            override fun onLocationChanged(location: Location) {
                // Each fix launches its own call without waiting for the previous one. A null
                // result keeps sharing; only a result with seguir false stops it.
                ambito.launch {
                    val r = SytetoRed.compartir(
                        mandadoId,
                        location.latitude,
                        location.longitude,
                        if (location.hasAccuracy()) location.accuracy.toDouble() else null,
                        if (location.hasBearing()) location.bearing.toDouble() else null,
                    )
                    // A definitive reason from the backend ends the sharing.
                    if (r != null && !r.seguir) stopSelf()
                }
            }
        }
        escucha = listener
        // The minimum time is in milliseconds (a value of 10 gives 10000 ms) and the minimum
        // distance is 0 m. Callbacks arrive on the main looper.
        try {
            @Suppress("MissingPermission")
            lm.requestLocationUpdates(proveedor, SytetoMapa.COMPARTIR_CADA_S * 1000L, 0f, listener, Looper.getMainLooper())
        } catch (_: SecurityException) {
            stopSelf()
        }
    }

    private fun dejarDeEscuchar() {
        // Does nothing when no listener is registered, so both a restart and onDestroy can call
        // it.
        val listener = escucha ?: return
        (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(listener)
        escucha = null
    }

    private fun asegurarCanal() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only once; later starts reuse it.
        if (nm.getNotificationChannel(CANAL) != null) return
        nm.createNotificationChannel(NotificationChannel(CANAL, "Ubicación del mandado", NotificationManager.IMPORTANCE_LOW))
    }

    override fun onDestroy() {
        dejarDeEscuchar()
        _compartiendo.value = null
        // Cancelling the scope drops any compartir calls still running.
        ambito.cancel()
        super.onDestroy()
    }
}
