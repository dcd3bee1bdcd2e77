package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

// The readers the older Saberes screen (red/barrio/BarrioSaberesComposables.kt) calls and RedSaberes
// doesn't declare, written from its calls and the readers RedSaberes has.

/**
 * The Álbum of a barrio_saberes answer: its cromos, summary, "lo que falta" row and celebration,
 * unless that celebration was closed ([cerrada] is its id). Keys as RedSaberes' readers read them
 * (barrio.nombre, resumen, estado/demanda/vecinos through subDelCromo, categoria and
 * categoria_nombre, persona, the celebration's id); the lists and flags no other reader in the tree
 * reads are "cromos", "falta", "nuevo", "hay_mas", and the celebration's "invito" and "mas".
 */
fun RedSaberes.album(sb: JsonObject, cerrada: String?): RedSaberes.AlbumDibujado {
    val barrio = sb.obj("barrio").s("nombre").orEmpty()
    val falta = sb.obj("falta")
    val cromos = sb.lista("cromos").mapNotNull { c ->
        val categoria = c.s("categoria") ?: return@mapNotNull null
        val oficio = nombreDelOficio(c.s("categoria_nombre"), categoria)
        val hueco = c.s("estado") == "hueco"
        val sub = subDelCromo(c, falta)
        RedSaberes.CromoDibujado(
            id = c.s("id") ?: categoria,
            categoria = categoria,
            oficio = oficio,
            sub = sub,
            estado = if (hueco) RedSaberes.EstadoDelCromo.HUECO else RedSaberes.EstadoDelCromo.SABER,
            nuevo = c.b("nuevo") == true,
            toque = if (hueco) RedSaberes.ToqueDelCromo.INVITAR_A_LLENAR_EL_HUECO else RedSaberes.ToqueDelCromo.ABRIR_OFICIO,
            enPalabras = listOf(oficio, sub).filter { it.isNotEmpty() }.joinToString(". "),
        )
    }
    val saberes = sb.obj("resumen").i("saberes")
    val faltan = sb.obj("resumen").i("faltan") ?: 0
    val celebracion = sb.obj("celebracion")
        ?.takeIf { cerrada == null || celebracionId(it) != cerrada }
        ?.let { celebracion(it, barrio, saberes) }
    return RedSaberes.AlbumDibujado(
        pestana = BarrioNuevo.T.saberesTitulo,
        resumen = resumenDelAlbum(sb),
        cromos = cromos,
        filaFalta = if (faltan > 0) RedSaberes.T.faltaFila(faltan) else null,
        hayMas = if (sb.b("hay_mas") == true) RedSaberes.T.saberesHayMas else null,
        celebracion = celebracion,
    )
}

/** The celebration of a new saber in [barrio]: who offers which oficio, who invited them, how many saberes the barrio has. */
private fun RedSaberes.celebracion(c: JsonObject, barrio: String, saberes: Int?): RedSaberes.CelebracionDibujada {
    val oficio = enMinuscula(nombreDelOficio(c.s("categoria_nombre"), c.s("categoria")))
    val nombre = primerNombre(c.obj("persona"))
    val invito = c.obj("invito")?.let { primerNombre(it) }
    val chico = when {
        invito != null && saberes == null -> RedSaberes.T.celChicoConInvitoSinNumero(nombre, invito, oficio)
        invito != null && saberes == 1 -> RedSaberes.T.celChicoConInvitoUno(nombre, invito, oficio)
        invito != null -> RedSaberes.T.celChicoConInvito(nombre, invito, oficio, saberes!!)
        saberes == null -> RedSaberes.T.celChicoSinNumero(nombre, oficio)
        saberes == 1 -> RedSaberes.T.celChicoUno(nombre, oficio)
        else -> RedSaberes.T.celChico(nombre, oficio, saberes)
    }
    val mas = c.i("mas")?.takeIf { it > 0 }?.let { if (it == 1) RedSaberes.T.celMasUno else RedSaberes.T.celMas(it) }
    return RedSaberes.CelebracionDibujada(
        id = celebracionId(c),
        grande = RedSaberes.T.celGrande(barrio, oficio),
        chico = chico,
        mas = mas,
        boton = RedSaberes.T.celBoton,
    )
}

/** The answer of barrio_lo_que_falta: its JSON to open, or the notice, as resolverInvitacion reads its answer. */
fun RedSaberes.resolverFalta(l: RedDeConfianza.Respuesta): RedSaberes.Resolucion =
    when (val r = resultado(l)) {
        is RedSaberes.Resultado.Ok -> RedSaberes.Resolucion.AbrirOficio(r.json)
        RedSaberes.Resultado.Apagada -> RedSaberes.Resolucion.Apagada
        is RedSaberes.Resultado.Rechazada -> RedSaberes.Resolucion.Aviso(r.texto)
        is RedSaberes.Resultado.SinInternet -> RedSaberes.Resolucion.Aviso(r.texto)
    }

/** Whom an oficio row's "Escribir" writes to: rows with that button (not the own row) and a user. */
fun RedSaberes.escribirA(f: RedSaberes.FilaDelOficio): RedSaberes.EscribirA? =
    if (f.boton == null) null else f.userId?.let { RedSaberes.EscribirA(it) }
