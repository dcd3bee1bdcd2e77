package com.renvonex.app.ui.screens.profile

/**
 * The sub-screens stacked over the tax profile: the restored enum [ProfileGuideSection] (Guia, Requisitos, Pasos,
 * Contador). The "p3.ayudas" help links open Requisitos, Pasos and Contador by their index; Guia is opened from
 * screen two's guide link.
 */
typealias SubPantallaPerfilFiscal = ProfileGuideSection
