package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Tras la verificación de Didit, una tarjeta invita al prestador a lo que sigue: mostrar el
 * sello de Hacienda o inscribirse en Hacienda.
 *
 * Lee con la sesión ya refrescada ([SessionReconciler.ensureFresh]) antes de consultar.
 *
 * Es SUGERENCIA, no barrera: cualquier fallo deja todo como está (sin tarjeta, sin romper el
 * inicio).
 */
internal object DespuesDeDidit {
    const val TITULO_INSCRITA = "Encontramos tu cédula en Hacienda"
    const val CUERPO_INSCRITA = "¿Querés mostrar el sello «Inscrito en Hacienda» en tu perfil?"
    const val TITULO_NO_INSCRITA =
        "Para facturar tus trabajos necesitás inscribirte en Hacienda"
    const val CUERPO_NO_INSCRITA = "Te mostramos cómo, paso a paso."
    const val BOTON_MOSTRAR = "Sí, mostrarlo"
    const val BOTON_VER_COMO = "Ver cómo"
    const val AHORA_NO = "Ahora no"
    const val LISTO_MOSTRAR = "Listo: tu perfil muestra el sello."

    /** Señal para abrir la pantalla de Requisitos. */
    val abrirEnRequisitos = MutableStateFlow(false)

    /** Resultado de la consulta al padrón de Hacienda. */
    enum class Padron {
        INSCRITA,
        NO_INSCRITA,
        NO_RESPONDE,

        /** La cédula no coincide con la de Didit, o el documento no es una cédula costarricense. */
        OTRO_DOCUMENTO,
    }

    enum class Accion { MOSTRAR_SELLO, VER_COMO }

    data class Tarjeta(
        val titulo: String,
        val cuerpo: String,
        val principal: String,
        val secundario: String,
        val accion: Accion,
    )

    /** Lo que hace falta para pintar la tarjeta sin más consultas (el padrón ya se consultó). */
    data class Estado(
        val tarjeta: Tarjeta?,
        /** Cédula verificada por Didit; con ella se crea el perfil cuando no lo hay. */
        val cedula: String?,
        /** Respuesta del padrón; su régimen y actividades crean el perfil cuando no lo hay. */
        val consulta: SelloHacienda.Consulta?,
        val hayPerfil: Boolean,
    )

    /** Clave, por usuario, que marca la tarjeta como tocada. */
    fun clave(uid: String) = "fiscal.despues_de_didit.tocado.${uid.lowercase()}"

    /**
     * Consulta en orden lo necesario para pintar la tarjeta. Con [yaTocoUnBoton] no lee nada.
     * Devuelve null si no es prestador con un servicio activo o si algo falla.
     */
    suspend fun leer(uid: String, yaTocoUnBoton: Boolean): Estado? {
        // Checked before the session refresh, so a user who already tapped causes no network call.
        if (yaTocoUnBoton) return null
        // Any exception from the session, a query or decoding becomes null, so startup goes on
        // without a card.
        return runCatching {
            SessionReconciler.ensureFresh()
            val servicios = supabase.postgrest["services"]
                .select(Columns.list("id")) {
                    filter {
                        eq("provider_id", uid)
                        eq("is_active", true)
                    }
                    // Only the existence of one active service matters, so one row is enough.
                    limit(1)
                }
                .decodeList<JsonObject>()
            // This returns from leer itself, not just from the runCatching block: with no active
            // service there is no Estado at all.
            if (servicios.isEmpty()) return null

            val filas = supabase.postgrest["identity_verifications"]
                .select(
                    Columns.list(
                        "status",
                        "documento_pais",
                        "documento_tipo",
                        "cedula_normalizada",
                        "numero_personal",
                        "nombre_verificado",
                        "created_at"
                    )
                ) {
                    filter {
                        eq("user_id", uid)
                        eq("provider", "didit")
                    }
                }
                .decodeList<JsonObject>()
                .map { fila ->
                    fun s(campo: String) =
                        (fila[campo] as? JsonPrimitive)?.takeIf { it.isString }?.content
                    // Fields that are missing or not JSON strings, including JSON null, reach
                    // FilaDidit as null.
                    PerfilFiscalSinFormulario.FilaDidit(
                        s("status"),
                        s("documento_pais"),
                        s("documento_tipo"),
                        s("cedula_normalizada"),
                        s("numero_personal"),
                        s("nombre_verificado"),
                        s("created_at")
                    )
                }
            val identidad = PerfilFiscalSinFormulario.identidad(filas)

            // If several rows come back for the uid, only the first is used.
            val fila = supabase.postgrest["tax_profiles"]
                .select(Columns.list("cedula", "cedula_type", "is_active")) {
                    filter { eq("user_id", uid) }
                }
                .decodeList<JsonObject>()
                .firstOrNull()
            // Yields null for a missing row, a missing field or a non-string value.
            fun ts(campo: String) =
                (fila?.get(campo) as? JsonPrimitive)?.takeIf { it.isString }?.content
            // Solo un "false" explícito cuenta como perfil inactivo.
            val activo = (fila?.get("is_active") as? JsonPrimitive)?.content != "false"
            val perfil = PerfilFiscalSinFormulario.perfil(
                fila != null,
                activo,
                ts("cedula_type"),
                ts("cedula"),
                identidad.cedula
            )

            // Solo la cédula costarricense de una persona física se consulta en Hacienda.
            if (identidad.identidad != PerfilFiscalSinFormulario.Identidad.DIDIT_CRI ||
                perfil == PerfilFiscalSinFormulario.Perfil.JURIDICA ||
                perfil == PerfilFiscalSinFormulario.Perfil.OTRA_CEDULA
            ) {
                // tarjeta() gives no card for OTRO_DOCUMENTO, so this Estado always has a null
                // tarjeta but still carries the cedula. Here any profile except NINGUNO counts as
                // hayPerfil.
                return Estado(
                    tarjeta = tarjeta(true, Padron.OTRO_DOCUMENTO, false, false),
                    cedula = identidad.cedula,
                    consulta = null,
                    hayPerfil = perfil != PerfilFiscalSinFormulario.Perfil.NINGUNO,
                )
            }

            // If identidad.cedula is null, the exception is caught below and leer returns null.
            val consulta = SelloHaciendaServidor.consultar(identidad.cedula!!, "fisica")
            val padron =
                when {
                    // Order matters: a Didit mismatch wins over any inscription result, and "not
                    // found" is checked before the inscrito flag. A null or failed consulta falls
                    // through to NO_RESPONDE, which shows no card.
                    consulta?.ok == true && consulta.diditCoincide == false -> Padron.OTRO_DOCUMENTO
                    consulta?.ok == true && consulta.encontrado == false -> Padron.NO_INSCRITA
                    consulta?.ok == true && consulta.inscrito == true -> Padron.INSCRITA
                    consulta?.ok == true && consulta.inscrito == false -> Padron.NO_INSCRITA
                    else -> Padron.NO_RESPONDE
                }
            // Because of the short-circuit, miSello is only queried when the profile matches the
            // Didit cedula.
            val selloVisible =
                perfil == PerfilFiscalSinFormulario.Perfil.COINCIDE &&
                        SelloHaciendaServidor.miSello()?.publico == true
            // Only a COINCIDE profile counts as existing here. With any other profile state,
            // mostrarSello upserts one first.
            Estado(
                tarjeta = tarjeta(true, padron, selloVisible, false),
                cedula = identidad.cedula,
                consulta = consulta,
                hayPerfil = perfil == PerfilFiscalSinFormulario.Perfil.COINCIDE,
            )
        }.getOrNull()
    }

    /** Tarjeta que corresponde al padrón, o null si no hay nada que ofrecer. */
    fun tarjeta(ofrece: Boolean, padron: Padron, selloVisible: Boolean, yaTocoUnBoton: Boolean): Tarjeta? =
        if (ofrece && !yaTocoUnBoton) {
            // Only two cases get a card: INSCRITA with the seal hidden, and NO_INSCRITA.
            // NO_RESPONDE and OTRO_DOCUMENTO give none.
            when {
                padron == Padron.INSCRITA && !selloVisible ->
                    Tarjeta(
                        TITULO_INSCRITA,
                        CUERPO_INSCRITA,
                        BOTON_MOSTRAR,
                        AHORA_NO,
                        Accion.MOSTRAR_SELLO
                    )

                padron == Padron.NO_INSCRITA ->
                    Tarjeta(
                        TITULO_NO_INSCRITA,
                        CUERPO_NO_INSCRITA,
                        BOTON_VER_COMO,
                        AHORA_NO,
                        Accion.VER_COMO
                    )

                else -> null
            }
        } else {
            null
        }

    /**
     * Crea el perfil fiscal si aún no existe y marca el sello como visible. Devuelve true solo si
     * el servidor devolvió exactamente una fila actualizada.
     */
    suspend fun mostrarSello(uid: String, estado: Estado): Boolean =
        runCatching {
            SessionReconciler.ensureFresh()
            if (!estado.hayPerfil) {
                // Without a stored consulta or cedula, this returns false from mostrarSello before
                // any write.
                val consulta = estado.consulta ?: return false
                val actividades = consulta.actividades.map {
                    PerfilFiscalSinFormulario.Actividad(
                        it.codigo,
                        it.descripcion,
                        it.activa
                    )
                }
                // The RPC result is not read. A failed call throws, and mostrarSello returns
                // false.
                supabase.postgrest.rpc(
                    "upsert_tax_profile",
                    PerfilFiscalSinFormulario.upsert(
                        estado.cedula ?: return false,
                        consulta.regimen,
                        actividades
                    )
                )
                // Se vuelve a consultar el padrón con la cédula recién guardada.
                SelloHaciendaServidor.consultar(estado.cedula, "fisica")
            }
            // Con `select` la fila actualizada vuelve en la misma respuesta.
            val fila = supabase.postgrest["tax_profiles"]
                .update(
                    buildJsonObject { put("mostrar_sello", true) }
                ) {
                    // Without this select the update returns no rows, and the size check below
                    // would always fail.
                    select(Columns.list("user_id"))
                    filter { eq("user_id", uid) }
                }
                .decodeList<JsonObject>()
            // No tax_profiles row for the uid means zero rows, so the result is false.
            fila.size == 1
        }
            .getOrDefault(false)
}
