// Short package yf: R8 merged static members of several libraries into yf.l_2 and yf.d_2. Each member below
// hands on to the real library member it was identified as; only members the code calls.
package yf

import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    // material-icons-extended Outlined.Circle's cached ImageVector (its lazy backing field): the call site builds
    // "Outlined.Circle" once and stores it here
    @JvmField var k_2: ImageVector? = null
}

object d_2 {
    // foundation CacheDrawScope.createHandleImage(radius) (AndroidSelectionHandles, internal): the text handle's image
    @JvmStatic internal fun w(scope: androidx.compose.ui.draw.CacheDrawScope, radius: Float): androidx.compose.ui.graphics.ImageBitmap =
        scope.createHandleImage(radius)

    // material-icons-extended Filled.Report's cached ImageVector (its lazy backing field): the call site builds
    // "Filled.Report" once and stores it here
    @JvmField var f_3: ImageVector? = null

    // material-icons-extended Outlined.MoreHoriz's cached ImageVector: the call site builds "Outlined.MoreHoriz" once
    // and stores it here
    @JvmField var i: ImageVector? = null
}
