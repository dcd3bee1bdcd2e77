package com.renvonex.app.viewmodel

/**
 * Immutable screen state; all properties are val, so update it with copy().
 */
data class SolicitudesState(
    val available: List<SolicitudEntity>,
    val mine: List<SolicitudEntity>,
    val isLoading: Boolean,
    val selectedTab: Int,
    val loadError: String?
)
