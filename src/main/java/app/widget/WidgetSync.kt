package app.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.Titular
import com.renvonex.app.data.TrabajoEnCurso
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.supabase
import com.renvonex.app.widget.FilaWidget
import com.renvonex.app.widget.FilasWidgetStore
import com.renvonex.app.widget.ParaVosSol
import com.renvonex.app.widget.RecalcularAviso
import com.renvonex.app.widget.RecalcularFila
import com.renvonex.app.widget.TrabajoApp
import com.renvonex.app.widget.TrabajoDealSol
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.builtins.ListSerializer
import java.time.OffsetDateTime

/**
 * Computes the rows of the home-screen rows widgets (Tratos, Para vos, Actividad) and stores them
 * through FilasWidgetStore.updateFilas, and the "Tu turno" widget's pending count (ChatWidgetAction). PushExtension calls it when a push arrives: the push's line
 * goes on the Actividad widget at once, then, with a signed-in user, every widget is recalculated
 * from the backend. Widgets that are not placed are skipped.
 */
object WidgetSync {

    /** Rows each widget shows. */
    private const val FILAS = 3

    /** The line a push or a stored notice of [tipo] shows on the Actividad widget; null: none. */
    fun notificationTitle(tipo: String?): String? = when (tipo) {
        "new_deal" -> "Te propusieron un trato"
        "deal_accepted" -> "Aceptaron tu trato"
        "deal_confirmed" -> "Se confirmó un trato"
        "payment_confirmed" -> "Se confirmó el pago"
        "checkpoint_completed" -> "Se completó un avance del trato"
        "new_message" -> "Tenés un mensaje nuevo"
        "new_application" -> "Alguien se postuló a tu solicitud"
        "application_accepted" -> "Te eligieron para un trabajo"
        "new_review" -> "Te dejaron una reseña"
        "wallet_credit" -> "Recibiste créditos"
        else -> null
    }

    /**
     * Puts [title] first on every placed Actividad widget whose rows were stored before [now] (a
     * recalculation after the push already holds it), keeping [FILAS] rows, and repaints them.
     */
    suspend fun refreshIfStale(context: Context, title: String, now: Long) {
        val widget = ActividadGlanceWidget()
        val ids = GlanceAppWidgetManager(context).getGlanceIds(ActividadGlanceWidget::class.java)
        if (ids.isEmpty()) return
        val serializer = ListSerializer(FilaWidget.serializer())
        ids.forEach { id ->
            updateAppWidgetState(context, id) { prefs ->
                if ((prefs[FilasWidgetStore.actualizadoKey] ?: 0L) < now) {
                    val previas = runCatching {
                        FilasWidgetStore.json.decodeFromString(serializer, prefs[FilasWidgetStore.filasKey] ?: "[]")
                    }.getOrDefault(emptyList())
                    val filas = (listOf(FilaWidget("🔔", "ACTIVIDAD", title, "ahora", "")) + previas).take(FILAS)
                    prefs[FilasWidgetStore.filasKey] = FilasWidgetStore.json.encodeToString(serializer, filas)
                    prefs[FilasWidgetStore.actualizadoKey] = now
                }
            }
        }
        widget.updateAll(context)
    }

    /** Recomputes the rows of every placed rows widget for [userId]; a widget whose query fails keeps its rows. */
    suspend fun recalculate(context: Context, userId: String) {
        if (userId.isBlank()) return
        SessionReconciler.ensureFresh()
        if (placed(context, ClientRowsHolder::class.java)) {
            runCatching { tratos(userId) }.onSuccess {
                FilasWidgetStore.updateFilas(context, ClientRowsHolder::class.java, ClientRowsHolder(), it)
            }
        }
        if (placed(context, NotificationLoader::class.java)) {
            runCatching { paraVos(userId) }.onSuccess {
                FilasWidgetStore.updateFilas(context, NotificationLoader::class.java, NotificationLoader(), it)
            }
        }
        if (placed(context, ActividadGlanceWidget::class.java)) {
            runCatching { actividad(userId, System.currentTimeMillis()) }.onSuccess {
                FilasWidgetStore.updateFilas(context, ActividadGlanceWidget::class.java, ActividadGlanceWidget(), it)
            }
        }
        if (placed(context, ChatWidgetAction::class.java)) {
            runCatching { tuTurno(userId) }.onSuccess { storeTuTurno(context, it) }
        }
    }

    /** The proposals waiting for the user's answer: live deals others proposed to them, newest first. */
    private suspend fun tuTurno(userId: String): List<RecalcularFila> =
        supabase.postgrest["deals"].select(Columns.list("id")) {
            filter { eq("other_user_id", userId); eq("status", "pending"); eq("superseded", false) }
            order("created_at", Order.DESCENDING)
            limit(20)
        }.decodeList<RecalcularFila>()

    /**
     * Stores the pending count on every placed "Tu turno" widget, with the newest pending deal's
     * description and price as its item and `deal:<id>` as where a tap goes, and repaints them.
     */
    private suspend fun storeTuTurno(context: Context, pendientes: List<RecalcularFila>) {
        val primera = pendientes.firstOrNull()?.let { fila ->
            runCatching {
                supabase.postgrest["deals"].select(Columns.ALL) { filter { eq("id", fila.id) } }.decodeSingle<Deal>()
            }.getOrNull()
        }
        GlanceAppWidgetManager(context).getGlanceIds(ChatWidgetAction::class.java).forEach { id ->
            updateAppWidgetState(context, id) { prefs ->
                prefs[ChatWidgetAction.PENDING_KEY] = pendientes.size
                prefs[ChatWidgetAction.TITLE_KEY] = primera?.description?.take(60) ?: ""
                prefs[ChatWidgetAction.DETAIL_KEY] = primera?.price?.let { formatCRC(it) } ?: ""
                prefs[ChatWidgetAction.DESTINATION_KEY] = primera?.let { "deal:${it.id}" } ?: ""
            }
        }
        ChatWidgetAction().updateAll(context)
    }

    private suspend fun <T : GlanceAppWidget> placed(context: Context, widgetClass: Class<T>): Boolean =
        GlanceAppWidgetManager(context).getGlanceIds(widgetClass).isNotEmpty()

    /** The user's live deals (not finished, cancelled, expired or superseded), newest first, with whose turn it is. */
    private suspend fun tratos(userId: String): List<FilaWidget> {
        val deals = supabase.postgrest["deals"].select(Columns.ALL) {
            filter {
                or { eq("created_by", userId); eq("other_user_id", userId) }
                isIn("status", listOf("pending", "accepted"))
            }
            order("created_at", Order.DESCENDING)
            limit(20)
        }.decodeList<Deal>().filter {
            TrabajoEnCurso.etapaDe(
                it.status, it.superseded, it.paymentConfirmed, it.clientPaymentConfirmed,
                it.providerPaymentConfirmed, it.creatorConfirmedComplete, it.otherConfirmedComplete,
                it.providerId, it.createdBy, it.creatorAcceptedAt, it.vencida,
            ).let { etapa -> etapa != TrabajoEnCurso.Etapa.COMPLETADO && etapa != TrabajoEnCurso.Etapa.CANCELADO }
        }.take(FILAS)
        val turnos = TurnoDelTrato.porLote(deals.map { it.id }, userId.lowercase())
        return deals.map { deal ->
            val frase = turnos[deal.id.lowercase()]?.let { (TurnoDelTrato.titular(it, "") as? Titular.Texto)?.frase }
            FilaWidget(
                "🤝", "TRATO", deal.description.take(60),
                frase ?: deal.price?.let { formatCRC(it) } ?: "",
                "renvonex://deal/${deal.id}",
            )
        }
    }

    /**
     * Open requests of other users that the user has not applied to (TrabajoApp) and that have no
     * live deal yet (TrabajoDealSol), newest first.
     */
    private suspend fun paraVos(userId: String): List<FilaWidget> {
        val abiertas = supabase.postgrest["solicitudes"].select(Columns.list("id", "title")) {
            filter { eq("status", "open"); neq("client_id", userId) }
            order("created_at", Order.DESCENDING)
            limit(20)
        }.decodeList<ParaVosSol>()
        if (abiertas.isEmpty()) return emptyList()
        val ids = abiertas.map { it.id }
        val postuladas = supabase.postgrest["applications"].select(Columns.list("solicitud_id")) {
            filter { eq("provider_id", userId); isIn("solicitud_id", ids) }
        }.decodeList<TrabajoApp>().mapNotNull { it.solicitudId }.toSet()
        val conTrato = supabase.postgrest["deals"].select(Columns.list("id", "solicitud_id", "superseded")) {
            filter { isIn("solicitud_id", ids); isIn("status", listOf("pending", "accepted")) }
        }.decodeList<TrabajoDealSol>().filter { it.superseded != true }.mapNotNull { it.solicitudId }.toSet()
        return abiertas.filter { it.id !in postuladas && it.id !in conTrato }.take(FILAS).map {
            FilaWidget("🙋", "PARA VOS", it.title, "", "renvonex://solicitud/${it.id}")
        }
    }

    /** The user's latest notices that have a line ([notificationTitle]), with how long ago they came. */
    private suspend fun actividad(userId: String, now: Long): List<FilaWidget> =
        supabase.postgrest["notifications"].select(Columns.list("type", "created_at")) {
            filter { eq("user_id", userId) }
            order("created_at", Order.DESCENDING)
            limit(20)
        }.decodeList<RecalcularAviso>().mapNotNull { aviso ->
            notificationTitle(aviso.type)?.let { FilaWidget("🔔", "ACTIVIDAD", it, hace(aviso.createdAt, now), "") }
        }.take(FILAS)

    /** "ahora", "hace 5 min", "hace 3 h", "hace 2 d"; "" when [createdAt] can't be read. */
    private fun hace(createdAt: String, now: Long): String {
        val at = runCatching { OffsetDateTime.parse(createdAt).toInstant().toEpochMilli() }.getOrNull() ?: return ""
        val minutos = (now - at) / 60_000L
        return when {
            minutos < 1 -> "ahora"
            minutos < 60 -> "hace $minutos min"
            minutos < 24 * 60 -> "hace ${minutos / 60} h"
            else -> "hace ${minutos / (24 * 60)} d"
        }
    }
}
