package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques

// Carga la bandeja de trueques con las opciones por defecto de `cargar()`.
suspend fun CargarTrueques(bandeja: ModeloDeLaBandejaDeTrueques) { bandeja.cargar() }
