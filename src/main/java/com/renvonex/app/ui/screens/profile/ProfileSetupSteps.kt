package com.renvonex.app.ui.screens.profile

/**
 * The steps of the profile set-up, by index (ProfileComposables4 case 8, its continue button: the steps before the
 * last read "Continuar →", the last one, 3, "Guardar ✓").
 */
object ProfileSetupSteps {
    @JvmField val steps: List<Int> = (0..3).toList()
}
