/*
 * Renders one lazy item of a portfolio as a cropped, clickable remote image, and the variant fixed
 * for each instance chooses which element type is expected. Compose calls invoke with the item,
 * its index and the composer, and invoke runs the stored composable lambda, which hands the index
 * to Photo. Photo reads the element at that index from items. Each click handler is built from the
 * variant's tag, the element and the shared state, and is remembered for each element.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renvonex.app.viewmodel.PortfolioPhoto

// Variant 0 renders the user's own portfolio rows; any other variant renders portfolio photo tiles.
internal class PortfolioPhotosLambda(
    private val variant: Int,
    private val items: List<Any>,
    private val state: MutableState<Any?>
) : Function4<Any, Int, Composer, Int, Unit> {
    // A @Composable Any.(Int) -> Unit is compiled to an Any.(Int, Composer, Int) -> Unit (a composable
    // function type can't be a supertype): the item's body is this lambda.
    private val content: @Composable Any.(Int) -> Unit = { index -> Photo(index) }

    /**
     * The item argument only becomes the receiver. Photo looks its element up in items by index,
     * so index must be in range for items.
     */
    override fun invoke(item: Any, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Any.(Int, Composer, Int) -> Unit).invoke(item, index, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Photo(index: Int) {
        // Variant 0 expects every element to be an OwnPortfolioRow. Any other value expects a
        // PortfolioPhoto, and an element of the other type fails its cast.
        when (this.variant) {
            0 -> {
                val row = items[index] as OwnPortfolioRow
                // Keyed on row, so the same handler instance survives recomposition until the row
                // changes, and the clickable modifier keeps the same callback.
                val clickable = remember(row) { DeferredCallbackAction(0, row, state) }
                // The fixed 140 dp square gets a faint onSurface tint behind the cropped image.
                AsyncImage(
                    model = row.photoUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(140.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f))
                        .clickable(onClick = clickable as () -> Unit)
                )
            }
            else -> {
                val photo = items[index] as PortfolioPhoto
                // Remembered the same way as in the own-row branch, but built with tag 5.
                val clickable = remember(photo) { DeferredCallbackAction(5, photo, state) }
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceVariant)
                        .clickable(onClick = clickable as () -> Unit),
                    contentAlignment = Alignment.Center,
                ) {
                    AsyncImage(
                        model = photo.photoUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }
}
