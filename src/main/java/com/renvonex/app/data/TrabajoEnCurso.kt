package com.renvonex.app.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renvonex.app.MainActivity
import com.renvonex.app.R
import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.postgrest.postgrest

/**
 * Notificación PERSISTENTE que resume, en una línea, el trato que el usuario
 * tiene andando: el título del trato y el paso en el que está. Un toque vuelve
 * al panel del trato.
 *
 * QUÉ ES Y QUÉ NO ES. Persistente (`ongoing`) y DISCRETA (`IMPORTANCE_LOW`):
 * vive en la barra, no interrumpe — es una tarjeta FIJA, no un aviso.
 *
 * [reconciliar] compara las tarjetas vivas contra una consulta fresca y poda
 * lo que ya terminó.
 */
object TrabajoEnCurso {

    /**
     * Renaming this id would create a second channel and orphan cards still posted on the old one.
     */
    private const val CANAL = "trabajo_en_curso"

    /** Rango propio de ids de notificación. */
    private const val ID_BASE = 47_000

    /** Paso dentro del trato. COMPLETADO y CANCELADO no se muestran: ocultan la tarjeta. */
    enum class Etapa { PENDIENTE, EN_CURSO, PROVEEDOR_LISTO, CLIENTE_LISTO, COMPLETADO, CANCELADO }

    private fun asegurarCanal(context: Context) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Once a channel exists, Android keeps its importance and settings, so edits to the values
        // below only reach fresh installs.
        if (nm.getNotificationChannel(CANAL) != null) return
        val c = NotificationChannel(CANAL, "Trabajo en curso", NotificationManager.IMPORTANCE_LOW).apply {
            description = "El trato que ten\u00e9s andando, siempre a la vista"
            setShowBadge(false)
        }
        nm.createNotificationChannel(c)
    }

    /** Id estable por trato: el mismo deal reusa su tarjeta. */
    private fun idDe(dealId: String): Int = ID_BASE + (dealId.hashCode() and 0xFFFF)

    /** Título + detalle que pinta la tarjeta según el paso. */
    private fun textos(etapa: Etapa, enDisputa: Boolean): Pair<String, String> = when {
        // A dispute overrides every stage's text.
        enDisputa             -> "⚠️ Trato en disputa" to "El equipo de Camarón lo está revisando"
        etapa == Etapa.PENDIENTE      -> "🦐 Trato aceptado" to "Falta que confirmen para empezar"
        etapa == Etapa.EN_CURSO       -> "🦐 Trabajo en curso" to "Cuando termines, marcalo como entregado"
        etapa == Etapa.PROVEEDOR_LISTO -> "📦 Entregado" to "Esperando que el cliente confirme"
        etapa == Etapa.CLIENTE_LISTO  -> "✅ El cliente confirmó" to "Falta tu confirmación para cerrar"
        else                  -> "🦐 Trabajo en curso" to ""
    }

    /** Arma la tarjeta desde el [Deal] ya descargado. */
    fun desdeTrato(context: Context, deal: Deal, frase: String? = null) {
        val etapa = etapaDe(
            status = deal.status,
            superseded = deal.superseded,
            paymentConfirmed = deal.paymentConfirmed,
            clientPaymentConfirmed = deal.clientPaymentConfirmed,
            providerPaymentConfirmed = deal.providerPaymentConfirmed,
            creatorConfirmedComplete = deal.creatorConfirmedComplete,
            otherConfirmedComplete = deal.otherConfirmedComplete,
            providerId = deal.providerId,
            createdBy = deal.createdBy,
            creatorAcceptedAt = deal.creatorAcceptedAt,
        )
        // The deal description becomes the title, cut to 60 characters.
        mostrar(
            context = context,
            dealId = deal.id,
            titulo = deal.description.take(60),
            etapa = etapa,
            enDisputa = deal.disputeOpenedAt != null,
            detalleDelTurno = frase,
        )
    }

    /**
     * El status CRUDO del Deal + sus flags a la etapa que la tarjeta pinta.
     */
    fun etapaDe(
        status: String?,
        superseded: Boolean?,
        paymentConfirmed: Boolean?,
        clientPaymentConfirmed: Boolean?,
        providerPaymentConfirmed: Boolean?,
        creatorConfirmedComplete: Boolean?,
        otherConfirmedComplete: Boolean?,
        providerId: String?,
        createdBy: String?,
        creatorAcceptedAt: String?,
        /** El trato ya venció. */
        vencida: Boolean = false,
    ): Etapa = when {
        // Un trato rechazado, vencido o cancelado no es algo a seguir "en curso".
        status == "expired" || status == "rejected" || status == "cancelled" -> Etapa.CANCELADO
        // Checked after the raw status, so an expired flag hides the card even when status still
        // says "accepted".
        vencida -> Etapa.CANCELADO
        // Un deal reemplazado NO se está ejecutando.
        superseded == true -> Etapa.CANCELADO
        // Acuerdo liquidado: gana a cualquier flag de ciclo que quede flotando.
        paymentConfirmed == true -> Etapa.COMPLETADO
        // Exactly one side confirmed payment: the client-only case reads as CLIENTE_LISTO, the
        // provider-only case as PROVEEDOR_LISTO. If both confirmed without paymentConfirmed, the
        // checks below decide.
        clientPaymentConfirmed == true && providerPaymentConfirmed != true -> Etapa.CLIENTE_LISTO
        providerPaymentConfirmed == true && clientPaymentConfirmed != true -> Etapa.PROVEEDOR_LISTO
        (if (providerId != null && providerId == createdBy) creatorConfirmedComplete == true
         else otherConfirmedComplete == true) -> Etapa.PROVEEDOR_LISTO
        // Un deal en ejecución real tiene `creator_accepted_at`.
        status == "accepted" && creatorAcceptedAt != null -> Etapa.EN_CURSO
        else -> Etapa.PENDIENTE
    }

    /**
     * Arma y muestra la tarjeta de UN trato — o la oculta si ya terminó. Un solo
     * camino para crear, repintar y podar. Idempotente por `dealId`.
     */
    fun mostrar(
        context: Context,
        dealId: String,
        titulo: String,
        etapa: Etapa,
        enDisputa: Boolean = false,
        detalleDelTurno: String? = null,
    ) {
        // Terminal stages never build a card. They route to ocultar, so callers can pass any stage
        // and this one call also prunes.
        if (etapa == Etapa.COMPLETADO || etapa == Etapa.CANCELADO) {
            ocultar(context, dealId)
            return
        }
        asegurarCanal(context)
        val (tt, dd) = textos(etapa, enDisputa)
        // En disputa manda el texto fijo; si no, el detalle del turno cuando lo hay.
        val cuerpo = if (enDisputa) dd else detalleDelTurno ?: dd

        // Tocar la tarjeta entra directo al trato.
        val pi = PendingIntent.getActivity(
            context,
            idDe(dealId),
            Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                // The per-deal URI keeps each deal's PendingIntent distinct.
                data = Uri.parse("renvonex://deal/$dealId")
                // NEW_TASK lets the intent start from a non-Activity context. CLEAR_TOP reuses a
                // MainActivity already on the stack.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val n = NotificationCompat.Builder(context, CANAL).apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(tt)
            // With a title, the line reads "Arreglo · Esperando que el cliente confirme". A blank
            // title shows only the body.
            setContentText(if (titulo.isBlank()) cuerpo else "$titulo · $cuerpo")
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(if (titulo.isBlank()) cuerpo else "$titulo\n$cuerpo")
            )
            // Ongoing plus silent keeps the card in place and quiet on every repaint.
            setOngoing(true)        // no se desliza
            setOnlyAlertOnce(true)  // repinta sin re-sonar
            setSilent(true)
            setCategory(NotificationCompat.CATEGORY_PROGRESS)
            setContentIntent(pi)
        }.build()
        // A failed notify (for example, when the system refuses to post) is swallowed rather than
        // thrown to the caller.
        runCatching {
            // Va con el id del trato como tag para que `ocultar` la encuentre.
            NotificationManagerCompat.from(context).notify(
                dealId.lowercase(),
                idDe(dealId),
                n,
            )
        }
    }

    /** Quita ESTA tarjeta. Idempotente y silenciosa con la notificación ya muerta. */
    fun ocultar(context: Context, dealId: String) {
        // Any exception is swallowed, so hiding an absent card is a no-op.
        runCatching {
            // MISMA llave que en `mostrar` — cancelar sin tag no limpia una tarjeta
            // tagueada.
            NotificationManagerCompat.from(context).cancel(dealId.lowercase(), idDe(dealId))
            // Y la que se haya publicado sin tag con el mismo id.
            NotificationManagerCompat.from(context).cancel(idDe(dealId))
        }
    }

    /**
     * Borra TODA tarjeta de trabajo por el CANAL, sin conocer sus ids.
     */
    fun ocultarTodas(context: Context) {
        runCatching {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.activeNotifications
                .filter { it.notification.channelId == CANAL }
                .forEach { nm.cancel(it.tag, it.id) }
        }
    }

    /**
     * Compara las tarjetas vivas contra una consulta fresca de `deals`: repinta
     * las que siguen y quita las de tratos que ya no vuelven en la consulta.
     * Los errores se tragan.
     */
    suspend fun reconciliar(context: Context, userId: String) {
        if (userId.isBlank()) return
        runCatching {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Tags are the lowercased deal ids set in mostrar. Untagged cards on this channel are
            // skipped and never pruned here.
            val claves = nm.activeNotifications
                .filter { it.notification.channelId == CANAL }
                .mapNotNull { it.tag }
                .distinct()
            // With no live card there is nothing to reconcile, so no query is made.
            if (claves.isEmpty()) return@runCatching

            SessionReconciler.ensureFresh()
            val filas = supabase.postgrest["deals"].select {
                filter { isIn("id", claves) }
            }.decodeList<Deal>()
            // El turno se lee por lote, no trato a trato.
            val turnos = TurnoDelTrato.porLote(filas.map { it.id }, userId.lowercase())
            // Cada tarjeta viva se repinta vía [desdeTrato], con la frase del turno si la hay.
            filas.forEach {
                // Both the tags and the turn map are keyed lowercase, so ids are matched in
                // lowercase regardless of how the server cases them.
                val turno = turnos[it.id.lowercase()]
                val frase = turno?.let { t ->
                    (TurnoDelTrato.titular(t, "") as? Titular.Texto)?.frase
                }
                // desdeTrato goes through mostrar, so a deal that came back finished or cancelled
                // is hidden here, not repainted.
                desdeTrato(context, it, frase)
            }
            val vigentes = filas.map { it.id.lowercase() }.toSet()
            // Live tags whose deal did not come back in the query (deleted or no longer visible)
            // are removed.
            claves
                .filter { it !in vigentes }
                .forEach { ocultar(context, it) }
        }
    }
}
