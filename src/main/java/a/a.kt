// Short names of the package a: an R8 outline class of material-icons getters (a_2), joined to the real icons.
// Only the members called from Kotlin are declared.
package a

import androidx.compose.foundation.border
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    // material-icons Filled.Shield's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var f: ImageVector? = null

    // material-icons Filled.ContentCopy's cached ImageVector (its lazy backing field), built once by the call site
    @JvmField var b: ImageVector? = null

    // the app's list refresh header moved into a by R8 (app code): key, onRefresh,
    // modifier, refreshing, as app.ui.refresh.RefreshHeader (the matching screen's header; "mis_solicitudes")
    @androidx.compose.runtime.Composable
    @JvmStatic fun c(key: String, onRefresh: () -> Unit, modifier: androidx.compose.ui.Modifier, refreshing: Boolean) =
        app.ui.refresh.RefreshHeader(key, onRefresh, modifier, refreshing)

    // the same header in its restored explicit-Composer form (changed, default, key, composer, onRefresh, modifier,
    // refreshing): ScreenComposable's "notificaciones", ChatScreenContent2's "chat"; handed on by app.ui.refresh.RefreshHeaderCall
    @JvmStatic fun c(changed: Int, default: Int, key: String, composer: androidx.compose.runtime.Composer, onRefresh: Function0<*>,
        modifier: androidx.compose.ui.Modifier?, refreshing: Boolean) =
        app.ui.refresh.RefreshHeaderCall.header(changed, default, key, composer, onRefresh, modifier, refreshing)

    // the app's titled section moved into a by R8 (app code): title, content (a
    // ColumnScope composable lambda), composer, changed: DealSection (the finished-work screen's sections)
    @JvmStatic fun j(title: String, content: Any?, composer: androidx.compose.runtime.Composer?, changed: Int) =
        com.renvonex.app.ui.screens.deals.DealSectionCall.section(title, content, composer, changed)

    // the app's section reorder moved into a by R8 (app code): index, step (-1 up, +1
    // down), context, the order's state; StepAction's two kinds (= MoveSectionAction) move and save ("Personalizar perfil")
    @JvmStatic fun m(index: Int, step: Int, context: android.content.Context, sections: androidx.compose.runtime.MutableState<Any?>) =
        com.renvonex.app.ui.screens.profile.moveSection(index, step, context, sections)

    // foundation Modifier.border(width, color, shape) (BorderKt.border-xT4_qwU: width in dp,
    // colour as the restored code's Long): the drawn street's rings (BarrioCalleKt), ProfileItemContent's card outline
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

    // foundation Modifier.border(width, brush, shape) (BorderKt.border-ziNgDLE): the street's tone rings
    @JvmStatic fun o(modifier: androidx.compose.ui.Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
}
