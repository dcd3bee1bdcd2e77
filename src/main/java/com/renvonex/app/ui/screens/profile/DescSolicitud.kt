/*
 * Serializable holder for an optional title; a missing key decodes to null.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.Serializable

@Serializable data class DescSolicitud(val title: String? = null)
