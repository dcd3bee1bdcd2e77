/*
 * Holds an id and a title as a kotlinx-serializable record.
 */
package com.renvonex.app.widget

import kotlinx.serialization.Serializable

@Serializable
data class ParaVosSol(
    val id: String,
    val title: String,
)
