package com.renvonex.app.data

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// decide, sin efectos, a qué pantalla va el abordaje sin formulario y qué claves de
// texto muestra cada una.
object PerfilFiscalSinFormulario {

    const val CATEGORIA_CONTADORES = "contabilidad"

    /** la liga de la oficina virtual de hacienda cuando la config no sirve. */
    const val OVI_POR_DEFECTO = "https://ovitribucr.hacienda.go.cr"
    const val CLAVE_OVI = "hacienda_ovi_url"

    enum class Identidad {
        /** didit aprobó con cédula física: dato exacto y confiable. */
        DIDIT_CRI,
        /** didit aprobó otro documento que no es la cédula física de costa rica. */
        OTRO_DOCUMENTO,
        /** hay una verificación didit pendiente. */
        PENDIENTE,
        /** no hay identidad verificada todavía. */
        NINGUNA,
    }

    /** a qué pantalla sale el flujo. */
    enum class Pantalla(val evento: String) {
        FORMULARIO_VIEJO("formulario_viejo"),
        UNO("1"),
        DOS("2"),
        TRES("3"),
        CINCO("5"),
        SEIS("6"),
    }

    /** qué pasó tras tocar "ya me inscribí". */
    enum class TrasYaMeInscribi { NADA, NO_APARECE }

    enum class Sello { VIGENTE, EN_REVISION, OTRO }
    enum class Tarjeta { VERDE, EN_REVISION, NEUTRA }

    /** una fila de verificación de didit. */
    data class FilaDidit(
        val status: String?,
        val pais: String?,
        val tipo: String?,
        val cedulaNormalizada: String?,
        /** respaldo cuando no viene la cédula normalizada. */
        val numeroPersonal: String?,
        val nombre: String?,
        // fecha de creación; se compara como texto
        val creada: String?,
    )

    data class LaIdentidad(
        val identidad: Identidad,
        /** solo viene lleno cuando identidad == DIDIT_CRI. */
        val cedula: String? = null,
        val nombre: String? = null,
    )

    /** lo que ya estaba guardado del perfil fiscal. */
    sealed interface Guardado {
        data object No : Guardado
        data object NoInscrita : Guardado
        data class Inscrita(val regimen: String?) : Guardado
    }

    /** lo que dijo la consulta viva a hacienda. */
    sealed interface Padron {
        data class Inscrita(val regimen: String?) : Padron
        data object NoInscrita : Padron
        data object NoEncontrada : Padron
        /** el server no pudo decidir; NO es una respuesta de hacienda. */
        data object Desconocida : Padron
        /** el código del error, p. ej. apagada o muchas_consultas. */
        data class Error(val codigo: String) : Padron
    }

    /** una actividad económica del contribuyente. */
    data class Actividad(val codigo: String?, val descripcion: String?, val activa: Boolean?)

    data class Decision(
        val pantalla: Pantalla,
        /** se consultó a hacienda. */
        val seConsulta: Boolean,
        /** se crea el perfil con el upsert sin foto. */
        val seCreaPerfil: Boolean = false,
        /** en la dos manda este régimen; simplificado siempre sale sin guía. */
        val regimen: String? = null,
        val camino6: Camino6? = null,
    ) {
        /**
         * the invoice guide appears only on the two with the tradicional régimen; a null or
         * simplificado régimen never shows it.
         */
        val guiaDeFacturas: Boolean get() = pantalla == Pantalla.DOS && regimen == "tradicional"
    }

    enum class Camino6(val clave: String) {
        CEDULA_NO_COINCIDE("cedula_no_coincide"),
        IDENTIDAD_EN_CONFLICTO("identidad_en_conflicto"),
    }

    enum class SesionDidit {
        /** sin sesión: se abre didit. */
        ABRIR,
        /** didit avisa que ya se verificó: no es error, es éxito. */
        YA_VERIFICADO,
        /** hay que esperar un rato antes de volver a intentar. */
        ESPERAR_UN_RATO,
        /** se apaga el botón. */
        PAUSADA,
        /** se va al camino manual; el botón se apaga con el aviso de pausa. */
        IR_AL_MANUAL,
    }

    data class AlTocarVerificar(
        val abreDidit: Boolean,
        /** vuelve a leer el estado. */
        val relee: Boolean,
        val aviso: String?,
        /** si el botón queda prendido. */
        val botonPrendido: Boolean,
    )

    /** con guiones solo para la física de 9 dígitos; lo demás se devuelve igual. */
    fun cedulaConGuiones(c: String): String =
        if (c.length == 9) "${c[0]}-${c.substring(1, 5)}-${c.substring(5)}" else c

    /** solo se acepta una liga https sin credenciales a hacienda.go.cr o un subdominio;
     *  cualquier otra cosa (vacío, basura) cae a la de siempre. */
    fun oviUrl(config: String?): String {
        val s = config.orEmpty().trim()
        // a string that can't be parsed makes URI throw, which falls back to the default. An empty
        // string parses with no host and falls back one line later. A valid link is returned
        // trimmed.
        val u = runCatching { java.net.URI(s) }.getOrNull() ?: return OVI_POR_DEFECTO
        val host = u.host?.lowercase() ?: return OVI_POR_DEFECTO
        // the leading dot in the suffix check means "xhacienda.go.cr" does not match, and any
        // user@ part in the link is rejected.
        val esHacienda = u.scheme.equals("https", true) && u.userInfo == null &&
            (host == "hacienda.go.cr" || host.endsWith(".hacienda.go.cr"))
        return if (esHacienda) s else OVI_POR_DEFECTO
    }

    // ----- identidad: cédula verificada por didit -----

    fun identidad(filas: List<FilaDidit>): LaIdentidad {
        val aprobados = filas.filter { it.status == "approved" }
        val candidato = aprobados.mapNotNull { r ->
            val pais = r.pais?.filterNot { it.isWhitespace() }?.uppercase()
            val tipo = (r.tipo ?: "").filter { it.isLetter() }.lowercase()
            val cedula = r.cedulaNormalizada ?: r.numeroPersonal
            // spaces are stripped and case is ignored in the country, and only letters are kept in
            // the type. So " cri" and "Identity_Card" both qualify.
            r.takeIf { pais == "CRI" && (tipo == "identitycard" || tipo == "id") && cedula != null && NUEVE.matches(cedula) }
                ?.let { it to cedula }
        }.sortedWith(compareBy<Pair<FilaDidit, String?>> { it.first.cedulaNormalizada == null }.thenByDescending { it.first.creada.orEmpty() })
            .firstOrNull()
        if (candidato != null) {
            val c = candidato.first
            return LaIdentidad(Identidad.DIDIT_CRI, candidato.second, c.nombre)
        }
        // approved rows where none is a Costa Rican ID card beat a pending row, so the result is
        // OTRO_DOCUMENTO, not PENDIENTE.
        if (aprobados.isNotEmpty()) return LaIdentidad(Identidad.OTRO_DOCUMENTO)
        if (filas.any { it.status == "pending" }) return LaIdentidad(Identidad.PENDIENTE)
        return LaIdentidad(Identidad.NINGUNA)
    }

    /** física de 9 dígitos sin 0 al frente. */
    private val NUEVE = Regex("^[1-9][0-9]{8}$")

    // ----- perfil: compara la cédula guardada con la de didit -----

    fun perfil(existe: Boolean, activo: Boolean, tipo: String?, cedula: String?, cedulaDidit: String?): Perfil {
        if (!existe || !activo) return Perfil.NINGUNO
        if (tipo != "fisica") return Perfil.JURIDICA
        if (cedulaDidit == null) return Perfil.FISICA
        // keeps only digits and drops the leading 0 of a 10-digit form. For example,
        // "01-2345-6789" becomes "0123456789" and then "123456789", which matches the 9-digit
        // didit cédula. A null saved cédula becomes "" and ends as OTRA_CEDULA.
        val d = cedula.orEmpty().filter { it.isDigit() }.let { if (it.length == 10 && it.startsWith("0")) it.substring(1) else it }
        return if (d == cedulaDidit) Perfil.COINCIDE else Perfil.OTRA_CEDULA
    }

    enum class Perfil { NINGUNO, JURIDICA, COINCIDE, OTRA_CEDULA, FISICA }

    // ----- las decisiones -----

    fun antesDeConsultar(perillas: Boolean, identidad: Identidad, perfil: Perfil): Decision? {
        if (!perillas) return Decision(Pantalla.FORMULARIO_VIEJO, false)
        // this check runs before the NINGUNA/PENDIENTE check, so a juridical profile or another
        // document goes to the six even with no usable identity. A null result covers NINGUNO,
        // COINCIDE and FISICA with a DIDIT_CRI identity.
        if (perfil == Perfil.JURIDICA || identidad == Identidad.OTRO_DOCUMENTO) return Decision(Pantalla.SEIS, false)
        if (identidad == Identidad.NINGUNA || identidad == Identidad.PENDIENTE) return Decision(Pantalla.UNO, false)
        if (perfil == Perfil.OTRA_CEDULA) return Decision(Pantalla.SEIS, false, camino6 = Camino6.CEDULA_NO_COINCIDE)
        return null // tiene perfil y su identidad es compatible: no entra a este abordaje
    }

    fun despuesDeConsultar(
        perfil: Perfil,
        padron: Padron,
        guardado: Guardado,
        /** false si la cédula no coincide con la verificada por didit: va a la seis. */
        diditCoincide: Boolean? = null,
        /** el upsert se rechazó por 23505. */
        upsert23505: Boolean = false,
    ): Decision {
        // apagada manda al formulario viejo antes que todo
        if (padron == Padron.Error("apagada")) return Decision(Pantalla.FORMULARIO_VIEJO, true)
        // a null diditCoincide means no comparison was made; only an explicit false sends the flow
        // to the six.
        if (diditCoincide == false) return Decision(Pantalla.SEIS, true)
        if (perfil == Perfil.NINGUNO) {
            if (padron is Padron.Inscrita) {
                if (upsert23505) return Decision(Pantalla.SEIS, true, camino6 = Camino6.IDENTIDAD_EN_CONFLICTO)
                return Decision(Pantalla.DOS, true, seCreaPerfil = true, regimen = padron.regimen)
            }
            // with no profile, NoEncontrada is treated the same as NoInscrita.
            return if (padron == Padron.NoInscrita || padron == Padron.NoEncontrada) Decision(Pantalla.TRES, true)
            else Decision(Pantalla.CINCO, true) // desconocida o error: neutro
        }
        // con perfil: el padrón fresco manda sobre lo guardado; lo guardado completa los huecos.
        val efectivo: Guardado = when (padron) {
            is Padron.Inscrita -> Guardado.Inscrita(padron.regimen)
            Padron.NoInscrita -> Guardado.NoInscrita
            Padron.Desconocida -> Guardado.No
            // when the live lookup finds nothing, the saved state is kept, and having nothing
            // saved counts as not registered. Desconocida instead discards what was saved and goes
            // neutral, while Error keeps what was saved.
            Padron.NoEncontrada -> if (guardado == Guardado.No) Guardado.NoInscrita else guardado
            is Padron.Error -> guardado
        }
        return when (efectivo) {
            is Guardado.Inscrita -> Decision(Pantalla.DOS, true, regimen = efectivo.regimen)
            Guardado.NoInscrita -> Decision(Pantalla.TRES, true)
            Guardado.No -> Decision(Pantalla.CINCO, true)
        }
    }

    fun despuesDeYaMeInscribi(
        perfil: Perfil,
        padron: Padron,
        guardado: Guardado,
        diditCoincide: Boolean? = null,
    ): Decision {
        // desconocida o un error que no sea apagada: neutro
        if (padron == Padron.Desconocida || (padron is Padron.Error && padron.codigo != "apagada")) {
            return Decision(Pantalla.CINCO, true)
        }
        return despuesDeConsultar(perfil, padron, guardado, diditCoincide)
    }

    /** el resultado de tocar "ya me inscribí", en una sola palabra. */
    fun resultadoYaMeInscribi(d: Decision, padron: Padron): String = when {
        d.pantalla == Pantalla.DOS -> "inscrita"
        d.pantalla == Pantalla.TRES -> "no_aparece"
        // this is reached only when the decision is neither the two nor the three.
        padron == Padron.Error("muchas_consultas") -> "muchas_consultas"
        else -> "hacienda_no_responde"
    }

    /**
     * this repeats the profile-creation condition of despuesDeConsultar but leaves out the
     * upsert23505 rejection.
     */
    fun seCreaPerfil(perfil: Perfil, padron: Padron, diditCoincide: Boolean?): Boolean =
        perfil == Perfil.NINGUNO && padron is Padron.Inscrita && diditCoincide != false

    // ----- actividad -----

    /** la primera marcada como activa; si ninguna lo está, null. */
    fun actividad(acts: List<Actividad>): Actividad? = acts.firstOrNull { it.activa == true }

    // ----- sello + tarjeta -----

    fun sello(vigente: Boolean, camino: String?): Sello = when {
        vigente -> Sello.VIGENTE
        camino == "en_revision" -> Sello.EN_REVISION
        else -> Sello.OTRO
    }

    fun tarjeta(sello: Sello): Tarjeta = when (sello) {
        Sello.VIGENTE -> Tarjeta.VERDE
        Sello.EN_REVISION -> Tarjeta.EN_REVISION
        Sello.OTRO -> Tarjeta.NEUTRA
    }

    /** la clave de texto del régimen; null si no es uno conocido. */
    fun claveDelRegimen(regimen: String?): String? = when (regimen) {
        "tradicional" -> "p2.regimen_tradicional"
        "simplificado" -> "p2.regimen_simplificado"
        else -> null
    }

    // ----- las claves de texto de cada pantalla: (principal, sello) -----

    fun textos(
        d: Decision,
        perfil: Perfil,
        tarjeta: Tarjeta = Tarjeta.VERDE,
        tras: TrasYaMeInscribi = TrasYaMeInscribi.NADA,
        /** aviso opcional que se suma en la pantalla uno. */
        aviso: String? = null,
    ): Pair<List<String>, List<String>> {
        // a profile about to be created by this decision already counts as having a profile for
        // the text.
        val conPerfil = perfil != Perfil.NINGUNO || d.seCreaPerfil
        return when (d.pantalla) {
            Pantalla.FORMULARIO_VIEJO -> emptyList<String>() to emptyList()
            Pantalla.UNO -> listOfNotNull("p1", aviso) to emptyList()
            Pantalla.CINCO -> (if (conPerfil) listOf("p5") else listOf("p5.titulo", "p5.texto_sin_perfil", "p5.boton")) to emptyList()
            Pantalla.TRES -> buildList {
                add("p3")
                if (tras == TrasYaMeInscribi.NO_APARECE) {
                    add(if (conPerfil) "p3.todavia_no" else "p3.todavia_no_sin_perfil")
                }
            } to emptyList()
            // without a camino6 the six shows only its generic key.
            Pantalla.SEIS -> (d.camino6?.let { listOf("p6.titulo", "caminos.${it.clave}", "p6.boton") } ?: listOf("p6")) to emptyList()
            Pantalla.DOS -> buildList {
                add("p2")
                when (tarjeta) {
                    Tarjeta.EN_REVISION -> {
                        add("p2.revision_texto")
                        add("p2.revision_nota_mostrar")
                    }
                    Tarjeta.NEUTRA -> {}
                    Tarjeta.VERDE -> {}
                }
                if (d.guiaDeFacturas) {
                    add("p2.enlace_guia")
                    add("p4")
                }
            } to when (tarjeta) {
                // the sello key is added for both EN_REVISION and NEUTRA cards.
                Tarjeta.VERDE -> emptyList()
                // toda tarjeta que no sea verde lleva el sello de texto
                else -> listOf("p2.sello_texto")
            }
        }
    }

    // ----- qué hace el botón según la sesión de didit -----

    fun alTocarVerificar(s: SesionDidit): AlTocarVerificar = when (s) {
        SesionDidit.ABRIR -> AlTocarVerificar(true, false, null, true)
        SesionDidit.ESPERAR_UN_RATO -> AlTocarVerificar(false, false, "didit.esperar_un_rato", true)
        // both states give the same result: the pause notice is shown, the button is turned off
        // and nothing is reread.
        SesionDidit.PAUSADA, SesionDidit.IR_AL_MANUAL -> AlTocarVerificar(false, false, "didit.pausada", false)
        SesionDidit.YA_VERIFICADO -> AlTocarVerificar(false, true, null, true)
    }

    // ----- el upsert del registro sin foto -----

    /** el cuerpo del upsert: solo los dígitos de la cédula, un régimen válido (o tradicional)
     *  y la actividad activa; sin nombre comercial, correo ni foto. */
    fun upsert(cedula: String, regimen: String?, acts: List<Actividad>): kotlinx.serialization.json.JsonObject {
        val a = actividad(acts)
        return buildJsonObject {
            // only digits are sent, so "1-2345-6789" becomes "123456789".
            put("p_cedula", cedula.filter { it.isDigit() })
            put("p_cedula_type", "fisica")
            // any other régimen, including null, is sent as "tradicional".
            put("p_regime", if (regimen == "simplificado" || regimen == "tradicional") regimen else "tradicional")
            put("p_activity_code", a?.codigo)
            put("p_activity_name", a?.descripcion)
            put("p_business_name", null as String?)
            put("p_fiscal_email", null as String?)
            put("p_cedula_photo_path", null as String?)
        }
    }
}
