/*
 * Holds a single id as a data class, so instances are compared and copied by that id.
 */
package com.renvonex.app.viewmodel

data class Solicitud(val id: String) : q6.c0_2(0)
