/*
 * Pairs a set of string ids with an optional Instant.
 */
package com.renvonex.app.viewmodel

import java.time.Instant

data class ParaHoyState(
    val ids: Set<String>,
    val valeHasta: Instant?,
)
