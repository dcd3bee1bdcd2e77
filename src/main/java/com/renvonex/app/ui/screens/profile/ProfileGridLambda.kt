/*
 * Callback chosen by mode. Mode 0 reads the portfolio state and hands the received scope the photo
 * count, per-index key and type lambdas, and a cell content that shares offsetState. Mode 1 scales
 * an incoming pair of packed floats by the number in sourceState and stores the result in
 * offsetState.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.viewmodel.PortfolioState

@Suppress("UNCHECKED_CAST")
class ProfileGridLambda private constructor(
    private val mode: Int,
    private val sourceState: State<Any?>,
    private val offsetState: MutableState<Any?>
) : (Any?) -> Unit {

    constructor(sourceState: State<Any?>, offsetState: MutableState<Any?>) :
            this(0, sourceState, offsetState)

    /**
     * Mode 1 needs sourceState to hold a Number, and the first parameter is not kept.
     */
    constructor(db: g1.db_2, sourceState: y.m1_2, offsetState: MutableState<Any?>) :
            this(1, sourceState, offsetState)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val lazyScope = p1 as j0.h_2
                val uiState = sourceState.value as PortfolioState
                val photos = uiState.photos
                val itemKey = ProfileItemLambda(19)
                val size = photos.size
                lazyScope.o(
                    size,
                    IndexedItemLambda(7, photos, itemKey),
                    IndexedTypeLambda(7, photos),
                    s1.b_2(PortfolioCellContent(photos, offsetState, 1), true, -1117249557)
                )
            }
            else -> {
                // x and y are packed as float bits in the high and low 32 bits of one long
                val offsetFraction = p1 as androidx.compose.ui.geometry.Size
                // Both halves are multiplied by this factor: with factor 2 and halves 3.0 and 4.0,
                // the new values are 6.0 and 8.0.
                val uiState = (sourceState.value as Number).toFloat()
                val newX = Float.fromBits((offsetFraction.a shr 32).toInt()) * uiState
                val newY = Float.fromBits((offsetFraction.a and 0x00000000FFFFFFFFL).toInt()) * uiState
                val oldOffset = offsetState.value as androidx.compose.ui.geometry.Size
                val oldX = Float.fromBits((oldOffset.a shr 32).toInt())
                val oldY = Float.fromBits((oldOffset.a and 0x00000000FFFFFFFFL).toInt())
                // offsetState is written only when a half changes, so an equal result leaves it
                // and its readers alone.
                if (oldX != newX || oldY != newY)
                    offsetState.value = androidx.compose.ui.geometry.Size(
                        (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0x00000000FFFFFFFFL)
                    )
            }
        }
    }
}
