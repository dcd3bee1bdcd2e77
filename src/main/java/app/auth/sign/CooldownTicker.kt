package app.auth.sign

import com.renvonex.app.data.advanceCounter
import k1.b1
import k1.h1_2
import kotlinx.coroutines.delay
import k1.*

class CooldownTicker(
    private val variant: Int,
    private val remaining: b1,
) {
    // Variant 0 counts the cooldown down by one after a second; any other variant
    // advances the counter every 20 seconds for as long as it runs.
    suspend fun run() {
        when (variant) {
            // One tick per call. When the count is not above zero it returns at once, without
            // waiting.
            0 -> if ((remaining as h1_2).h() > 0) {
                delay(1000)
                remaining.i(remaining.h() - 1)
            }
            else -> {
                delay(20_000)
                // This loop never returns by itself. It ends only when the coroutine is cancelled,
                // which delay observes.
                while (true) {
                    advanceCounter(remaining as h1_2, 1)
                    delay(20_000)
                }
            }
        }
    }
}
