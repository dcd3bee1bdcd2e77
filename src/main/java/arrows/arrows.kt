package arrows

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.vector.ImageVector

// Short icon getters of the restored code (material-icons-extended, one getter per icon).

fun getExpandIcon(): ImageVector = Icons.Filled.ExpandMore // material-icons-extended Icons.Filled.ExpandMore
