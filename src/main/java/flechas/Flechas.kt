package flechas

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** La flecha al final de una fila que se puede tocar (hacia adelante, espejada en RTL). */
fun iconoFlecha(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
