package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renvonex.app.viewmodel.PortfolioState

/**
 * The portfolio's photo grid (ProfileComposables4 case 3): one square tile per photo of the state; a tap puts that
 * photo in [selected] (the photo shown large).
 */
class PortfolioGridContent(
    @JvmField val uiState: State<Any?>,
    @JvmField val selected: MutableState<Any?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        grid.items((uiState.value as PortfolioState).photos) { photo ->
            AsyncImage(
                photo, null,
                Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)).clickable { selected.value = photo },
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** foundation LazyVerticalGrid(columns, modifier, contentPadding, verticalArrangement, horizontalArrangement, content), for j0.f_2.f. */
@Composable
fun PortfolioGrid(
    columns: GridCells,
    modifier: Modifier,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: (LazyGridScope) -> Unit,
) {
    LazyVerticalGrid(
        columns, modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement, content = content,
    )
}
