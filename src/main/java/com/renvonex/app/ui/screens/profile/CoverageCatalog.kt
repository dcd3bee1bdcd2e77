package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.ZonasDeAtencion

/**
 * The coverage catalogue: Costa Rica's provinces and, for each, its cantons, in the official
 * order (7 provinces, 84 cantons).
 *
 * Written from its callers (ZonaDelLink, CantonDelInicio, ArmadoPasoAPaso, ZonasDelArmado and the
 * profile, chat, deals and armado screens), which read it under several names: the Spanish ones
 * (provincias, cantonesPorProvincia; grupos and zonasPorGrupo, from which `CoverageCatalog.todos`
 * lists every zone) and the English ones (PROVINCES, CANTONS_BY_PROVINCE, cantonsByProvince,
 * categories, optionsByCategory). Each name hands on the same two values. The names come from
 * Costa Rica's territorial division; the code holds no other copy of them.
 */
object CoverageCatalog {

    /** Las provincias, en el orden oficial. */
    val provincias: List<String> = listOf(
        "San José", "Alajuela", "Cartago", "Heredia", "Guanacaste", "Puntarenas", "Limón",
    )

    /** Los cantones de cada provincia, en el orden oficial. */
    val cantonesPorProvincia: Map<String, List<String>> = linkedMapOf(
        "San José" to listOf(
            "San José", "Escazú", "Desamparados", "Puriscal", "Tarrazú", "Aserrí", "Mora",
            "Goicoechea", "Santa Ana", "Alajuelita", "Vázquez de Coronado", "Acosta", "Tibás",
            "Moravia", "Montes de Oca", "Turrubares", "Dota", "Curridabat", "Pérez Zeledón",
            "León Cortés Castro",
        ),
        "Alajuela" to listOf(
            "Alajuela", "San Ramón", "Grecia", "San Mateo", "Atenas", "Naranjo", "Palmares", "Poás",
            "Orotina", "San Carlos", "Zarcero", "Sarchí", "Upala", "Los Chiles", "Guatuso",
            "Río Cuarto",
        ),
        "Cartago" to listOf(
            "Cartago", "Paraíso", "La Unión", "Jiménez", "Turrialba", "Alvarado", "Oreamuno",
            "El Guarco",
        ),
        "Heredia" to listOf(
            "Heredia", "Barva", "Santo Domingo", "Santa Bárbara", "San Rafael", "San Isidro",
            "Belén", "Flores", "San Pablo", "Sarapiquí",
        ),
        "Guanacaste" to listOf(
            "Liberia", "Nicoya", "Santa Cruz", "Bagaces", "Carrillo", "Cañas", "Abangares",
            "Tilarán", "Nandayure", "La Cruz", "Hojancha",
        ),
        "Puntarenas" to listOf(
            "Puntarenas", "Esparza", "Buenos Aires", "Montes de Oro", "Osa", "Quepos", "Golfito",
            "Coto Brus", "Parrita", "Corredores", "Garabito", "Monteverde", "Puerto Jiménez",
        ),
        "Limón" to listOf(
            "Limón", "Pococí", "Siquirres", "Talamanca", "Matina", "Guácimo",
        ),
    )

    /** Los grupos de zonas (las provincias), como los lee `CoverageCatalog.todos`. */
    val grupos: List<String> get() = provincias

    /** Las zonas de cada grupo (los cantones de cada provincia). */
    val zonasPorGrupo: Map<String, List<String>> get() = cantonesPorProvincia

    // The English names the screens use for the same two values.
    val PROVINCES: List<String> get() = provincias
    val CANTONS_BY_PROVINCE: Map<String, List<String>> get() = cantonesPorProvincia
    val cantonsByProvince: Map<String, List<String>> get() = cantonesPorProvincia
    val categories: List<String> get() = provincias
    val optionsByCategory: Map<String, List<String>> get() = cantonesPorProvincia

    /**
     * A canton's selection key (ZoneListItemContent looks its rows up in the selected keys by it):
     * the name folded as the tree compares zone names (`ZonasDeAtencion.plegar`: no accents, lower
     * case, spaces collapsed). Guess: the fold, not the canonical name, which the catalogue's names
     * already are.
     */
    @JvmStatic
    fun normalizeKey(canton: String): String = ZonasDeAtencion.plegar(canton)
}
