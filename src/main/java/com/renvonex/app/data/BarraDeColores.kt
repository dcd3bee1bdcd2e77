/*
 * Holds one color text together with an integer count, compared by value.
 */
package com.renvonex.app.data

data class BarraDeColores(val color: String, val n: Int)
