@file:JvmName("ProtobufShortNames")

package androidx.glance.appwidget.protobuf

// Short names found in this package that belong to Compose foundation / ui. The class h1_2 also
// holds app composables (a, b, c, d, e, f, g, i, j, k) and other library members, not declared here.

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object h1_2 {
    // foundation isSystemInDarkTheme()
    @Composable
    @JvmStatic
    fun K(): Boolean = isSystemInDarkTheme()

    // ui KeyEvent.type, as the Int value of KeyEventType (Unknown 0, KeyUp 1, KeyDown 2)
    @JvmStatic
    fun G(keyEvent: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(keyEvent).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    // ui draw Modifier.alpha(alpha)
    @JvmStatic
    fun t(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier =
        modifier.alpha(alpha)
    // material-icons Icons.Filled.SwapVert: the trueques icon (RedFase5ViewsKt's access row; its trade card draws the same swap icon)
    @JvmStatic
    fun F(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.SwapVert
    // material-icons Icons.Filled.Receipt: the receipt mark of the tax dashboard's receipt rows (MonthSummaryCard)
    @JvmStatic
    fun z(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Receipt
    // material-icons Icons.Filled.Star: the white mark in the accent circle atop the appointment (NombramientoScreenContent),
    // as the ambassador invitation draws it (RedInvitationScreens)
    @JvmStatic
    fun H(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Star
}
