package helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** The restored Java callers' icon holder helpers.IconHelpers. Only the members called. */
object IconHelpers {
    /** material-icons Icons.Filled.Search */
    @JvmStatic
    fun getSearchIcon(): ImageVector = Icons.Filled.Search
}
