package com.renvonex.app.data

/**
 * La respuesta del índice de distritos no es lo que la app sabe leer.
 * [motivo] describe qué falló.
 */
class ErrorDelIndiceDeDistritos(motivo: String) : Exception(motivo)
