package app.renvonex.nav

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource
import kotlin.math.abs
import kotlin.math.sign

/**
 * Either accumulates pointer movement against a touch slop along an optional [Orientation],
 * or reads header lines from a [BufferedSource] within a byte limit.
 */
class DragState {

    /**
     * Holds an Orientation? or a BufferedSource, set by the constructor; each method casts it to
     * the one it needs.
     */
    val source: Any?

    var position: Long

    constructor(source: BufferedSource) {
        this.source = source
        // Byte limit for all header lines together (256 KiB).
        position = 262144L
    }

    /**
     * Here position is a packed Offset: x float bits in the high 32 bits, y in the low 32.
     */
    constructor(position: Long, source: Orientation?) {
        this.source = source
        this.position = position
    }

    /**
     * Adds the movement of [scrollContext] and returns the offset beyond [threshold],
     * or [Offset.Unspecified] while the slop is not yet exceeded.
     */
    fun consumeOffset(
        scrollContext: PointerInputChange,
        threshold: Float
    ): Offset {
        val delta = scrollContext.position - scrollContext.previousPosition
        // Accumulates all movement since the start, not just this event.
        position = (Offset(position) + delta).packedValue
        val orientation = source as Orientation?
        val currentOffset =
            if (orientation == null) Offset(position).getDistance()
            else abs(mainAxisComponent(position))
        // Example: Horizontal, threshold 8, total (10, 3) returns (2, 3).
        if (currentOffset >= threshold) {
            if (orientation == null) {
                val total = Offset(position)
                val length = total.getDistance()
                // Without orientation the slop is removed along the movement: total (6, 8),
                // threshold 5 gives (3, 4).
                val direction = Offset(total.x / length, total.y / length)
                return Offset(position) - direction * threshold
            }
            val mainOffset =
                mainAxisComponent(position) - sign(mainAxisComponent(position)) * threshold
            val total = Offset(position)
            val centerCoord =
                if (orientation == Orientation.Horizontal) total.y
                else total.x
            if (orientation == Orientation.Horizontal) {
                return Offset(mainOffset, centerCoord)
            }
            return Offset(centerCoord, mainOffset)
        }
        return Offset.Unspecified
    }

    fun mainAxisComponent(value: Long): Float {
        return Float.fromBits(
            (if (source as Orientation? == Orientation.Horizontal) value shr 32 else value and 0xffffffffL).toInt()
        )
    }

    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        while (true) {
            // The limit is the budget left, so it spans all lines; readUtf8LineStrict throws once
            // a line overruns it.
            val line = (source as BufferedSource).readUtf8LineStrict(position)
            position -= line.length.toLong()
            // An empty line ends the header block.
            if (line.isEmpty()) {
                return builder.build()
            }
            // Searching from index 1 keeps a colon at position 0 from being the separator.
            val index = line.indexOf(':', 1)
            if (index != -1) {
                addHeaderLenient(builder, line.substring(0, index), line.substring(index + 1))
                continue
            }
            if (line[0] == ':') {
                // A leading colon marks a header with an empty name.
                addHeaderLenient(builder, "", line.substring(1))
                continue
            }
            // A line with no colon becomes a value with an empty name.
            addHeaderLenient(builder, "", line)
        }
    }
}
