package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

// Short icon getters of the restored code (material-icons-extended, one getter per icon).

fun getCheckBoxIcon(): ImageVector = Icons.Filled.CheckBox // material-icons-extended Icons.Filled.CheckBox

fun getKeyboardArrowUpIcon(): ImageVector = Icons.Filled.KeyboardArrowUp // material-icons-core Icons.Filled.KeyboardArrowUp

fun getShareIcon(): ImageVector = Icons.Filled.Share // material-icons-core Icons.Filled.Share

fun settingsIcon(): ImageVector = Icons.Filled.Settings // material-icons-core Icons.Filled.Settings
