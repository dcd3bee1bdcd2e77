package iconos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** La marca de identidad verificada junto al nombre de una persona. */
fun iconoVerificado(): ImageVector = Icons.Filled.Verified
