package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

// Proyección con sólo la columna language.
@Serializable
internal data class LanguageOnly(val language: String? = null)
