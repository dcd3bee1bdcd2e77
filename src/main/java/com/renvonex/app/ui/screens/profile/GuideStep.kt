package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.graphics.vector.ImageVector

/** Un paso de la guía: entrada, ícono, título y descripción. */
data class GuideStep(
    val input: StepSource,
    val icon: ImageVector,
    val title: String,
    val description: String
)
