package io.sentry.config

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.DeliveryDining
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The members of a_2 that built files call while a_2.kt (R8's merged holder, ~391 errors) is out of the
 * build. When a_2.kt comes in, its own members stand for these and this file goes.
 */
object a_2 {
    /** material-icons Filled.History's cached ImageVector (its lazy backing field), built once by the call site (settings' "Historial de trabajos") */
    @JvmField var d: ImageVector? = null
    /** material-icons-extended Icons.Filled.DeliveryDining (a_2.kt's y() builds the same "Filled.DeliveryDining" vector) */
    @JvmStatic fun y(): ImageVector = Icons.Filled.DeliveryDining
    /** material-icons-extended Icons.Filled.CameraAlt (a_2.kt's x() builds the same "Filled.CameraAlt" vector) */
    @JvmStatic fun x(): ImageVector = Icons.Filled.CameraAlt
    /** material-icons-extended Icons.Filled.RadioButtonUnchecked (a_2.kt's A() builds the same "Filled.RadioButtonUnchecked" vector; the report reason picker's unselected row) */
    @JvmStatic fun A(): ImageVector = Icons.Filled.RadioButtonUnchecked
    /** a deal's status label in a solicitud's proposals (a_2.kt's m(), the same text; SolicitudApplicationsLoader reads it) */
    @JvmStatic
    fun m(state: String?, isReplaced: Boolean): String {
        // isReplaced takes precedence over any state. Both spellings "cancelled" and "canceled"
        // are accepted, and "rejected" and "declined" share one label. A null or unknown state
        // gets the generic label.
        return if (isReplaced) {
            "Reemplazada por otra"
        } else if (state == "accepted") {
            "Trato aceptado"
        } else if (state == "completed") {
            "Trato completado"
        } else if (state == "rejected" || state == "declined") {
            "Trato rechazado"
        } else if (state == "cancelled" || state == "canceled") {
            "Trato cancelado"
        } else if (state == "expired") {
            "Propuesta vencida"
        } else {
            "Propuesta de trato"
        }
    }
    /** maplibre PropertyFactory.circleColor (a_2.kt's p(), the same "circle-color" paint property; MapStyleLoader) */
    @JvmStatic fun p(color: String) = org.maplibre.android.style.layers.PropertyFactory.circleColor(color)
    /** maplibre PropertyFactory.circleRadius (a_2.kt's q()) */
    @JvmStatic fun q(radius: Float?) = org.maplibre.android.style.layers.PropertyFactory.circleRadius(radius)
    /** maplibre PropertyFactory.circleStrokeColor (a_2.kt's r()) */
    @JvmStatic fun r(color: String) = org.maplibre.android.style.layers.PropertyFactory.circleStrokeColor(color)
    /** maplibre PropertyFactory.circleStrokeWidth (a_2.kt's s()) */
    @JvmStatic fun s(width: Float?) = org.maplibre.android.style.layers.PropertyFactory.circleStrokeWidth(width)

    /**
     * foundation LazyColumn with the Composer passed by hand (a_2.kt's f; the chat's thread search list calls it with
     * its modifier and content, every other parameter at its default).
     */
    @JvmStatic
    fun f(modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?,
        alignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, userScrollEnabled: Any?,
        content: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val list: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.lazy.LazyColumn(modifier ?: androidx.compose.ui.Modifier) { content(this) }
        }
        i0.slot<(androidx.compose.runtime.Composer, Int) -> Unit>(list)(composer, 0)
    }
    /**
     * a proposal's status chip (a_2.kt's k(status, text, composer, changed), the same JVM form): [text] in the status
     * colour (accepted: available, rejected: the theme's danger, other: the star colour) on a pill of that colour at 12%
     */
    @JvmStatic
    @Composable
    fun k(status: String, text: String) {
        val statusColor = when (status) {
            "accepted" -> Color(p7.c_2.r.toULong())
            "rejected" -> theme.ColorTokens.danger
            else -> Color(p7.c_2.a.toULong())
        }
        Surface(shape = CircleShape, color = statusColor.copy(alpha = 0.12f)) {
            Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = statusColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }
    /**
     * the home sections' fold button with the Composer passed by hand (a_2.kt's a(changed, tagSuffix, composer, onToggle,
     * expanded), the same JVM form; its readable body is Plegado.kt's a(); TextActionRow's variant 0 calls it)
     */
    @JvmStatic
    fun a(changed: Int, tagSuffix: String, composer: androidx.compose.runtime.Composer, onToggle: () -> Unit, expanded: Boolean) {
        val button: @Composable () -> Unit = { io.sentry.config.a(expanded, tagSuffix, onToggle) }
        i0.slot<(androidx.compose.runtime.Composer, Int) -> Unit>(button)(composer, 0)
    }
    /** kotlin compareValues (a_2.kt's t(): null-safe, null first; DescendingGComparator, viewmodel's SortKeyComparator, TieBreakComparator) */
    @JvmStatic
    fun t(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)
    /** the text as a black-on-white QR bitmap of side [size] (a_2.kt's v(): zxing QRCodeWriter, one pixel per cell; QrShareContent) */
    @JvmStatic
    fun v(size: Int, texto: String): androidx.compose.ui.graphics.ImageBitmap {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(texto, com.google.zxing.BarcodeFormat.QR_CODE, size, size)
        val bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.RGB_565)
        for (column in 0 until size) for (row in 0 until size) bitmap.setPixel(column, row, if (matrix.get(column, row)) -16777216 else -1)
        return bitmap.asImageBitmap()
    }
    /**
     * the solicitudes "Ola" banner with the Composer passed by hand (a_2.kt's i(modifier, composer, changed), the same
     * JVM form; its readable body is OlaBanner.kt's i(); ProfileSectionContent's variants 3 and 4 call it)
     */
    @JvmStatic
    fun i(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val banner: @Composable () -> Unit = { io.sentry.config.i(modifier) }
        i0.slot<(androidx.compose.runtime.Composer, Int) -> Unit>(banner)(composer, 0)
    }
}
