package iconos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/** La marca de identidad verificada junto al nombre de una persona. */
fun iconoVerificado(): ImageVector = Icons.Filled.Verified

/** Los íconos de los servicios (RedScreenTexts los dibuja): el rayo. */
object ServicesIcons {
    fun bolt(): ImageVector = Icons.Filled.Bolt
}

/**
 * Los íconos de la ficha de la obra (chat/DealBitacoraKt): el hecho de una foto sin imagen (material-icons
 * Filled.Check, la marca de paso hecho de PasosLlegueUi) y la ubicación (Filled.LocationOn, el "llegar" de ChatScreenHelper).
 */
object Iconos {
    fun hecho(): ImageVector = Icons.Filled.Check
    fun ubicacion(): ImageVector = Icons.Filled.LocationOn
}
