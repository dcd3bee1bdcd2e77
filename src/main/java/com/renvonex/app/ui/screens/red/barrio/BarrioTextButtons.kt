/*
 * Each constant supplies its own composable body through the abstract invoke operator, so a caller
 * holding a constant can call it like a lambda in a button or item content slot. The scope
 * argument is typed Any, and none of the bodies read it. The constants differ only in the text
 * they show and in its size and weight. DIVISOR is the one exception: it draws a fixed 2dp Spacer
 * instead of text.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Contenidos reutilizables de botones e ítems de las pantallas del barrio. */
enum class BarrioTextButtons {
    REINTENTAR_OUTLINED {
        @Composable override operator fun invoke(scope: Any) =
            Text("Reintentar", fontWeight = FontWeight.SemiBold)
    },
    REINTENTAR_TEXTO {
        @Composable override operator fun invoke(scope: Any) =
            Text("Reintentar")
    },
    DIVISOR {
        @Composable override operator fun invoke(scope: Any) =
            Spacer(modifier = Modifier.size(2.dp))
    },
    CERRAR {
        @Composable override operator fun invoke(scope: Any) =
            Text("✕")
    },
    REINTENTAR_GRANDE {
        @Composable override operator fun invoke(scope: Any) =
            Text("Reintentar", fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
    },
    /**
     * Renders exactly the same text as REINTENTAR_GRANDE, but it is a separate body, so editing
     * one leaves the other unchanged.
     */
    REINTENTAR_GRANDE_BORDE {
        @Composable override operator fun invoke(scope: Any) =
            Text("Reintentar", fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
    },
    MENU_PUNTOS {
        @Composable override operator fun invoke(scope: Any) =
            Text("···", fontSize = 20.sp, fontWeight = FontWeight.Black)
    },
    MAS_PUNTOS {
        @Composable override operator fun invoke(scope: Any) =
            Text("⋯", fontSize = 20.sp)
    };

    @Composable
    abstract operator fun invoke(scope: Any)
}
