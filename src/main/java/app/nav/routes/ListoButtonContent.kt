/*
 * Button content lambda that renders the fixed label "Listo" as Text.
 */
package app.nav.routes

import androidx.compose.runtime.Composable
import layout.ButtonScope
import androidx.compose.material3.Text

val ListoButtonContent: @Composable ButtonScope.() -> Unit = {
    Text("Listo")
}
