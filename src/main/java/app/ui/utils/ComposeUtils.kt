package app.ui.utils

import androidx.compose.ui.graphics.vector.ImageVector

// The restored Java callers' file class app.ui.utils.ComposeUtilsKt (R8-merged). Only the members
// called so far.

/**
 * material-icons-extended Icons.Filled.AddCircle's cache (the icon's lazy backing field, moved here
 * by R8): null until the call site (ChatComposables.AddButton) builds the icon once and stores it.
 */
@JvmField
var addCircleIcon: ImageVector? = null
