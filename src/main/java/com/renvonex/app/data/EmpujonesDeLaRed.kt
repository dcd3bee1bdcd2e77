package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.util.Locale
import java.util.UUID

/** Decide qué muestran los empujones de la red y qué RPC corresponde a cada toque. */
object EmpujonesDeLaRed {

    /** Cuántas sugerencias se piden por vez. */
    const val CUANTAS_SE_PIDEN = 5

    /** Tope de sugeridos respondidos por día. */
    const val TOPE_POR_DIA = 3

    private fun rpcPedir(usuario: String): RpcLlamada =
        RpcLlamada("pedir_conexion", buildJsonObject {
            put("p_user", usuario)
            // p_codigo is sent as an explicit JSON null, not left out.
            put("p_codigo", JsonNull)
            put("p_origen", "sugerencia")
        })

    private fun rpcDescartar(usuario: String): RpcLlamada =
        RpcLlamada("descartar_sugerencia", buildJsonObject {
            put("p_user", usuario)
        })

    /** La memoria de hoy, o null si es de otro día. */
    fun deHoy(memoria: MemoriaDeEmpujones?, hoy: String): MemoriaDeEmpujones? =
        memoria?.takeIf { it.fecha == hoy }

    /** Qué hacer con un toque. */
    fun alTocar(
        toque: ToqueDeEmpujon,
        usuario: String?,
        respuestaDelPedido: JsonObject?,
        hoy: String,
        memoria: MemoriaDeEmpujones?,
    ): ResultadoDelToque {
        val id = id(usuario)
        when (toque) {
            // Only navigation happens: no RPC is sent and the memory passes through unchanged.
            ToqueDeEmpujon.VERIFICAR ->
                return ResultadoDelToque(null, memoria, null, abre = "verificar")
            ToqueDeEmpujon.CERRAR -> {
                // Hiding applies only to today. A memory from another day is replaced by a fresh
                // one before being hidden.
                val hoyMem = deHoy(memoria, hoy) ?: MemoriaDeEmpujones(hoy)
                return ResultadoDelToque(null, hoyMem.copy(oculta = true), null, null)
            }
            ToqueDeEmpujon.NO -> {
                return ResultadoDelToque(
                    rpcDescartar(id),
                    anotando(id, memoria, hoy),
                    null,
                    null,
                )
            }
            ToqueDeEmpujon.NOS_CONOCEMOS -> {
                val fase1 = TextosDeRedFase1.resultadoNosConocemos(id, respuestaDelPedido)
                // The RPC is sent either way. Only when fase1.filaSale is the person recorded for
                // today; otherwise the memory is untouched and fase1.aviso is shown.
                if (fase1.filaSale) return ResultadoDelToque(rpcPedir(id), anotando(id, memoria, hoy), null, null)
                return ResultadoDelToque(rpcPedir(id), memoria, fase1.aviso, null)
            }
        }
    }

    /** Conectarse a alguien fuera de la tarjeta del inicio. A diferencia de
     *  [alTocar], no usa ni devuelve la memoria de hoy. */
    fun alSumarlo(
        usuario: String?,
        respuestaDelPedido: JsonObject?,
        nombre: String?,
        sinNombre: Boolean?,
    ): ResultadoDeSumarlo {
        val rpc = rpcPedir(id(usuario))
        // A missing or non-ok response is reported as already in the network, with the error
        // notice and no message.
        if (!leerBooleano(respuestaDelPedido, "ok")) {
            return ResultadoDeSumarlo(
                rpc,
                botonSigue = true,
                confirmacion = null,
                aviso = TextosDeLaRed.avisoDeError(respuestaDelPedido).aviso,
            )
        }
        val nombreParaElTrato = nombreParaElTrato(nombre, sinNombre)
        val plantilla = if (textoDe(respuestaDelPedido, "estado") == "conectados") {
            "Ya se conocen con {nombre}"
        } else {
            "Listo: le mandamos tu pedido a {nombre}."
        }
        return ResultadoDeSumarlo(rpc, false, TextosDeLosEmpujones.con(plantilla, nombreParaElTrato), null)
    }

    /** El aviso al cerrar el trato: solo con los empujones prendidos y si todavía
     *  no hay conexión ("ninguna"). */
    fun avisoAlCerrarElTrato(
        prendidas: Boolean,
        conexion: JsonObject?,
        nombre: String?,
        sinNombre: Boolean?,
    ): AvisoDelTrato {
        if (!prendidas || conexion == null) return AvisoDelTrato.OCULTO
        // ok and activo must both be true. Missing or non-boolean fields count as false.
        if (!leerBooleano(conexion, "ok") || !leerBooleano(conexion, "activo")) return AvisoDelTrato.OCULTO
        if (textoDe(conexion, "estado") != "ninguna") return AvisoDelTrato.OCULTO
        return AvisoDelTrato(
            visible = true,
            pregunta = TextosDeLosEmpujones.con(
                "¿Se conocen con {nombre}? Sumalo a tu red",
                nombreParaElTrato(nombre, sinNombre),
            ),
            boton = "Nos conocemos",
        )
    }

    /** Cerrar con el "gracias": se envió, se cumplió el plazo y no se ofrece. */
    fun cerrarElGracias(enviada: Boolean, plazoCumplido: Boolean, ofrece: Boolean?): Boolean =
        enviada && plazoCumplido && ofrece == false

    /** El otro del trato, o null si está vacío o sos vos (sin importar mayúsculas). */
    fun otroDelTrato(otroId: String?, yoId: String?): String? = when {
        otroId.isNullOrBlank() -> null
        // With a null yoId the comparison is false, so otroId is returned unchanged.
        otroId.equals(yoId, ignoreCase = true) -> null
        else -> otroId
    }

    /** Si el trato se completó y hay otro a quien sumar. */
    fun sumaAlCerrarElTrato(estadoDelTrato: String?, otroId: String?): Boolean =
        estadoDelTrato == "completed" && !otroId.isNullOrBlank()

    /** Qué mostrar en la tarjeta del inicio: el primer sugerido válido que no
     *  se respondió hoy, o la invitación a verificar. */
    fun tarjetaDelInicio(
        prendidas: Boolean,
        respuesta: JsonObject?,
        yoVerificado: Boolean?,
        hoy: String,
        memoria: MemoriaDeEmpujones?,
    ): TarjetaDelInicio {
        if (!prendidas) return TarjetaDelInicio.NADA
        if (respuesta == null || !leerBooleano(respuesta, "ok") || !leerBooleano(respuesta, "activo")) {
            return TarjetaDelInicio.NADA
        }
        val sugerencias = LeerRed.lista(respuesta, "sugerencias")
        // An empty list hides the card entirely, including the invitation to verify.
        if (sugerencias.isEmpty()) return TarjetaDelInicio.NADA
        val mem = deHoy(memoria, hoy)
        if (mem?.oculta == true) return TarjetaDelInicio.NADA

        // Stored ids are lowercased here because the memory may hold them in another case.
        val respondidasId = (mem?.respondidas ?: emptyList()).map { it.lowercase() }.toSet()
        val primerSugerido = sugerencias.firstOrNull { fila ->
            val idFila = textoDe(fila, "user_id")
            // Rows whose user_id is not a valid UUID are skipped, and ids are compared lowercased
            // against today's answers.
            esUuid(idFila) && id(idFila) !in respondidasId
        } ?: return TarjetaDelInicio.NADA

        // Sin verificación, se invita a verificar en lugar de sugerir.
        if (yoVerificado == false) {
            // This check runs before the daily cap, so an unverified user is invited to verify
            // even after answering TOPE_POR_DIA suggestions. A null yoVerificado counts as
            // verified.
            return TarjetaDelInicio(
                visible = true,
                tipo = "verificar",
                titulo = "Verificá tu identidad para que tu red cuente",
                userId = null,
                fila = null,
                boton = BotonVerificar("Verificar identidad", ABRE_VERIFICAR),
                cerrar = true,
            )
        }
        // Con el tope del día alcanzado no se muestra nada.
        if (respondidasId.size >= TOPE_POR_DIA) return TarjetaDelInicio.NADA
        return TarjetaDelInicio(
            visible = true,
            tipo = "sugerencia",
            titulo = "¿Los conocés?",
            userId = id(textoDe(primerSugerido, "user_id")),
            fila = TextosDeRedFase1.filaDeSugerencia(primerSugerido),
            boton = null,
            cerrar = true,
        )
    }

    /** El primer nombre para el trato; sin nombre real dice "esa persona". */
    fun nombreParaElTrato(nombre: String?, sinNombre: Boolean?): String {
        val primera = primeraPalabra(nombre)
        // The literal "Usuario" is treated as no real name. For "  Ana María ", this returns
        // "Ana".
        return if (sinNombre == true || primera.isEmpty() || primera == "Usuario") "esa persona" else primera
    }

    /** La memoria con una persona sumada; sin repetirla. */
    private fun anotando(id: String, memoria: MemoriaDeEmpujones?, hoy: String): MemoriaDeEmpujones {
        val mem = deHoy(memoria, hoy) ?: MemoriaDeEmpujones(hoy)
        val nuevo = id(id)
        // The duplicate check ignores case, so the same person is never counted twice toward the
        // daily cap.
        if (nuevo in mem.respondidas.map { it.lowercase() }) return mem
        return mem.copy(respondidas = mem.respondidas + nuevo)
    }

    /** Destino del toque que lleva a verificar la identidad. */
    const val ABRE_VERIFICAR = "verificar"

    /** true solo si el campo vale true. */
    private fun leerBooleano(cuerpo: JsonObject?, nombre: String): Boolean =
        LeerRed.si(cuerpo, nombre) == true

    private fun textoDe(cuerpo: JsonObject?, nombre: String): String? = LeerRed.texto(cuerpo, nombre)

    /** El id en minúscula, o "" si no hay. */
    private fun id(valor: String?): String = (valor ?: "").lowercase()

    /** El primer nombre real, o "" si no hay. */
    private fun primeraPalabra(nombre: String?): String =
        nombre?.trim()?.split(Regex("\\s+"))?.firstOrNull().orEmpty()

    /**
     * Any string UUID.fromString rejects counts as not an id.
     */
    private fun esUuid(valor: String?): Boolean =
        valor != null && runCatching { UUID.fromString(valor) }.isSuccess

    /** La fecha local como aaaa-mm-dd. */
    fun fechaLocal(dia: LocalDate = LocalDate.now()): String =
        "%04d-%02d-%02d".format(Locale.ROOT, dia.year, dia.monthValue, dia.dayOfMonth)
}
