package com.renvonex.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The request text reader the armado chat uses (ArmadoViewModel.cambiarTexto, buscarSugerencia). */
class LoQueSeEntiendeTest {
    @Test
    fun soloLetrasLowercasesDropsAccentsAndTurnsTheRestIntoOneSpace() {
        assertEquals(" hola senor ", LoQueSeEntiende.soloLetras("¡Hola, Señor!"))
        assertEquals("plomeria a ", LoQueSeEntiende.soloLetras("Plomería 24/7 a  500"))
    }

    @Test
    fun soloSaludaOnlyForGreetings() {
        assertTrue(LoQueSeEntiende.soloSaluda("¡Buenas tardes!"))
        assertTrue(LoQueSeEntiende.soloSaluda("hola"))
        assertFalse(LoQueSeEntiende.soloSaluda("Hola, necesito un fontanero"))
        assertFalse(LoQueSeEntiende.soloSaluda("  "))
    }

    @Test
    fun leerTakesZoneAmountDeadlineAndPlace() {
        val e = LoQueSeEntiende.leer("Ocupo pintar la sala en Escazú para mañana, en mi casa, hasta 25.000", true)
        assertEquals(listOf("Escazú"), e.zonas)
        assertEquals(25000, e.monto)
        assertEquals(LoQueSeEntiende.Plazo.MANANA, e.plazo)
        assertEquals(ParaCuando.MANANA, e.plazo?.paraCuando)
        assertEquals(LoQueSeEntiende.Lugar.EN_MI_CASA, e.lugar)
    }

    @Test
    fun leerOfAnOfferHasNoPlaceAndNothingUnderstoodIsEmpty() {
        val e = LoQueSeEntiende.leer("Doy clases a distancia", false)
        assertNull(e.lugar)
        assertTrue(e.aDistancia)
        assertTrue(LoQueSeEntiende.leer("Arreglo bicicletas", false).vacio)
    }
}
