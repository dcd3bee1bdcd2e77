package publicado

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed contents of the "published" sheet (deals' DealsLambda kind 7). */
object PublishedSheetContent {
    /** The close button's label. */
    val closeButton: @Composable RowScope.() -> Unit = { Text("Cerrar") }
}
