package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

// Proyección con sólo la columna language.
@Serializable
private data class LanguageOnly(val language: String? = null)
