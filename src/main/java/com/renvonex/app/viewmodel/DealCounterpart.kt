/*
 * Pairs a name with an avatar URL that may be null.
 */
package com.renvonex.app.viewmodel

data class DealCounterpart(
    val name: String,
    val avatarUrl: String?
)
