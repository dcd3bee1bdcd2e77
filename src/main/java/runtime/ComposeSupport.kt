package runtime

import androidx.compose.runtime.Composer

/** Compose runtime helpers that restored code calls by hand. */
object ComposeSupport {
    // runtime updateChangedFlags (RecomposeScopeImpl.kt, @PublishedApi internal): same bit operation
    private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val changedHighBitMask = changedLowBitMask shl 1
    private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and changedLowBitMask
        val highBits = flags and changedHighBitMask
        return ((flags and changedMask) or
            (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits))
    }

    // runtime Updater.set(value, block) on Updater(composer): the inline body of the library's set
    @JvmStatic
    fun <T, V> set(value: V, composer: Composer, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
