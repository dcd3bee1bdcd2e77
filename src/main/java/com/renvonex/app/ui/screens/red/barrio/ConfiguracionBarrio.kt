package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import com.renvonex.app.data.RedSaberes

/**
 * Bloques que solo guardan un texto; [caso] elige cuál corre:
 * 0 crea el BarriosDelCantonVm, 1 marca un título con su descripción,
 * 2 pone la descripción tal cual y el resto la pone como se lee en voz alta.
 */
internal class ConfiguracionBarrio(private val texto: String, private val caso: Int) : (Any?) -> Any {
    /**
     * Every case except 0 casts the receiver to SemanticsPropertyReceiver and throws on anything
     * else; case 0 ignores it.
     */
    override fun invoke(receptor: Any?): Any {
        when (caso) {
            0 -> return BarriosDelCantonVm(texto)
            1 -> {
                val semantica = receptor as SemanticsPropertyReceiver
                // The node is marked as a heading and also gets the text as its description.
                semantica.heading()
                semantica.contentDescription = texto
                return Unit
            }
            2 -> {
                val semantica = receptor as SemanticsPropertyReceiver
                semantica.contentDescription = texto
                return Unit
            }
            else -> {
                val semantica = receptor as SemanticsPropertyReceiver
                // Any value other than 0, 1 or 2, negatives included, reaches this branch.
                semantica.contentDescription = RedSaberes.enVozAlta(texto)
                return Unit
            }
        }
    }
}
