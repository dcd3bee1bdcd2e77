package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.PerfilFiscalSinFormulario.Decision
import com.renvonex.app.data.PerfilFiscalSinFormulario.LaIdentidad
import com.renvonex.app.data.PerfilFiscalSinFormulario.Perfil
import com.renvonex.app.data.PerfilFiscalSinFormulario.Tarjeta
import com.renvonex.app.data.PerfilFiscalSinFormulario.TrasYaMeInscribi

/**
 * The loaded tax profile ("Listo"). Only decision, identidad and perfil are required. The defaults
 * start with a VERDE card, the button on, no wait and no error.
 */
data class ProfileFiscalListState(
    val decision: Decision,
    val identidad: LaIdentidad,
    val perfil: Perfil,
    val tarjeta: Tarjeta = Tarjeta.VERDE,
    val regimen: String? = null,
    val actividad: String? = null,
    val correo: String? = null,
    val recibos: Boolean? = null,
    val mostrar: Boolean? = null,
    val tras: TrasYaMeInscribi = TrasYaMeInscribi.NADA,
    val resultadoYa: String? = null,
    val aviso: String? = null,
    val botonPrendido: Boolean = true,
    val esperando: Boolean = false,
    val errorInterruptor: Boolean = false
) : PerfilFiscalEstado
