/*
 * Adapts a one-argument callback to onChange's two arguments. The variant fixed at construction
 * decides how p1 is cast and which pair is passed on. A p1 of the wrong type for the variant
 * throws ClassCastException.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.ParaCuando
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.observer.ResponseObserverShortNames as ResponseObserverKt
import java.time.LocalDate
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/**
 * Reenvía a [onChange] el valor recibido como par clave/valor, según la
 * variante.
 */
class PreferenceWriter(
    private val variant: Int,
    private val onChange: (Any?, Any?) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val date = p1 as LocalDate
                // LocalDate.toString gives ISO year-month-day text, sent under the
                // ParaCuando.FECHA key.
                onChange(ParaCuando.FECHA.clave, date.toString())
            }

            // Variants 1 and 2 send a fixed key with the boolean as its value.
            1 -> onChange("receipt_enabled", p1 as Boolean)
            2 -> onChange("mostrar_sello", p1 as Boolean)
            3 -> ResponseObserverKt.b(onChange, p1 as ResponseObserverConfig)

            else -> {
                val converter = Float.VectorConverter
                val scope = p1 as AnimationScope<Float, AnimationVector1D>
                onChange(
                    scope.value,
                    converter.convertFromVector.invoke(scope.velocityVector),
                )
            }
        }
    }
}
