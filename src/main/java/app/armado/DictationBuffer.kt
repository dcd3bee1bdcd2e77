package app.armado

/**
 * Buffer de dictado con dos niveles. El texto parcial del reconocedor es
 * efimero: cada actualizacion lo reemplaza entero. Cuando llega un resultado
 * final ([isFinal]) o el parcial parece de una frase nueva, su contenido se
 * compromete al final del texto ya confirmado, que no vuelve a cambiar.
 */
internal class DictationBuffer {
    var committedText: String = ""
        private set
    var pendingText: String = ""
        private set

    /** Empties both levels, for a new dictation session. */
    fun clear() {
        committedText = ""
        pendingText = ""
    }

    fun commitPending() {
        // Pending is emptied right after joining, so the same text is never committed twice.
        committedText = unirTextos(committedText, pendingText)
        pendingText = ""
    }

    fun appendText(text: String, isFinal: Boolean) {
        val incoming = text.trim()
        if (incoming.isEmpty()) {
            // An empty final result still commits whatever partial text is pending.
            if (isFinal) commitPending()
            return
        }

        // El parcial anterior se da por cerrado si comparte muy poco prefijo con
        // el nuevo y menos de la mitad de sus palabras aparecen en el nuevo.
        val pendingLooksLikeNewerRun = pendingText.isNotEmpty() && run {
            val pending = pendingText.stripAccentsLower()
            val next = incoming.stripAccentsLower()
            val minStableLength = 3
            val minLength = minOf(pending.length, next.length)
            val sharedPrefixLength = pending.commonPrefixWith(next).length

            // The threshold is capped by the shorter text. Example: pending "hola que tal", next
            // "buenas tardes": shared prefix 0 < 3, so the word test runs.
            if (sharedPrefixLength < minOf(minStableLength, minLength)) {
                val nextSharedMeasure = next
                    .split(" ")
                    .filter { it.isNotEmpty() }
                    .toSet()
                val pendingWords = pending
                    .split(" ")
                    .filter { it.isNotEmpty() }
                if (pendingWords.isEmpty()) false
                else pendingWords.count { it in nextSharedMeasure } * 2 < pendingWords.size
            } else {
                false
            }
        }
        if (pendingLooksLikeNewerRun) commitPending()

        // Si una actualizacion parcial repite el bloque ya confirmado, recortamos
        // solo ese prefijo para continuar desde el siguiente texto no confirmado.
        val normalizedIncoming = if (
            committedText.isNotEmpty() &&
            incoming.length > committedText.length &&
            incoming.startsWith(committedText, ignoreCase = true)
        ) {
            // Example: committed "hola", incoming "Hola mundo" leaves "mundo" as pending.
            incoming.substring(committedText.length).trim().also { normalized ->
                if (normalized.isEmpty()) return
            }
        } else {
            incoming
        }

        // Each partial replaces the pending text whole, never appends to it.
        pendingText = normalizedIncoming

        if (isFinal) {
            commitPending()
        }
    }
}
