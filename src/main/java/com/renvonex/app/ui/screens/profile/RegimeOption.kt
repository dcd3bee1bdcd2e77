package com.renvonex.app.ui.screens.profile

/** Una opción del régimen fiscal (valor crudo, etiqueta, descripción): [RegimeOpt], bajo el nombre que usan sus llamadores. */
typealias RegimeOption = RegimeOpt
