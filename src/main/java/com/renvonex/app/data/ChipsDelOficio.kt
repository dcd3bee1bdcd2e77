package com.renvonex.app.data

import com.renvonex.app.ui.screens.home.ServiceCategories

/**
 * Lo que el armado lee del oficio en un texto: el oficio y su sector, el emoji del sector y los
 * chips de "¿Qué incluye?" de cada oficio.
 *
 * Written from its callers (ArmadoViewModel, ArmadoKt, ChatDelArmado, RangoDePrecio,
 * SolicitudesContentLambda, FactoryDispatcher kind 1, UploadDispatcher kind 13). The tree holds no
 * list of chips per oficio, so [buildPorOficio] gives none until one exists.
 */
object ChipsDelOficio {

    /** Sector de un texto en el que no se reconoce ninguno (ChatDelArmado lo compara). */
    const val GENERICO = "generico"

    /** Los chips de cada oficio, por slug; se arman una vez (FactoryDispatcher kind 1). */
    val porOficio: Map<String, List<ChipDelOficio>> by lazy { buildPorOficio() }

    @JvmStatic
    fun buildPorOficio(): Map<String, List<ChipDelOficio>> = emptyMap()

    /** Lo que muestra un chip (UploadDispatcher kind 13). */
    @JvmStatic
    fun textoDeChip(chip: ChipDelOficio): String = chip.texto

    /** Los chips del oficio [slug]; ninguno si no tiene. */
    fun chipsParaOficio(slug: String): List<ChipDelOficio> = porOficio[slug].orEmpty()

    /** El oficio que nombra el texto, por las palabras de cada categoría; null si ninguno. */
    fun oficioDelTexto(texto: String): String? = CategoryInference.viaPalabras(texto)

    /**
     * El sector del texto: el del oficio que nombra o, si no nombra ninguno, el de una palabra
     * clave de sector que contenga; [GENERICO] si no hay.
     */
    fun sectorDelTexto(texto: String): String {
        oficioDelTexto(texto)?.let { oficio -> CategoryStore.effectiveSectorId(oficio)?.let { return it } }
        val plano = " " + LoQueSeEntiende.soloLetras(texto).trim() + " "
        return ServiceCategories.keywordMap.entries
            .firstOrNull { (clave, _) -> plano.contains(" $clave ") }?.value
            ?: GENERICO
    }

    /** El emoji del sector: el propio del sector si lo tiene, si no el de su categoría. */
    fun emojiDe(sector: String): String =
        ServiceCategories.findCategory(sector).emoji ?: Categories.emoji(sector)
}
