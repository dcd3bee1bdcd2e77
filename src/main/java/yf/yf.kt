// Short package yf: R8 merged static members of several libraries into yf.l_2 and yf.d_2. Each member below
// hands on to the real library member it was identified as (GUIDE rules 1-5); only members the code calls.
package yf

import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.vector.ImageVector

object l_2 {
    // kotlin.collections listOf(element): N("Todos") + a list, N(owner) against plus(...), N("pose") as a List
    @JvmStatic fun <T> N(element: T): List<T> = listOf(element)

    // runtime MutableIntState.intValue setter: every call sets the state to its own intValue + 1
    @JvmStatic fun d(state: MutableIntState, value: Int) { state.intValue = value }

    // material-icons Icons.Filled.Search: the search icons ("Buscar en la conversación")
    @JvmStatic fun K(): ImageVector = Icons.Filled.Search

    // material-icons Icons.Filled.Favorite: "Favoritos"; paired with Icons.Outlined.FavoriteBorder in AjustesNotificacionesContent
    @JvmStatic fun G(): ImageVector = Icons.Filled.Favorite

    // material-icons Icons.Filled.Check: the 18dp check beside the selected row of a dropdown list
    @JvmStatic fun F(): ImageVector = Icons.Filled.Check

    // material-icons-extended Outlined.Circle's cached ImageVector (its lazy backing field): the call site builds
    // "Outlined.Circle" once and stores it here
    @JvmField var k_2: ImageVector? = null

    // ui-geometry RoundRect.isSimple: drawing an outline's RoundRect with one corner radius when it holds
    @JvmStatic fun L(roundRect: RoundRect): Boolean = roundRect.isSimple

    // material-icons Icons.Filled.Warning (likely): "Tu cuenta, tu responsabilidad" (suspension or ban) on the terms
    // screen; a getter kept, not inlined, as the tree's other Filled.Warning use (VerificationComposables) suggests
    @JvmStatic fun H(): ImageVector = Icons.Filled.Warning
}

object d_2 {
    // foundation CacheDrawScope.createHandleImage(radius) (AndroidSelectionHandles, internal): the text handle's image
    @JvmStatic internal fun w(scope: androidx.compose.ui.draw.CacheDrawScope, radius: Float): androidx.compose.ui.graphics.ImageBitmap =
        scope.createHandleImage(radius)

    // material-icons Icons.Filled.CheckCircle: the selected row (unselected: Outlined.Circle) and the 52dp confirmation mark
    @JvmStatic fun y(): ImageVector = Icons.Filled.CheckCircle

    // material-icons-extended Icons.Outlined.ChevronRight (likely): the deal-history strip's
    // trailing mark and a thread entry's default icon (DealSections)
    @JvmStatic fun z(): ImageVector = androidx.compose.material.icons.Icons.Outlined.ChevronRight

    // ui Modifier.scale(scaleX, scaleY)
    @JvmStatic fun M(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    // kotlin.text CharSequence.isBlank() (the non-inline check; isEmpty() is inlined by the compiler)
    @JvmStatic fun E(text: CharSequence): Boolean = text.isBlank()

    // material-icons-extended Filled.Report's cached ImageVector (its lazy backing field): the call site builds
    // "Filled.Report" once and stores it here
    @JvmField var f_3: ImageVector? = null

    // material-icons-extended Outlined.MoreHoriz's cached ImageVector: the call site builds "Outlined.MoreHoriz" once
    // and stores it here
    @JvmField var i: ImageVector? = null
}
