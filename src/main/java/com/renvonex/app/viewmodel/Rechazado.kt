/*
 * Wraps a single message string as a ClassifierRequestBuilder.
 */
package com.renvonex.app.viewmodel

data class Rechazado(val mensaje: String) : ClassifierRequestBuilder
