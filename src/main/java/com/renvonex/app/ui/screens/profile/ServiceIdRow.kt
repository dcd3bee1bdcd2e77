/*
 * Serializable single-id row, private and so visible only inside this file.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable
private data class ServiceIdRow(val id: String)
