package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeEmpujones

/**
 * The state of the "¿Los conocés?" card on the home screen: the Empujones model whose touches the
 * card's buttons play (ConocesTarjeta.lanzarEmpujon).
 */
class LosConocesEstado(val modelo: ModeloDeEmpujones)
