package com.renvonex.app.data

/**
 * EL RESORTE DE LA CALLE: resorte amortiguado de la pierna del sprite.
 *
 * La posición `x` lleva a la pierna a un OBJETIVO (0 parada, 1 a tope) y, al
 * llegar, AMORTIGUA para pararse. Todo SIN ANDROID.
 */
object ResorteDeLaCalle {

    const val OMEGA_MIN = 6.5
    const val OMEGA_MAX = 8.5

    /** Tasa (rad/s) desde una posición ∈ [0,1]; fuera de rango se acota. */
    fun omega(posicion: Double): Double {
        val n = posicion.coerceIn(0.0, 1.0)
        // Linear from OMEGA_MAX at 0 down to OMEGA_MIN at 1; 0.5 gives 7.5.
        return OMEGA_MAX + (OMEGA_MIN - OMEGA_MAX) * n
    }

    // ---- Histéresis del paso: ¿anda o está quieto? (con banda muerta) -------
    const val VELOCIDAD_PARA_CAMINAR = 18.0
    const val VELOCIDAD_PARA_PARAR = 10.0

    // ---- Amortiguamiento fijo ------------------------------------------------
    const val ZETA = 0.72

    /**
     * Speeds between 10 and 18 keep the current state, so walking does not flicker around one
     * threshold.
     */
    fun camina(actual: Boolean, velocidad: Double): Boolean =
        if (actual) kotlin.math.abs(velocidad) > VELOCIDAD_PARA_PARAR
        else kotlin.math.abs(velocidad) > VELOCIDAD_PARA_CAMINAR

    /** Sentido del pelotón: adelante +1, atrás −1, paro completo 0. */
    fun mirar(camina: Boolean, velocidad: Double): Float =
        if (!camina || kotlin.math.abs(velocidad) <= VELOCIDAD_PARA_PARAR) 0.0f
        else if (velocidad > 0.0) 1.0f else -1.0f

    /** Detiene del todo (posición ya en el reposo y casi sin velocidad). */
    fun enReposo(x: Double, v: Double, objetivo: Double): Boolean =
        kotlin.math.abs(x - objetivo) < 0.1 && kotlin.math.abs(v) < 1.0

    /**
     * Un paso de integración (semi-implícita) del oscilador amortiguado hacia el
     * [objetivo]. `dt` se acota a 0.1 s y se integra en subpasos de 1/120 s.
     */
    fun avanzar(x: Double, v: Double, objetivo: Double, omega: Double, dt: Double): Pair<Double, Double> {
        val k = omega * omega
        val c = 2.0 * ZETA * omega
        var x = x
        var v = v
        // A long frame cannot run many substeps: 0.25 s is cut to 0.1 s, about 12 substeps.
        var restante = dt.coerceAtMost(0.1)
        while (restante > 0.0) {
            val h = minOf(restante, 1.0 / 120.0)
            // Velocity is updated first and position uses the new value, which keeps the
            // oscillator stable.
            v += ((-k) * (x - objetivo) - c * v) * h
            x += v * h
            restante -= h
        }
        return Pair(x, v)
    }
}
