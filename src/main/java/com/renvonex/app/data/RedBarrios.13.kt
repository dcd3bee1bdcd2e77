package com.renvonex.app.data

import kotlinx.serialization.json.c_2

// Part of the class RedBarrios: the results of joining a neighbourhood, the
// sections of its lists and the texts for its screens.
// Used here but declared in other parts of the class:
// abstract class BotonDeAviso
// class CambioDeBarrio
// class BotonConDestino
// class FilaDePedido
// class FilaDePublicacion
object RedBarrios {

    /** Una sección de pedidos, con su título. */
    data class SeccionDePedidos(val titulo: String, val filas: List<FilaDePedido>)

    /** Una sección de la lista, ya con su título. */
    data class SeccionDelDistrito(val titulo: String, val filas: List<FilaDePublicacion>)

    /** Lo que pasó al intentar unirte a un barrio. */
    sealed class ResultadoDeUnirme {
        /** Ya estás en otro barrio: se pregunta si cambiar. */
        data class PreguntarCambio(val cambio: CambioDeBarrio) : ResultadoDeUnirme()

        /** Quedaste en el barrio; la ficha puede faltar. */
        data class Unida(
            val aviso: String,
            val ficha: c_2?,
        ) : ResultadoDeUnirme()

        /** No hubo conexión. */
        data class SinInternet(val aviso: String) : ResultadoDeUnirme()

        /** No se pudo por ahora; se explica con un aviso. */
        data class Pausa(val aviso: String) : ResultadoDeUnirme()

        /** Se rechazó, con un botón opcional junto al aviso. */
        data class Rechazado(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeUnirme()
    }

    /** Un texto con un botón que lleva a otra parte. */
    data class SinLugar(val texto: String, val boton: BotonConDestino)

    /** Los textos de las pantallas de barrios. */
    object T {
        /**
         * These two titles are returned as fixed text; unlike the texts below, they do not go
         * through remoteString.
         */
        const val INV_TITULO_VECINO = "Vecino de confianza"
        const val INV_TITULO_VECINA = "Vecina de confianza"

        /**
         * With n == 1 the singular text takes only canton; any other n, including 0, uses the
         * plural text with n first and then canton. entradaHay(3, "X") fills "Hay %@ barrios en
         * %@" with "3" and "X".
         */
        fun entradaHay(n: Int, canton: String): String =
            if (n == 1) llenarHuecos(remoteString("Hay 1 barrio en %@"), canton) else llenarHuecos(remoteString("Hay %@ barrios en %@"), n.toString(), canton)
        fun entradaActiva(barrio: String, vecinos: Int): String =
            llenarHuecos(remoteString("%@ · %@ vecinos"), barrio, vecinos.toString())
        /**
         * progreso arrives already formatted and is inserted as given; nothing here computes it.
         */
        fun entradaFormacion(barrio: String, progreso: String): String =
            llenarHuecos(remoteString("%@ · %@"), barrio, progreso)
        fun entradaInvitacion(barrio: String): String =
            llenarHuecos(remoteString("Te invitaron a animar %@"), barrio)
        fun entradaNoHay(canton: String): String =
            llenarHuecos(remoteString("Todavía no hay barrios en %@. Pedí el tuyo."), canton)

        fun cercaTitulo(canton: String): String = llenarHuecos(remoteString("Barrios de %@"), canton)
        fun cercaActiva(n: Int): String = llenarHuecos(remoteString("Activa · %@ vecinos"), n.toString())
        fun cercaFormacion(progreso: String): String = llenarHuecos(remoteString("En formación · %@"), progreso)
        fun cercaVacio(canton: String): String =
            llenarHuecos(remoteString("Todavía no hay barrios en %@."), canton)

        fun cobFilaActiva(n: Int): String = llenarHuecos(remoteString("%@ vecinos"), n.toString())
        /**
         * Arguments fill the %@ slots in order, n first and then k: cobFilaFormacion(3, 5) fills
         * "%@ de %@" with "3" and "5".
         */
        fun cobFilaFormacion(n: Int, k: Int): String = llenarHuecos(remoteString("%@ de %@"), n.toString(), k.toString())
        fun cobInvitado(nombre: String, fecha: String): String =
            llenarHuecos(remoteString("Invitaste a %@ · responde hasta el %@"), nombre, fecha)
        fun cobVecino(nombre: String): String = llenarHuecos(remoteString("Lo anima %@"), nombre)
        fun cobPedidoNota(nombre: String): String = llenarHuecos(remoteString("Nota para %@ (opcional)"), nombre)
        /**
         * Three slots, filled in the order nombre, barrio, distrito.
         */
        fun cobPedidoFila(nombre: String, barrio: String, distrito: String): String =
            llenarHuecos(remoteString("%@ pide «%@» en %@"), nombre, barrio, distrito)
        fun cobPie(canton: String): String =
            llenarHuecos(remoteString("Cualquiera de %@ ve que el barrio existe; su tablero lo ven sólo los vecinos."), canton)

        fun detConozco(nombre: String, conocido: String): String =
            llenarHuecos(remoteString("%@ conoce a %@"), nombre, conocido)
        fun detLink(nombre: String): String = llenarHuecos(remoteString("%@ invitó a alguien con el link"), nombre)
        fun detLoHago(nombre: String): String = llenarHuecos(remoteString("%@ se ofreció a hacerlo"), nombre)

        fun elegirVecinoTitulo(distrito: String): String =
            llenarHuecos(remoteString("Elegí a alguien verificado de %@"), distrito)

        fun compartirTexto(distrito: String): String =
            llenarHuecos(remoteString("Tu pedido lo van a ver los vecinos de los otros barrios de %@. En tu tablero sigue igual."), distrito)
        fun compartidoAviso(distrito: String): String =
            llenarHuecos(remoteString("Listo, lo compartimos con %@."), distrito)

        /**
         * Used when a reviewer's name is known; entradaPedidoEquipo is the variant with no name
         * slot.
         */
        fun entradaPedido(barrio: String, quien: String): String =
            llenarHuecos(remoteString("Pediste «%@». Lo está revisando %@."), barrio, quien)
        fun entradaPedidoEquipo(barrio: String): String =
            llenarHuecos(remoteString("Pediste «%@». Lo revisa el equipo de Camarón."), barrio)
    }
}
