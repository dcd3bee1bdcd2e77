package com.renvonex.app.ui.screens.red

/**
 * The recommendation sheet's submit button label (kind 3): the sheet's button text. The restored [RedScreenLambda2]
 * kind 3 (the HojaRecomendarSalida's boton text, "Recomendar" when it has none).
 */
typealias RecommendButtonContent = RedScreenLambda2
