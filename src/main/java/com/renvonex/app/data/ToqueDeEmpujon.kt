/*
 * Declares four plain constants with no data; declaration order sets each ordinal.
 */
package com.renvonex.app.data

enum class ToqueDeEmpujon {
    NOS_CONOCEMOS,

    NO,

    CERRAR,

    VERIFICAR,
}
