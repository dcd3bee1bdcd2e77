package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector
import app.util2.getArrowBackIcon

/** The icons the tax dashboard (ProfileTaxScreens) asks for by role. Only the members called. */
object ComposeUtils {
    /** material-icons Icons.Outlined.ChevronRight (the row chevron the restored UiHelpers builds as "Outlined.ChevronRight"). */
    fun chevronRightIcon(): ImageVector = Icons.Outlined.ChevronRight

    /** The top bars' "Volver" arrow (app.util2.getArrowBackIcon). */
    fun backIcon(): ImageVector = getArrowBackIcon()
}
