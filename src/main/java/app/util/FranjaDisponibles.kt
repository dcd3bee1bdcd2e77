@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass
package app.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renvonex.app.R

// Moved unchanged out of UiHelpers.kt (out: R8-merged, ~290 errors in its other members); both files are parts of the
// one file class UiHelpersKt, which restored Java callers name.

@Composable
fun FranjaDisponibles(modifier: Modifier = Modifier) {
    // Height follows from width: 380.66 dp wide gives 100 dp tall.
    Image(
        painter = painterResource(R.drawable.franja_disponibles),
        contentDescription = null,
        modifier = modifier
            .padding(horizontal = 14.dp)
            .fillMaxWidth()
            .aspectRatio(3.8066077f),
        contentScale = ContentScale.FillWidth,
    )
}

// Restored callers (home's HomeSlotContent, components' ProfileSectionContent) name it AvailabilityStripe.
@Composable
fun AvailabilityStripe(modifier: Modifier = Modifier) = FranjaDisponibles(modifier)
