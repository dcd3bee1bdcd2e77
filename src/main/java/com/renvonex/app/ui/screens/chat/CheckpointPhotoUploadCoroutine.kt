/*
 * Completes a deal checkpoint. It first uploads an optional photo to the chat-media bucket, then
 * sets completed_at (and evidencia_url when there is a photo) on the matching deal_checkpoints
 * row. Finally it posts progress messages to the deal chat. Any failure throws before a later step
 * runs, so no message is sent for an upload or update that failed.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.storage.storage
import java.time.Instant
import java.util.UUID

class CheckpointPhotoUploadCoroutine(
    @JvmField val uri: Uri?,
    @JvmField val context: Context?,
    @JvmField val model: PapelDelTratoViewModel,
    @JvmField val checkpoints: List<DealCheckpoint>,
    @JvmField val deal: Deal,
    @JvmField val checkpoint: DealCheckpoint,
) : suspend () -> Unit {
    override suspend fun invoke() {
        var evidenciaUrl: String? = null
        if (uri != null && context != null) {
            // If compressToJpeg returns null, the raw stream bytes are used instead. Any exception
            // here becomes null, and that null later surfaces as hito_foto_no_subio.
            val jpegBytes = try {
                AvatarUploader.compressToJpeg(context, uri, 1400, 80)
                    ?: context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } catch (e: Throwable) { null }
            // Si se eligió una foto y no se pudo subir, el hito no se marca.
            evidenciaUrl = try {
                val bytes = jpegBytes ?: throw IllegalStateException("sin_bytes")
                // Each upload gets a fresh UUID under the lowercased user id. With upsert false,
                // an existing object at that path is not overwritten.
                val path = "${model.userId.lowercase()}/${UUID.randomUUID()}.jpg"
                supabase.storage.from("chat-media").upload(path, bytes) { upsert = false }
                SUPABASE_URL + "/storage/v1/object/public/chat-media/" + path
            } catch (t: Throwable) { null } ?: throw IllegalStateException("hito_foto_no_subio")
        }
        val ahora = Instant.now().toString()
        val result = supabase.postgrest["deal_checkpoints"].update({
            set("completed_at", ahora)
            if (evidenciaUrl != null) { set("evidencia_url", evidenciaUrl) }
        }) {
            select(Columns.list("id"))
            filter { eq("id", checkpoint.id.lowercase()) }
        }
        // Selecting id makes the update return the changed rows. An empty result means no
        // checkpoint matched, and it throws before any message is sent.
        if (result.decodeList<Fila>().isEmpty()) throw IllegalStateException("hito_no_rows")
        // The checkpoint being completed is added to those already done. With 5 checkpoints and 2
        // done, the text reads Hito 3 de 5.
        val hechos = checkpoints.count { it.isDone() } + 1
        val total = checkpoints.size
        PapelDelTratoViewModel.sendDealMessage(deal, model, ("\u2705 Hito $hechos de $total \u00b7 ") + checkpoint.title)
        if (evidenciaUrl != null)
            PapelDelTratoViewModel.sendDealMessage(deal, model, "[IMAGE]" + evidenciaUrl)
    }
}
