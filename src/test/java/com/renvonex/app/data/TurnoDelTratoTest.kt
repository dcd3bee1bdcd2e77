/*
 * Checks the flags that TurnoDelTrato.decodificar derives from a server JSON object.
 * entiendeElPago follows whether the pago_protegido key is present. conLlegada needs both the
 * caller's flag and a non-null hito_de. Any error key makes the whole result null. The objects are
 * built in memory, so these tests run without Android or a server.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a deal's turn is read: the local flags the decode sets after reading the server's answer. */
class TurnoDelTratoTest {

    @Test
    fun `the pago_protegido key marks the turn as understanding the payment, even when null`() {
        // Only the key's presence counts: a JsonNull value still sets entiendeElPago.
        val conClave = TurnoDelTrato.decodificar(buildJsonObject { put("pago_protegido", JsonNull) }, conLlegada = false)
        val sinClave = TurnoDelTrato.decodificar(buildJsonObject { put("step", 1) }, conLlegada = false)
        assertTrue(conClave!!.entiendeElPago)
        assertFalse(sinClave!!.entiendeElPago)
        assertEquals(1, sinClave.step)
    }

    @Test
    fun `the arrival step applies only when asked for and the deal has milestones`() {
        val conHito = buildJsonObject { put("hito_de", 3) }
        assertTrue(TurnoDelTrato.decodificar(conHito, conLlegada = true)!!.conLlegada)
        assertFalse(TurnoDelTrato.decodificar(conHito, conLlegada = false)!!.conLlegada)
        assertFalse(TurnoDelTrato.decodificar(buildJsonObject { put("hito_de", JsonNull) }, conLlegada = true)!!.conLlegada)
    }

    @Test
    fun `an answer with an error key reads as no turn`() {
        // The error key wins even though a valid step is also present.
        assertNull(TurnoDelTrato.decodificar(buildJsonObject { put("error", "x"); put("step", 1) }, conLlegada = false))
    }
}
