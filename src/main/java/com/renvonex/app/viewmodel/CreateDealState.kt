/*
 * Holds a deal-creation flag, an error, the created deal id and aviso; all start empty or false.
 */
package com.renvonex.app.viewmodel

data class CreateDealState(
    val isCreating: Boolean = false,
    val error: String? = null,
    val createdDealId: String? = null,
    val aviso: String? = null
)
