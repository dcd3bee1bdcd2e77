package helpers

import androidx.compose.ui.graphics.vector.ImageVector

/** The restored Java callers' holder helpers.UiHelpers (R8-merged). Only the members called. */
object UiHelpers {
    /**
     * material-icons-extended Icons.Filled.PersonAdd's cache (the icon's lazy backing field, moved here
     * by R8): null until the call site (ChatComposables.AddMemberButton) builds the icon once and stores it.
     */
    @JvmField
    var personAddIcon: ImageVector? = null
}
