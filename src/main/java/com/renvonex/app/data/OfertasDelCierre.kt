package com.renvonex.app.data

// Qué pasa cuando el cliente dice que sí a las ofertas del cierre.
//
// Se puede decir sí a las dos.
object OfertasDelCierre {

    // Cuál de las dos se ofreció.
    enum class Cual { NINGUNA, AMBAS, SOLO_SUMALO, SOLO_RECOMENDAR }

    fun cual(recomendarOfrecido: Boolean, sumaloOfrecido: Boolean): Cual {
        return when {
            // AMBAS is checked first; otherwise both flags true would fall into SOLO_RECOMENDAR.
            recomendarOfrecido && sumaloOfrecido -> Cual.AMBAS
            recomendarOfrecido -> Cual.SOLO_RECOMENDAR
            sumaloOfrecido -> Cual.SOLO_SUMALO
            else -> Cual.NINGUNA
        }
    }

    // Manda las dos. La de recomendar PRIMERO, y se espera a que termine
    // antes de sumar.
    suspend fun recomendar(
        modelo: ModeloDeRecomendarAlCierre,
        sumalo: ModeloDeSumarloAlTrato?,
        sumar: Boolean,
    ) {
        modelo.recomendar()

        // recomendar has already run, so sumar = false or a null sumalo still sends the
        // recommendation.
        if (!sumar || sumalo == null) return

        // Solo se suma si el aviso de sumarlo está a la vista.
        if (!sumalo.estado.value.aviso.visible) return

        // Si recomendar sigue ofreciendo, no se suma.
        if (modelo.estado.value.fase == ModeloDeRecomendarAlCierre.Fase.Ofreciendo) return

        sumalo.sumarlo()

        // Si se sumó al trato, queda marcado como sumado a la red.
        if (sumalo.estado.value.confirmacion != null) {
            // confirmacion is read after sumarlo(), so it reflects what that call left; if it is
            // null, the network mark is not set.
            modelo.marcarSumadoALaRed()
        }
    }

    // Sumarlo por separado: solo si recomendar terminó y no se sumó junto.
    fun sumaloSolo(
        recomendarTermino: Boolean, yaSumadoJunto: Boolean,
    ): Boolean = recomendarTermino && !yaSumadoJunto
}
