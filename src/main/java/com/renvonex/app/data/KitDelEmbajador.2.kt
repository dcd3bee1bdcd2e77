package com.renvonex.app.data

// Reemplaza en orden cada "%@" de la plantilla por el valor siguiente.
fun llenarHuecos(plantilla: String, vararg valores: String): String {
    var resultado = plantilla
    for (valor in valores) {
        // Extra values are dropped and unfilled "%@" remain, e.g. ("%@ de %@", "a") gives "a de
        // %@".
        val i = resultado.indexOf("%@")
        if (i < 0) break
        resultado = resultado.substring(0, i) + valor + resultado.substring(i + 2)
    }
    return resultado
}

// Texto remoto de la clave, con la propia clave como respaldo.
fun remoteString(key: String): String = remoteString(key, key)
