package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * These are thin wrappers over LeerRed, so the jerarquía code reads every field through one set of
 * names.
 */
internal fun leerTexto(o: JsonObject?, k: String): String? = LeerRed.texto(o, k)

internal fun leerBooleano(o: JsonObject?, k: String): Boolean? = LeerRed.si(o, k)

internal fun leerObjeto(o: JsonObject?, k: String): JsonObject? = LeerRed.objeto(o, k)

internal fun leerEntero(o: JsonObject?, k: String): Int? = LeerRed.entero(o, k)

// The same readers called on the object (`r.leerTexto("k")`), as ErroresDeLaJerarquia calls them.
@JvmName("leerTextoDe")
internal fun JsonObject?.leerTexto(k: String): String? = leerTexto(this, k)

@JvmName("leerEnteroDe")
internal fun JsonObject?.leerEntero(k: String): Int? = leerEntero(this, k)

/** Cuántas letras tiene un texto, contando puntos de código. */
internal fun String.letras(): Int = codePointCount(0, length)

/** The same count, called with the text as argument (TextosDeTuEquipo). */
@JvmName("letrasDe")
internal fun letras(s: String): Int = s.letras()

/** La fecha tope dicha como día del mes, a partir de su ISO. */
internal fun fechaDicha(iso: String?): String? = TextosDeLaRed.diaDeMes(iso, null)

/**
 * The result is never null: a null object, a missing name or a blank name all give "Alguien".
 */
internal fun nombreDe(breve: JsonObject?): String =
    leerTexto(breve, "nombre")?.takeIf { it.isNotBlank() } ?: "Alguien"
