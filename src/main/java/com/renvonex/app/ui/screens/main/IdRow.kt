/*
 * Serializable holder for a single string id; private to this file.
 */
package com.renvonex.app.ui.screens.main

import kotlinx.serialization.Serializable

@Serializable
private data class IdRow(val id: String)
