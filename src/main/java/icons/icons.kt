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

/** A sector's icon of [size] dp by its asset name (ExpandableSection; the names are category ids): app.armado's categoryIcon. */
@androidx.compose.runtime.Composable
fun AssetIcon(asset: String, size: Int) = app.armado.categoryIcon(asset, size.toFloat())
