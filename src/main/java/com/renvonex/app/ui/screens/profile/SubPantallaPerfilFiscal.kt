package com.renvonex.app.ui.screens.profile

/**
 * The sub-screens stacked over the tax profile. The first three follow the order of the
 * "p3.ayudas" help links (what to have at hand, step by step, a counter); Guia is opened from
 * screen two's guide link.
 */
enum class SubPantallaPerfilFiscal { Requisitos, Pasos, Contador, Guia }
