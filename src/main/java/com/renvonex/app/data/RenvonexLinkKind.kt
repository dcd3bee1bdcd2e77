/*
 * Defines three link kinds, SERVICE, SOLICITUD and USER, holding no other data.
 */
package com.renvonex.app.data

enum class RenvonexLinkKind { SERVICE, SOLICITUD, USER }
