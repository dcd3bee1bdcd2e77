/*
 * Holds a context, a density converter, a packed size and padding values, and defines equality and
 * hashing over all four, so two instances built from equal inputs compare equal.
 */
package app.dispatch

import android.content.Context
import app.hashing.HashMix
import app.ui.graphics.ColorUtils
import app.ui.layout.PaddingValues
import app.ui.unit.DensityConverter

class OverscrollEffectFactory(
    @JvmField val context: Context,
    @JvmField val density: DensityConverter,
    @JvmField val size: Long,
    @JvmField val config: PaddingValues
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so an instance of a subclass is never equal to this
        // one.
        if (OverscrollEffectFactory::class.java != other?.javaClass) {
            return false
        }
        val that = other as OverscrollEffectFactory
        return this.context == that.context &&
                this.density == that.density &&
                ColorUtils.areEqual(this.size, that.size) &&
                this.config == that.config
    }

    override fun hashCode(): Int {
        val contextHash = context.hashCode() * 31
        val densityHash = (density.hashCode() + contextHash) * 31
        // The size Long is folded into the running hash through HashMix, and the padding hash is
        // added last.
        val sizeHash = HashMix.mixLong(size, densityHash, 31)
        return config.hashCode() + sizeHash
    }
}
