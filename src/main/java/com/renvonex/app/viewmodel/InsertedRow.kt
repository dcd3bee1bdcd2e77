package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

/**
 * Private at top level, so visible only within this file.
 */
@Serializable
private data class InsertedRow(val id: String)
