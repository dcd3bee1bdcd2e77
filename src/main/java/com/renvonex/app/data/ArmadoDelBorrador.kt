package com.renvonex.app.data

/**
 * «Armado del borrador»: lo que ya se sabe —lo que se lee en el texto (LoQueSeEntiende) y lo que va
 * cayendo por el camino (categoría del embudo, cantón, cuándo «para cuándo»)— reunido en un solo valor.
 */
data class ArmadoDelBorrador(
    val titulo: String,
    val descripcion: String,
    val categoria: String,
    val canton: String,
    val precio: Int?,
    val plazo: LoQueSeEntiende.Plazo?,
    val paraCuando: ParaCuando?,
    val lugar: LoQueSeEntiende.Lugar,
) {
    companion object {
        /** Mapea el estado del embudo a un borrador: el cantón se normaliza, un presupuesto <= 0 no cuenta.
         *  `modality`: "remote" → a distancia; cualquier otro valor → «lo llevo». */
        fun de(
            titulo: String,
            descripcion: String,
            categoria: String,
            canton: String?,
            modality: String?,
            budget: Int?,
            paraCuando: ParaCuando?,
        ): ArmadoDelBorrador {
            // A missing canton becomes "", so the draft's canton is never null.
            val cantonCanon = canton?.let { ZonasDeAtencion.canonico(it) } ?: ""
            // Zero or negative means no price: 0 → null, -5 → null, 1500 → 1500.
            val presupuesto = budget?.takeIf { it > 0 }
            val plazo = when (paraCuando) {
                null -> null
                ParaCuando.HOY -> LoQueSeEntiende.Plazo.HOY
                ParaCuando.MANANA -> LoQueSeEntiende.Plazo.MANANA
                ParaCuando.SEMANA -> LoQueSeEntiende.Plazo.SEMANA
                ParaCuando.MES -> LoQueSeEntiende.Plazo.MES
                ParaCuando.FECHA -> null      // una fecha exacta no tiene plazo equivalente
            }
            // The match is exact and case-sensitive, so null or "Remote" also gives LO_LLEVO.
            val lugar = if (modality == "remote") LoQueSeEntiende.Lugar.A_DISTANCIA
                        else LoQueSeEntiende.Lugar.LO_LLEVO
            // paraCuando is kept alongside plazo, so a FECHA choice is not lost even though its
            // plazo is null.
            return ArmadoDelBorrador(titulo, descripcion, categoria, cantonCanon, presupuesto, plazo, paraCuando, lugar)
        }
    }
}
