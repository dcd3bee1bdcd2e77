/*
 * Three constants whose declared order gives ordinals 0, 1 and 2.
 */
package com.renvonex.app.data

enum class CualFila { PROVINCIA, CANTON, DISTRITO }
