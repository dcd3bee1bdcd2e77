// Short names of package f0: R8 holders of library code (GUIDE "Restored code") and androidx.compose.foundation.internal
// members (f0.b_2).
package f0

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * R8 holder whose kind 1 is ui's EncodeHelper (AndroidClipboardManager.android.kt): it writes a span style's fields
 * into a Parcel, which c0.i_2 kind 6 Base64-encodes into the clip's Annotation. The caller reads and replaces [b]
 * (EncodeHelper.parcel) itself. Its members are EncodeHelper's encode overloads.
 */
class a_2(@Suppress("unused") private val kind: Int) {
    @JvmField var b: Parcel = Parcel.obtain()

    /** EncodeHelper.encode(byte) */
    fun a(byte: Byte) = b.writeByte(byte)

    /** EncodeHelper.encode(float) */
    fun b(float: Float) = b.writeFloat(float)

    /** EncodeHelper.encode(TextUnit): its type as a byte (0 unspecified, 1 sp, 2 em), then its value if it has one */
    fun c(textUnit: TextUnit) {
        val type: Byte = when (textUnit.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        a(type)
        if (type.toInt() != 0) b(textUnit.value)
    }

    /** EncodeHelper.encode(Color), the color as its packed value */
    fun d(color: Long) = b.writeLong(color)
}

/**
 * f0.b_2: foundation's internal InlineClassHelperKt, newer than the foundation 1.7.6 on this build's class path (whose
 * checkScrollableContainerConstraints throws IllegalStateException(message) inline); c = throwIllegalStateException.
 */
object b_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
