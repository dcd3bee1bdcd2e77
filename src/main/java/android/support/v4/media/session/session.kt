// Short names restored into android.support.v4.media.session that are Compose foundation members (an R8 outline
// class a_2), joined to the real library members (GUIDE rules 1-5). Only the members called from Kotlin here.
package android.support.v4.media.session

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.Block

object a_2 {
    // foundation BorderStroke(width, color), the colour first as the restored calls pass it
    @JvmStatic fun b(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    // material-icons Filled.Policy's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var f: androidx.compose.ui.graphics.vector.ImageVector? = null

    // material-icons-extended Icons.Filled.VisibilityOff (the restored caller's variable names it)
    @JvmStatic fun O(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.VisibilityOff

    // material-icons-extended Icons.Filled.Block: "Usuarios bloqueados" (chat settings) and "Tolerancia cero" (terms)
    @JvmStatic fun E(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Block
}
