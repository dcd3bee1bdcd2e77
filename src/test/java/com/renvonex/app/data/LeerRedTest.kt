/*
 * Tests LeerRed's readers against one JSON object that holds a string, a null, a double, a numeric
 * string, a boolean, a nested object and an array that mixes objects with a bare string. Each test
 * reads keys of that object and expects null or an empty list for nulls, missing keys, wrong types
 * or a null object.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the Red reads the server's answers: missing, null and wrongly typed fields read as absent. */
class LeerRedTest {

    private val respuesta = buildJsonObject {
        put("nombre", "Ana")
        put("vacio", JsonNull)
        // 3.9 read as 3 and the string -2.5 read as -2 show that entero truncates toward zero
        // instead of rounding or flooring.
        put("cuenta", 3.9)
        put("texto_num", "-2.5")
        put("ok", true)
        put("persona", buildJsonObject { put("id", "u1") })
        put("filas", buildJsonArray {
            add(buildJsonObject { put("id", "a") })
            // lista drops this bare string between the two objects, leaving the ids a and b.
            add(kotlinx.serialization.json.JsonPrimitive("no es objeto"))
            add(buildJsonObject { put("id", "b") })
        })
    }

    @Test
    fun textoDeUnNuloOUnaRespuestaFaltanteEsNulo() {
        assertEquals("Ana", LeerRed.texto(respuesta, "nombre"))
        assertNull(LeerRed.texto(respuesta, "vacio"))
        assertNull(LeerRed.texto(respuesta, "persona"))
        assertNull(LeerRed.texto(null, "nombre"))
    }

    @Test
    fun enteroTruncaLosDecimales() {
        assertEquals(3, LeerRed.entero(respuesta, "cuenta"))
        assertEquals(-2, LeerRed.entero(respuesta, "texto_num"))
        assertNull(LeerRed.entero(respuesta, "falta"))
    }

    @Test
    fun listaGuardaSoloLosObjetos() {
        assertEquals(listOf("a", "b"), LeerRed.lista(respuesta, "filas").map { LeerRed.texto(it, "id") })
        assertTrue(LeerRed.lista(respuesta, "nombre").isEmpty())
        assertTrue(LeerRed.lista(null, "filas").isEmpty())
        assertEquals("u1", LeerRed.texto(LeerRed.objeto(respuesta, "persona"), "id"))
        assertEquals(true, LeerRed.si(respuesta, "ok"))
        assertNull(LeerRed.si(respuesta, "nombre"))
    }
}
