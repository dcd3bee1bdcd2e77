package com.renvonex.app.data

import com.renvonex.app.data.model.Message

// Deriva, solo a partir de los mensajes del hilo, qué imágenes son fotos de un hito:
//   - candidatas: imágenes que van justo después de un aviso de hito del mismo
//     emisor y receptor;
//   - derivar: cruza esas candidatas con el mapa url → checkpointId confirmado.
object FotosDeLosHitos {
    // Forma del aviso: "✅ Hito n de m · titulo".
    val AVISO = Regex("^✅ Hito (\\d+) de (\\d+) · (.+)$", RegexOption.DOT_MATCHES_ALL)

    // Contenido "[IMAGE]<url>" → URL recortada; null si no es una imagen o la URL
    // queda vacía.
    fun urlDeImagen(content: String): String? {
        // Only content starting with the exact "[IMAGE]" prefix counts; "[IMAGE]   " trims to
        // empty and gives null.
        if (!content.startsWith("[IMAGE]")) return null
        return content.removePrefix("[IMAGE]").trim().takeIf { it.isNotEmpty() }
    }

    // Par aviso→imagen del hilo.
    data class Candidata(
        val i: Int, // índice de la imagen en ms; el aviso está en i - 1
        val url: String, // URL de la imagen
        val n: Int,
        val m: Int,
        val titulo: String,
    )

    // porImagen: id del mensaje con la imagen → hito al que pertenece.
    // avisos: ids de los mensajes de aviso que tienen foto confirmada.
    data class FotosDelHilo(
        val porImagen: Map<String, FotoDelHito> = emptyMap(),
        val avisos: Set<String> = emptySet(),
    ) {
        companion object {
            val VACIO = FotosDelHilo()
        }
    }

    data class FotoDelHito(
        val checkpointId: String,
        val n: Int,
        val m: Int,
        val titulo: String,
        val url: String,
        val avisoId: String,
    )

    // Pares imagen→aviso comprobados solo por forma y adyacencia: la imagen va
    // inmediatamente después del aviso, con el mismo emisor y receptor.
    private fun candidatasConIndice(ms: List<Message>): List<Candidata> {
        val out = mutableListOf<Candidata>()
        /**
         * Starts at 1 because an image at index 0 has no preceding notice.
         */
        for (i in 1 until ms.size) {
            val url = urlDeImagen(ms[i].content) ?: continue
            val prev = ms[i - 1]
            // A notice only pairs with an image sent by the same sender to the same receiver.
            if (prev.senderId != ms[i].senderId || prev.receiverId != ms[i].receiverId) continue
            // DOT_MATCHES_ALL lets the title span several lines, but the whole content must match.
            val m = AVISO.matchEntire(prev.content) ?: continue
            // If n or m does not fit in an Int, toIntOrNull gives null and continue skips the
            // image before add runs.
            out.add(
                Candidata(
                    i,
                    url,
                    m.groupValues[1].toIntOrNull() ?: continue,
                    m.groupValues[2].toIntOrNull() ?: continue,
                    m.groupValues[3],
                )
            )
        }
        return out
    }

    // URLs de todas las candidatas, sin repetir.
    fun candidatas(ms: List<Message>): Set<String> =
        candidatasConIndice(ms).map { it.url }.toSet()

    // Solo las candidatas cuya URL aparece en confirmadas (url → checkpointId)
    // pasan a ser fotos de hito; el aviso es el mensaje anterior a la imagen.
    fun derivar(
        ms: List<Message>,
        confirmadas: Map<String, String>,
    ): FotosDelHilo {
        val porImagen = mutableMapOf<String, FotoDelHito>()
        val avisos = mutableSetOf<String>()
        for (c in candidatasConIndice(ms)) {
            // An image whose URL is not confirmed is skipped, and its notice is not added to
            // avisos.
            val checkpointId = confirmadas[c.url] ?: continue
            // The map is keyed by the image message id, so two images with the same confirmed URL
            // both become milestone photos.
            porImagen[ms[c.i].id] = FotoDelHito(
                checkpointId, c.n, c.m, c.titulo, c.url, ms[c.i - 1].id
            )
            avisos.add(ms[c.i - 1].id)
        }
        return FotosDelHilo(porImagen, avisos)
    }
}
