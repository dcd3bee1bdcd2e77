/*
 * Turns JSON responses from the network into the display models and Spanish texts for the
 * recommendation screens: the recommend sheet, the user's own list, the profile block, reviews,
 * action results and the line about deals with people in one's network. Each public function first
 * checks the response for null and for the "ok" and "activo" flags, and returns a hidden or
 * default output when a check fails. Texts come from constants and from templates whose brace
 * markers are filled with String.replace. Names are cut to their first word, and month labels come
 * from two helpers: one for year-month strings and one for ISO timestamps read in the Costa Rica
 * zone. The functions keep no state, so they can be called in any order; perfilRecomendaciones
 * calls renglonesSinTexto, which calls renglonDeRecomendacionesSinTexto for each group.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Textos de Red Fase 3 (recomendaciones): toma las respuestas de la red y entrega a la
 * pantalla lo que dibuja. La red devuelve los datos; acá se arma cada texto, en un solo
 * sitio, para que se cambie en un lugar. Funciones puras.
 */
object TextosDeRedFase3 {

    // -- Las constantes de siempre --
    const val GENERICO = "No se pudo hacer ahora. Probá de nuevo en un rato."
    const val PAUSA = "Recomendar está en pausa por ahora."
    const val EXITO_SIN_NOMBRE = "Listo, hiciste la recomendación."
    const val HOJA_TITULO_SIN_NOMBRE = "Recomendar a esta persona"
    const val HOJA_NOTA_SIN_NOMBRE =
        "Tu red ve esta recomendación con tu nombre. Si esa cuenta llega a ser " +
        "sancionada por fraude, se cae sola y te avisamos en privado."
    /**
     * The profile button with no name reuses the sheet title, so changing HOJA_TITULO_SIN_NOMBRE
     * changes both texts.
     */
    const val PERFIL_BOTON_SIN_NOMBRE = HOJA_TITULO_SIN_NOMBRE
    const val TRATOS_TITULO_1 = "Hicieron 1 trato con alguien de tu red"
    const val PERFIL_TITULO = "Recomendado por tu red"
    const val PERFIL_RETIRAR = "Retirar recomendación"
    const val PERFIL_CHIP_TUYA = "tuya"
    const val PERFIL_CHIP_RED = "de tu red"
    const val RESENAS_TITULO = "Reseñas · primero las de tu red"
    const val RESENAS_CHIP = "de tu red"
    const val PERFIL_VOS_RECOMENDAS_SIN_PERFIL = "Vos recomendás este perfil"
    const val PERFIL_FUERA_1 = "+ 1 recomendación de una persona fuera de tu red"
    const val PERFIL_FUERA_1_SOLO = "1 recomendación de una persona fuera de tu red"
    const val HOJA_BOTON = "Recomendar"
    const val HOJA_PREGUNTA_COMO = "¿Cómo se conocen?"
    const val HOJA_COMO_TRABAJO = "Me hizo un trabajo"
    const val HOJA_COMO_DE_ANTES = "Nos conocemos de antes"
    const val HOJA_SUBTITULO_0 = "Se conocen"
    const val HOJA_SUBTITULO_1 = "Se conocen · le contrataste 1 trabajo"
    /**
     * perfilRecomendaciones compares a trimmed recommendation text to this exact, case-sensitive
     * string to decide whether it goes in a compact row instead of a card.
     */
    const val TEXTO_SIN_ESCRIBIR = "Lo recomiendo"
    /**
     * Public even though it still holds a marker; resultadoDeAccion fills {nombre} before showing
     * it.
     */
    const val EXITO = "Listo, recomendaste a {nombre}."

    // -- Plantillas con marcador. --
    private const val HOJA_TITULO = "Recomendar a {nombre}"
    private const val HOJA_PREGUNTA_OFICIO = "¿Para qué recomendás a {nombre}?"
    private const val HOJA_PREGUNTA_PORQUE = "¿Por qué recomendás a {nombre}?"
    private const val HOJA_NOTA =
        "Tu red ve esta recomendación con tu nombre. Si la cuenta de {nombre} llega a " +
        "ser sancionada por fraude, se cae sola y te avisamos en privado."
    private const val HOJA_SUBTITULO_N = "Se conocen · le contrataste {n} trabajos"
    private const val HOJA_CUPO_QUEDAN =
        "Te quedan {quedan} de {total} recomendaciones en {categoria}"
    private const val HOJA_CUPO_QUEDA_1 =
        "Te queda 1 de {total} recomendaciones en {categoria}"
    private const val HOJA_CUPO_YA_RECOMENDADA =
        "Ya recomendaste a {nombre} para {categoria}."
    private const val HOJA_CUPO_LLENO =
        "Ya usaste tus {total} recomendaciones de {categoria}. Retirá una para " +
        "recomendar a alguien más."
    private const val MIS_CUPO = "{categoria} · {usadas} de {total}"
    private const val MIS_FILA_SUB = "{categoria} · {mes}"
    private const val PERFIL_FUERA_N = "+ {n} recomendaciones de personas fuera de tu red"
    private const val PERFIL_FUERA_N_SOLO = "{n} recomendaciones de personas fuera de tu red"
    private const val PERFIL_RECOMIENDA = "{nombre} recomienda a {perfil}"
    private const val PERFIL_RECOMIENDA_SIN_PERFIL = "{nombre} recomienda este perfil"
    private const val PERFIL_VOS_RECOMENDAS = "Vos recomendás a {perfil}"
    private const val PERFIL_PIE_TRABAJO = "Le hizo un trabajo · {mes}"
    private const val PERFIL_PIE_DE_ANTES = "Se conocen de antes · {mes}"
    private const val PERFIL_PIE_TRABAJO_MIA = "Me hizo un trabajo · {mes}"
    private const val PERFIL_PIE_DE_ANTES_MIA = "Nos conocemos de antes · {mes}"
    private const val PERFIL_BOTON = "Recomendar a {nombre}"
    private const val TRATOS_TITULO_N = "Hicieron {n} tratos con gente de tu red"
    private const val TRATOS_UNO = "{a} le contrató un trabajo"
    private const val TRATOS_UNO_VARIOS = "{a} le contrató trabajos"
    private const val TRATOS_DOS = "{a} y {b} le contrataron trabajos"
    private const val TRATOS_CON_RESTO = "{nombres} y {resto} más le contrataron trabajos"

    /** Los meses en español. */
    private val MESES = listOf(
        "enero", "febrero", "marzo", "abril", "mayo", "junio",
        "julio", "agosto", "septiembre", "octubre", "noviembre", "diciembre",
    )

    /** La zona horaria de los meses: America/Costa_Rica, no la del teléfono. */
    private val CR: ZoneId = ZoneId.of("America/Costa_Rica")

    /** "2026-07" de la red → "julio 2026". "" si no entra. */
    private fun mesDesdeAnioMes(s: String?): String {
        if (s == null) return ""
        // Splits on "-": the first part is used as the year without checking it, and the second
        // must parse as an integer. Example: "2026-07" gives ["2026", "07"], then month 7, index
        // 6, and "julio 2026". "2026" with no dash returns "".
        val p = s.split("-")
        val año = p.getOrNull(0) ?: return ""
        val mesNum = p.getOrNull(1)?.toIntOrNull() ?: return ""
        val i = mesNum - 1
        // A month outside 1..12, such as "2026-13", gets an empty name, so the result is " 2026"
        // with a leading space.
        val nombre = if (i in MESES.indices) MESES[i] else ""
        return "$nombre $año"
    }

    /**
     * Un timestamp ISO → "julio 2026", calculado siempre en `America/Costa_Rica`.
     * "" si la red no dio un ISO legible.
     */
    private fun mesDesdeIsoEnCR(iso: String?): String {
        if (iso == null) return ""
        // OffsetDateTime.parse requires an offset, such as "Z" or "-06:00". runCatching turns any
        // parse failure into "". Example: "2026-08-01T03:00:00Z" becomes 2026-07-31T21:00 in Costa
        // Rica (UTC-6), so the label is "julio 2026".
        val t = runCatching { OffsetDateTime.parse(iso).atZoneSameInstant(CR) }.getOrNull() ?: return ""
        // monthValue is always 1..12, so this range check always passes here.
        val i = t.monthValue - 1
        val nombre = if (i in MESES.indices) MESES[i] else ""
        return "$nombre ${t.year}"
    }

    /** Nombre completo → su primera palabra ("" si no hay). */
    private fun primeraPalabra(n: String?): String =
        n?.trim()?.split(Regex("\\s+"))?.firstOrNull() ?: ""

    /** Primera palabra para las listas de recomendaciones sin texto; igual a primeraPalabra. */
    private fun primeraPalabraSinTexto(n: String?): String = primeraPalabra(n)

    /** El aviso cuando no hay conexión. */
    val SIN_INTERNET: String get() = "No hay internet. Probá de nuevo en un rato."

    /**
     * Arma la hoja de recomendar.
     */
    fun hojaSalida(respuesta: JsonObject?, eleccion: JsonObject?): HojaRecomendarSalida {
        // Guards run in order: null response, "ok" not true, "activo" not true. Each of these
        // hides the sheet with no notice.
        val r = respuesta ?: return HojaRecomendarSalida(visible = false)
        if (LeerRed.si(r, "ok") != true) return HojaRecomendarSalida(visible = false)
        if (LeerRed.si(r, "activo") != true) return HojaRecomendarSalida(visible = false, aviso = null)

        // Si no se puede recomendar: hoja apagada con el mensaje de la red (o el genérico).
        if (LeerRed.si(r, "puede") != true) {
            return HojaRecomendarSalida( // HojaRecomendarSalida names these visible and aviso
                visible = false,
                aviso = LeerRed.texto(r, "mensaje")
                    ?: "No se pudo hacer ahora. Probá de nuevo en un rato.",
            )
        }

        // Sin nombre: las frases dicen "esta persona" en vez de su nombre.
        val persona = LeerRed.objeto(r, "persona")
        // When "sin_nombre" is true, the question templates get "esta persona" as the name, while
        // the title and note switch to their own no-name constants.
        val sinNombre = LeerRed.si(persona, "sin_nombre") == true
        val nombre = if (sinNombre) "esta persona" else primeraPalabra(LeerRed.texto(persona, "nombre"))
        val titulo = if (sinNombre) HOJA_TITULO_SIN_NOMBRE
            else HOJA_TITULO.replace("{nombre}", nombre)
        val pregunta = HOJA_PREGUNTA_OFICIO.replace("{nombre}", nombre)
        val porque = HOJA_PREGUNTA_PORQUE.replace("{nombre}", nombre)
        val aviso = if (sinNombre) HOJA_NOTA_SIN_NOMBRE
            else HOJA_NOTA.replace("{nombre}", nombre)

        val tratos = LeerRed.entero(r, "tratos_juntos") ?: 0
        // Example: 3 shared deals give "Se conocen · le contrataste 3 trabajos". A missing, zero
        // or negative count gives the plain "Se conocen".
        val sub = when {
            tratos <= 0 -> HOJA_SUBTITULO_0
            tratos == 1 -> HOJA_SUBTITULO_1
            else -> HOJA_SUBTITULO_N.replace("{n}", tratos.toString())
        }

        val categorias = LeerRed.lista(r, "categorias")

        // El oficio elegido (o el primero disponible, o el primero de la lista).
        val idElegida = LeerRed.texto(eleccion, "categoria")
        // The chosen category is found in this order: the one whose "categoria" id matches the
        // user's choice, then the first available one, then the first in the list. An empty list
        // leaves elegida null, so later reads fall back to "" and 0.
        val elegida = categorias.firstOrNull { LeerRed.texto(it, "categoria") == idElegida }
            ?: categorias.firstOrNull { LeerRed.si(it, "disponible") == true }
            ?: categorias.firstOrNull()

        // One chip per category. The state is compared by id, so every category sharing the chosen
        // id is marked "elegido"; otherwise the "disponible" flag decides.
        val oficios = categorias.map { c ->
            val estado = when {
                LeerRed.texto(c, "categoria") == LeerRed.texto(elegida, "categoria") -> "elegido"
                LeerRed.si(c, "disponible") == true -> "disponible"
                else -> "apagado"
            }
            OficioChip(texto = LeerRed.texto(c, "categoria_nombre") ?: "", estado = estado) // OficioChip names it texto
        }

        val catNombre = LeerRed.texto(elegida, "categoria_nombre") ?: ""
        val total = LeerRed.entero(elegida, "total") ?: 0
        val usadas = LeerRed.entero(elegida, "usadas") ?: 0
        // usadas is clamped to 0..total before drawing the slots. Example: total 3 and usadas 5
        // give three "lleno" slots. A total of 0 or less gives an empty range and no slots.
        val llenas = usadas.coerceIn(0, total)
        val casillas = (0 until total).map { if (it < llenas) "lleno" else "vacio" }
        val yaEsta = LeerRed.si(elegida, "ya_recomendada") == true
        // A "quedan" value from the network wins. Only when it is missing is it computed as total
        // minus the filled slots, floored at 0. Example: total 3 and usadas 1 give 2.
        val quedan = LeerRed.entero(elegida, "quedan") ?: maxOf(0, total - llenas)
        // An existing recommendation for this person takes priority over any remaining count.
        // Otherwise the order is two or more left, exactly one left, then the "full" text, which
        // also covers 0 and negative counts.
        val cupoTexto = when {
            yaEsta -> HOJA_CUPO_YA_RECOMENDADA.replace("{nombre}", nombre).replace("{categoria}", catNombre)
            quedan >= 2 -> HOJA_CUPO_QUEDAN.replace("{quedan}", quedan.toString())
                .replace("{total}", total.toString()).replace("{categoria}", catNombre)
            quedan == 1 -> HOJA_CUPO_QUEDA_1.replace("{total}", total.toString())
                .replace("{categoria}", catNombre)
            else -> HOJA_CUPO_LLENO.replace("{total}", total.toString())
                .replace("{categoria}", catNombre)
        }

        val sugerido = LeerRed.texto(r, "como_sugerido")
        // The user's pick overrides the network's suggestion. If neither exists, or the value is
        // neither "trabajo" nor "de_antes", both chips stay "disponible".
        val comoFinal = LeerRed.texto(eleccion, "como") ?: sugerido
        val comos = listOf(
            ComoChip(texto = HOJA_COMO_TRABAJO, estado = if (comoFinal == "trabajo") "elegido" else "disponible"),
            ComoChip(texto = HOJA_COMO_DE_ANTES, estado = if (comoFinal == "de_antes") "elegido" else "disponible"),
        )

        // Límite del texto: hasta 280 caracteres, sin contar espacios de los bordes.
        val tLen = ((LeerRed.texto(eleccion, "texto") ?: "").trim()).length
        // Example: a trimmed text of 281 chars disables the button even when the category is
        // available.
        val puede = LeerRed.si(elegida, "disponible") == true && tLen < 281

        // HojaRecomendarSalida, CupoDeLaHoja and BotonDeLaHoja name these visible, subtitulo,
        // preguntaOficio, puntos, preguntaComo, como, preguntaPorque and activo.
        return HojaRecomendarSalida(
            visible = true,
            titulo = titulo,
            subtitulo = sub,
            preguntaOficio = pregunta,
            oficios = oficios,
            cupo = CupoDeLaHoja(puntos = casillas, texto = cupoTexto),
            preguntaComo = HOJA_PREGUNTA_COMO,
            como = comos,
            preguntaPorque = porque,
            nota = aviso,
            boton = BotonDeLaHoja(texto = HOJA_BOTON, activo = puede),
        )
    }

    /**
     * Arma "Mis recomendaciones".
     */
    fun misRecomendacionesSalida(respuesta: JsonObject?): MisRecomendacionesSalida {
        // Any failed guard gives a default output with no rows and no quota lines.
        val r = respuesta ?: return MisRecomendacionesSalida()
        if (LeerRed.si(r, "ok") != true) return MisRecomendacionesSalida()
        if (LeerRed.si(r, "activo") != true) return MisRecomendacionesSalida()

        val filas = LeerRed.lista(r, "recomendaciones").map { c ->
            val para = LeerRed.objeto(c, "para")
            // A missing recipient name shows "Alguien". Unlike the sheet, the full name is kept
            // here, not just the first word.
            val nombre = LeerRed.texto(para, "nombre") ?: "Alguien"
            val cat = LeerRed.texto(c, "categoria_nombre") ?: ""
            FilaDeMisRecomendaciones( // FilaDeMisRecomendaciones names these titulo, sub, cita, menu
                titulo = nombre,
                // El mes de la carta, anclado en CR.
                sub = MIS_FILA_SUB.replace("{categoria}", cat)
                    .replace("{mes}", mesDesdeIsoEnCR(LeerRed.texto(c, "created_at"))),
                cita = "«${LeerRed.texto(c, "texto") ?: ""}»",
                menu = listOf(PERFIL_RETIRAR),
            )
        }

        // One line per quota, such as "Plomería · 2 de 3". Missing numbers show as 0 and a missing
        // name as empty.
        val cupo = LeerRed.lista(r, "cupos").map { c ->
            MIS_CUPO.replace("{categoria}", LeerRed.texto(c, "categoria_nombre") ?: "")
                .replace("{usadas}", (LeerRed.entero(c, "usadas") ?: 0).toString())
                .replace("{total}", (LeerRed.entero(c, "total") ?: 0).toString())
        }

        return MisRecomendacionesSalida(filas = filas, cupos = cupo) // MisRecomendacionesSalida names it cupos
    }

    /**
     * Arma el bloque del perfil.
     */
    fun perfilRecomendaciones(respuesta: JsonObject?, nombrePerfil: String?): PerfilRecomendadoSalida {
        // One hidden object is built once and reused by every early exit.
        val oculto = PerfilRecomendadoSalida(visible = false)
        val r = respuesta ?: return oculto
        if (LeerRed.si(r, "ok") != true) return oculto
        if (LeerRed.si(r, "activo") != true) return oculto

        // The profile name is cut to its first word. It becomes "" when null or blank, which
        // selects the no-profile-name variants below.
        val nombre = primeraPalabra(nombrePerfil)
        val deRed = LeerRed.lista(r, "de_tu_red")
        // Only a count of outside recommendations arrives; they are never listed.
        val fuera = LeerRed.entero(r, "fuera_de_tu_red") ?: 0
        val puedoRec = LeerRed.si(r, "puedo_recomendar") == true

        // Las recomendaciones ajenas sin texto propio van a la lista compacta "Lo recomiendan X"; el resto, a tarjetas.
        val sinTexto = mutableListOf<JsonObject>()
        val tarjetas = mutableListOf<JsonObject>()
        // Other people's recommendations whose text is exactly "Lo recomiendo" become compact
        // rows. The user's own recommendation always gets a card, even with that text, so it keeps
        // its withdraw menu.
        for (c in deRed) {
            val mia = LeerRed.si(c, "es_mia") == true
            val textoC = (LeerRed.texto(c, "texto") ?: "").trim()
            if (!mia && textoC == TEXTO_SIN_ESCRIBIR) sinTexto.add(c) else tarjetas.add(c)
        }
        val sinTextoAtras = renglonesSinTexto(sinTexto)

        val renglones = tarjetas.map { c ->
            val mia = LeerRed.si(c, "es_mia") == true
            // The author's full name is used, not just the first word. It is "Alguien" when
            // missing.
            val nombreC = LeerRed.texto(LeerRed.objeto(c, "persona"), "nombre") ?: "Alguien"
            // Si el perfil no trae nombre, la frase va sin él.
            val titulo = when {
                mia && nombre.isEmpty() -> PERFIL_VOS_RECOMENDAS_SIN_PERFIL
                mia -> PERFIL_VOS_RECOMENDAS.replace("{perfil}", nombre)
                nombre.isEmpty() -> PERFIL_RECOMIENDA_SIN_PERFIL.replace("{nombre}", nombreC)
                else -> PERFIL_RECOMIENDA.replace("{nombre}", nombreC).replace("{perfil}", nombre)
            }

            // Here "mes" is a year-month string, so mesDesdeAnioMes is used rather than the ISO
            // helper.
            val mesC = mesDesdeAnioMes(LeerRed.texto(c, "mes"))
            // Only the value "trabajo" picks the work wording. Any other or missing value falls
            // through to the "known from before" wording.
            val gancho = LeerRed.texto(c, "como") == "trabajo"
            val pie = when {
                gancho && mia -> PERFIL_PIE_TRABAJO_MIA
                gancho -> PERFIL_PIE_TRABAJO
                mia -> PERFIL_PIE_DE_ANTES_MIA
                else -> PERFIL_PIE_DE_ANTES
            }.replace("{mes}", mesC)

            val etiqueta = if (mia) PERFIL_CHIP_TUYA else PERFIL_CHIP_RED
            // Two chips in this order: ownership ("tuya" or "de tu red"), then the category name,
            // which is "" if missing.
            val etiquetas = listOf(etiqueta, LeerRed.texto(c, "categoria_nombre") ?: "")

            val menu = if (mia)
                // Only the user's own card gets a menu: one withdraw item carrying the
                // recommendation id for the action.
                listOf(ItemMenuDeTarjeta(texto = PERFIL_RETIRAR, accion = "retirar", id = LeerRed.texto(c, "id") ?: "")) // ItemMenuDeTarjeta names these accion and id
            else emptyList()

            TarjetaRecomendacionSalida( // TarjetaRecomendacionSalida names these titulo, chips, cita, menu
                titulo = titulo,
                chips = etiquetas,
                cita = "«${LeerRed.texto(c, "texto") ?: ""}»",
                pie = pie,
                menu = menu,
            )
        }

        // Hay algo de la red: tarjetas o renglones sin texto.
        val hayAlgo = !(renglones.isEmpty() && sinTextoAtras.isEmpty())
        // The section title appears only when there is a card or a compact row. An outside count
        // alone shows no title.
        val titulo = if (hayAlgo) PERFIL_TITULO else null
        // With network content, the "+ " variants read as an addition; alone, the unprefixed
        // variants are used. Example: 4 outside and nothing from the network give "4
        // recomendaciones de personas fuera de tu red".
        val fueraTexto: String? = when {
            fuera <= 0 -> null
            hayAlgo && fuera == 1 -> PERFIL_FUERA_1
            hayAlgo -> PERFIL_FUERA_N.replace("{n}", fuera.toString())
            fuera == 1 -> PERFIL_FUERA_1_SOLO
            else -> PERFIL_FUERA_N_SOLO.replace("{n}", fuera.toString())
        }

        // The button is null when the network says the user cannot recommend. Without a profile
        // name it uses the no-name text.
        val boton = when {
            !puedoRec -> null
            nombre.isEmpty() -> PERFIL_BOTON_SIN_NOMBRE
            else -> PERFIL_BOTON.replace("{nombre}", nombre)
        }

        // The recommend button alone does not make the block visible; that needs network content
        // or an outside count above 0.
        val visible = hayAlgo || fuera > 0
        return PerfilRecomendadoSalida(
            visible = visible,
            titulo = titulo,
            tarjetas = renglones,
            // PerfilRecomendadoSalida names these pie, botonRecomendar and renglones.
            pie = fueraTexto,
            botonRecomendar = boton,
            renglones = sinTextoAtras,
        )
    }

    /**
     * El renglón "Lo recomiendan X".
     */
    fun renglonDeRecomendacionesSinTexto(nombres: List<String?>): String? {
        // n counts every entry, including null or blank names, so unnamed people still count
        // toward the verb and the totals.
        val n = nombres.size
        if (n == 0) return null
        val palabras = nombres.map { primeraPalabraSinTexto(it) }
        val nombrables = palabras.filter { it.isNotEmpty() }
        // The singular verb is used only when there is exactly one entry.
        val verbo = if (n == 1) "Lo recomienda" else "Lo recomiendan"
        if (nombrables.isEmpty()) {
            // No entry can be named, so only the count is shown, e.g. "Lo recomiendan 3 personas".
            return if (n == 1) "$verbo 1 persona" else "$verbo $n personas"
        }
        // Full listing happens only when every entry has a name and there are at most three.
        // Example: Ana, Luis, Eva give "Lo recomiendan Ana, Luis y Eva".
        if (nombrables.size == n && n <= 3) {
            val cola = if (nombrables.size == 1) nombrables[0]
                else nombrables.dropLast(1).joinToString(", ") + " y " + nombrables.last()
            return "$verbo $cola"
        }
        // Otherwise at most two names are shown and the rest is counted. Five named people give
        // "Lo recomiendan Ana, Luis y 3 más". With two entries and one of them unnamed, dos is
        // ["Ana"] and resto is 1, giving "Lo recomiendan Ana y 1 persona más".
        val dos = nombrables.take(2)
        val resto = n - dos.size
        val pie = when {
            nombrables.size == n -> "$resto más"
            resto == 1 -> "1 persona más"
            else -> "$resto personas más"
        }
        return "$verbo ${dos.joinToString(", ")} y $pie"
    }

    /**
     * Agrupa las recomendaciones sin texto por oficio.
     */
    fun renglonesSinTexto(sinTexto: List<JsonObject>): List<RenglonSinTexto> {
        // LinkedHashMap keeps the groups in the order their first entry appears. Each value holds
        // the display label and the collected names.
        val grupos = LinkedHashMap<String, Pair<String, MutableList<String?>>>()
        for (c in sinTexto) {
            // The group key is the category id, or else its name, trimmed and lowercased. Entries
            // missing both share the "" key.
            val slug = (LeerRed.texto(c, "categoria") ?: LeerRed.texto(c, "categoria_nombre") ?: "")
                .trim().lowercase()
            val persona = LeerRed.objeto(c, "persona")
            // Names are stored as null when "sin_nombre" is true or the name is blank, so the
            // person is counted in the row but never named.
            val nombre = if (LeerRed.si(persona, "sin_nombre") == true) null
                else LeerRed.texto(persona, "nombre")?.trim()?.takeIf { it.isNotEmpty() }

            val acumulado = grupos[slug]
            if (acumulado == null) {
                // The label comes from the group's first entry only. If that entry has no category
                // name, the key is used with its first letter uppercased, e.g. "plomeria" becomes
                // "Plomeria".
                val vieneConOficio = LeerRed.texto(c, "categoria_nombre")?.trim() ?: ""
                val etiqueta = if (vieneConOficio.isEmpty()) {
                    slug.replaceFirstChar { it.uppercase() }
                } else {
                    vieneConOficio
                }
                grupos[slug] = Pair(etiqueta, mutableListOf(nombre))
            } else {
                acumulado.second.add(nombre)
            }
        }

        return grupos.map { (slug, acumulado) ->
            val (etiqueta, nombres) = acumulado
            // Each group starts with one name, so the row builder always gets at least one entry.
            val renglon = renglonDeRecomendacionesSinTexto(nombres)
            renglon?.let { RenglonSinTexto(slug, etiqueta, it) }
        }.filterNotNull()
    }

    /**
     * Arma las reseñas, primero las de tu red. El reparto de cada tarjeta lo hizo la red;
     * acá se arma la cabecera y la etiqueta "de tu red".
     */
    fun resenasSalida(respuesta: JsonObject?): ResenasConTuRedSalida {
        // Any failed guard returns this default with origen "habitual". A response that passes the
        // guards is marked "rpc".
        val descenso = ResenasConTuRedSalida(origen = "habitual") // ResenasConTuRedSalida names it origen
        val resp = respuesta ?: return descenso
        if (LeerRed.si(resp, "ok") != true) return descenso
        if (LeerRed.si(resp, "activo") != true) return descenso

        val deTuRed = LeerRed.entero(resp, "de_tu_red_total") ?: 0
        val resenas = LeerRed.lista(resp, "resenas").map { c ->
            TarjetaDeResena(
                id = LeerRed.texto(c, "id") ?: "",
                chip = if (LeerRed.si(c, "de_tu_red") == true) RESENAS_CHIP else null, // TarjetaDeResena names it chip
            )
        }
        // The header depends only on "de_tu_red_total" being above 0, not on how many cards carry
        // the "de tu red" chip.
        val titulo = if (deTuRed > 0) RESENAS_TITULO else null
        return ResenasConTuRedSalida(origen = "rpc", titulo = titulo, tarjetas = resenas, total = LeerRed.entero(resp, "total") ?: 0)
    }

    /**
     * El resultado de retirar o recomendar.
     */
    fun resultadoDeAccion(respuesta: JsonObject?): ResultadoDeAccionRed {
        // A null response is treated as having no connection.
        val r = respuesta ?: return ResultadoDeAccionRed(aviso = SIN_INTERNET)
        if (LeerRed.si(r, "ok") != true) {
            // For an error response, only the aviso field of TextosDeLaRed.avisoDeError's result
            // is used.
            return ResultadoDeAccionRed(aviso = TextosDeLaRed.avisoDeError(r).aviso)
        }
        if (LeerRed.si(r, "activo") != true) {
            // While the feature is paused, the notice says so, the sheet closes, and the
            // recommendation data is reloaded.
            return ResultadoDeAccionRed(aviso = PAUSA, cierraHoja = true, refresca = "recomendaciones_de") // ResultadoDeAccionRed names these cierraHoja and refresca
        }

        // Alta hecha: aviso con el nombre (o sin él) y recarga.
        val rec = LeerRed.objeto(r, "recomendacion")
        // A "recomendacion" object means a new recommendation was made. It is checked before the
        // withdraw flags, so it wins if both are present.
        if (rec != null) {
            val para = LeerRed.objeto(rec, "para")
            val aviso = if (LeerRed.si(para, "sin_nombre") == true) EXITO_SIN_NOMBRE
                else EXITO.replace("{nombre}", primeraPalabra(LeerRed.texto(para, "nombre")))
            return ResultadoDeAccionRed(aviso = aviso, cierraHoja = true, refresca = "recomendaciones_de")
        }

        // Retirada (o ya estaba): sin aviso propio.
        if (LeerRed.si(r, "retirada") == true || LeerRed.si(r, "ya_estaba") == true) {
            // Withdrawing, or finding the recommendation already gone, shows no notice and leaves
            // the sheet open, but still reloads.
            return ResultadoDeAccionRed(aviso = null, cierraHoja = false, refresca = "recomendaciones_de")
        }

        // No known outcome matched, so the generic notice is shown with the other fields at their
        // defaults.
        return ResultadoDeAccionRed(aviso = GENERICO)
    }

    /**
     * Arma la línea de "Hicieron N tratos con gente de tu red".
     */
    fun tratosSalida(respuesta: JsonObject?): TratosConTuRedSalida {
        val oculto = TratosConTuRedSalida(visible = false)
        val r = respuesta ?: return oculto
        if (LeerRed.si(r, "ok") != true) return oculto
        if (LeerRed.si(r, "activo") != true) return oculto
        // Respuesta limitada: no se muestra.
        if (LeerRed.si(r, "limitado") == true) return oculto

        val total = LeerRed.entero(r, "total") ?: 0
        if (total <= 0) return oculto

        // "gente" is the number of people involved. The "personas" list can be shorter, and the
        // difference is counted rather than named.
        val apiladas = LeerRed.entero(r, "gente") ?: 0
        val publicos = LeerRed.lista(r, "personas")

        // Una persona SIN NOMBRE aparece en el contador pero NO en la línea: no se puede nombrar.
        val nombrados = publicos.filter { LeerRed.si(it, "sin_nombre") != true }
        val nombres = nombrados.map { primeraPalabra(LeerRed.texto(it, "nombre")) }
        // Los que no se nombran se cuentan en el resto.
        val sinNombre = apiladas - nombres.size

        // The singular title is used only when the total is exactly 1.
        val titulo = if (total == 1) TRATOS_TITULO_1
            else TRATOS_TITULO_N.replace("{n}", total.toString())

        // With no names there is only a title. One name and nobody left over uses the single-deal
        // wording only when the total is 1. Two or more names with nobody left over use
        // TRATOS_DOS, which shows only the first two names.
        val linea: String? = when {
            nombres.isEmpty() -> null
            sinNombre <= 0 && nombres.size == 1 ->
                (if (total == 1) TRATOS_UNO else TRATOS_UNO_VARIOS).replace("{a}", nombres[0])
            sinNombre <= 0 && nombres.size >= 2 ->
                TRATOS_DOS.replace("{a}", nombres[0]).replace("{b}", nombres[1])
            else ->
                TRATOS_CON_RESTO.replace("{nombres}", nombres.joinToString(", "))
                    .replace("{resto}", sinNombre.toString())
        }

        return TratosConTuRedSalida(visible = true, titulo = titulo, subtitulo = linea) // TratosConTuRedSalida names it subtitulo
    }
}
