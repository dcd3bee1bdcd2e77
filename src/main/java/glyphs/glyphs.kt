package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Flag
import androidx.compose.ui.graphics.vector.ImageVector

// Short icon getters of the restored code (material-icons-extended, one getter per icon).

fun getUncheckedBoxIcon(): ImageVector = Icons.Filled.CheckBoxOutlineBlank // material-icons-extended Icons.Filled.CheckBoxOutlineBlank

fun getCloseIcon(): ImageVector = Icons.Filled.Close // material-icons-core Icons.Filled.Close

fun getFlagIcon(): ImageVector = Icons.Filled.Flag // material-icons-extended Icons.Filled.Flag
