package app.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

// The restored Java callers' file class app.util2.ComposeHelpersKt (R8-merged app helpers). Only the
// members called so far.

/** material-icons Icons.AutoMirrored.Filled.ArrowBack (the "Volver" icon of the top bars). */
fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/** material-icons Icons.Filled.MoreVert (the "Más" menu icon). */
fun getMoreVertIcon(): ImageVector = Icons.Filled.MoreVert
