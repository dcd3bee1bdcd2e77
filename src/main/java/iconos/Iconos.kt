package iconos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** La marca de identidad verificada junto al nombre de una persona. */
fun iconoVerificado(): ImageVector = Icons.Filled.Verified

/** Los íconos de los servicios (RedScreenTexts los dibuja): el rayo. */
object ServicesIcons {
    fun bolt(): ImageVector = Icons.Filled.Bolt
}
