package com.renvonex.app.data

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Solicitud
import java.time.Instant

/**
 * El aviso en el contexto: recuerda que las notificaciones están apagadas en las pantallas
 * donde importa.
 *
 * Decide si el aviso aparece, si se tapa, y con qué botón. Los textos viven solos en
 * [Borradores], para leerlos enteros sin bajar a la función.
 */
object AvisosEnContexto {

    /** Donde se pinta el aviso. */
    enum class Contexto(val clave: String) {
        SOLICITUD_PUBLICADA("solicitud_publicada"),
        SOLICITUD_ESPERANDO("solicitud_esperando"),
        /**
         * Follows the same rule as both solicitud contexts: the notice shows only when
         * notifications are not on.
         */
        PROPUESTA_SIN_RESPUESTA("propuesta_sin_respuesta"),
        PERFIL("perfil"),
    }

    /** Que boton lleva cada fila, y el que lleva el aviso en contexto. */
    enum class Boton(val clave: String) {
        /** Abre los Ajustes del sistema. */
        ABRIR_AJUSTES("abrir_ajustes"),

        /** Pide el permiso. */
        PEDIR_PERMISO("pedir_permiso"),
    }

    /** Que hay que pintar. */
    sealed interface Decision {
        /** Nada que pintar. */
        data object Nada : Decision

        /** La fila del perfil con las notificaciones prendidas, sin botones. */
        data object FilaPrendidas : Decision

        /** La fila apagada, con lo que se puede apretar. */
        data class FilaApagadas(val boton: Boton) : Decision

        /** El aviso en contexto. */
        data class Aviso(val boton: Boton) : Decision
    }

    /**
     * The texts are kept apart from the logic. The three context notices share the
     * notifications-off prefix, and the profile row does not.
     */
    object Borradores {
        /** Solicitudes (publicada y esperando) y propuesta sin respuesta. */
        const val SOLICITUD_PUBLICADA =
            "Tenés las notificaciones apagadas: no te vas a enterar cuando te ofrezcan."
        const val SOLICITUD_ESPERANDO =
            "Tenés las notificaciones apagadas: no te vas a enterar de las propuestas."
        const val PROPUESTA_SIN_RESPUESTA =
            "Tenés las notificaciones apagadas: no te vas a enterar cuando te contesten."

        /** La fila del perfil no es un aviso: no lleva el prefijo. */
        const val PERFIL_APAGADAS = "Apagadas: no te enterás de mensajes ni propuestas"
        const val PERFIL_PRENDIDAS = "Prendidas"

        /**
         * Exhaustive over Contexto, so a new context fails to compile until it gets a text. PERFIL
         * maps to the off wording, and PERFIL_PRENDIDAS is never returned here.
         */
        fun texto(contexto: Contexto): String = when (contexto) {
            Contexto.SOLICITUD_PUBLICADA -> SOLICITUD_PUBLICADA
            Contexto.SOLICITUD_ESPERANDO -> SOLICITUD_ESPERANDO
            Contexto.PROPUESTA_SIN_RESPUESTA -> PROPUESTA_SIN_RESPUESTA
            Contexto.PERFIL -> PERFIL_APAGADAS
        }
    }

    /**
     * Con el permiso "apagado" solo queda el camino de los Ajustes del sistema; si no, se
     * pide el permiso.
     */
    fun boton(permiso: String): Boton = when (permiso) {
        "apagado" -> Boton.ABRIR_AJUSTES
        else -> Boton.PEDIR_PERMISO
    }

    /**
     * Any permiso other than "prendido" counts as off, including unexpected strings; only
     * "apagado" switches the button to the system Settings.
     */
    fun decision(permiso: String?, contexto: Contexto): Decision =
        when {
            // Checked first: with an unknown permission state nothing is painted, not even the
            // profile row.
            permiso == null -> Decision.Nada

            // En el perfil se muestra SIEMPRE la fila, prendidas o apagadas.
            contexto == Contexto.PERFIL -> when (permiso) {
                "prendido" -> Decision.FilaPrendidas
                else -> Decision.FilaApagadas(boton(permiso))
            }

            // En estas tres solo se avisa si estan apagadas.
            permiso == "prendido" -> Decision.Nada

            else -> Decision.Aviso(boton(permiso))
        }

    /**
     * Lo que toca APRETAR segun a donde lleve el boton: cada boton enciende algo distinto.
     */
    fun activar(boton: Boton, abrirAjustes: () -> Unit, pedirPermiso: () -> Unit) = when (boton) {
        // Exactly one callback runs per button, and the exhaustive when means a new Boton needs a
        // branch here.
        Boton.ABRIR_AJUSTES -> abrirAjustes()
        Boton.PEDIR_PERMISO -> pedirPermiso()
    }

    /** El consejo se oculta cuando en la solicitud publicada hay un aviso que pintar. */
    fun consejoSeOculta(permiso: String?): Boolean =
        decision(permiso, Contexto.SOLICITUD_PUBLICADA) != Decision.Nada

    /** La propuesta espera respuesta si la mandé yo, sigue pendiente, no venció y no fue
     *  reemplazada. */
    fun propuestaEspera(laMande: Boolean, estado: String, vencida: Boolean, reemplazada: Boolean): Boolean =
        laMande && estado == "pending" && !vencida && !reemplazada

    /** La solicitud espera si es mía, está abierta, no venció y no tiene proveedor. */
    fun solicitudEspera(esMia: Boolean, estado: String, vencida: Boolean, hayProveedor: Boolean): Boolean =
        esMia && estado == "open" && !vencida && !hayProveedor

    /** Atajos de conveniencia con el modelo. */
    fun propuestaEspera(d: Deal, yo: String): Boolean =
        propuestaEspera(
            laMande = d.createdBy.equals(yo, ignoreCase = true),
            estado = d.status,
            vencida = d.vencida,
            reemplazada = d.isSuperseded,
        )

    /** La vigencia la decide [SolicitudVencida]. */
    fun solicitudEspera(s: Solicitud, yo: String, hayProveedor: Boolean, ahora: Instant = Instant.now()): Boolean =
        solicitudEspera(
            esMia = s.clientId.equals(yo, ignoreCase = true),
            estado = s.status,
            vencida = SolicitudVencida.noRecibePropuestas(s.status, s.venceEl, s.vencioEl, ahora),
            hayProveedor = hayProveedor,
        )
}
