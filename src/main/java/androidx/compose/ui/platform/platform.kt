// Short names restored into androidx.compose.ui.platform, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

// ui TestTagKt (file facade)
object a_2 {
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag) // ui TestTagKt.testTag
}
