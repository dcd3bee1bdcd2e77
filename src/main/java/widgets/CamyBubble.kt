/*
 * Lays Camy's guide image beside a bordered, rounded speech bubble whose column holds the text and
 * then the caller's content; the private mapper below picks the drawable for each mood, and a
 * given mood always gives the same image.
 */
package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renvonex.app.R
import com.renvonex.app.ui.screens.chat.CamyMood

/**
 * Camy in [mood] ([imageSize] tall) saying [text] in a bubble, with the caller's actions ([content]) below the text.
 * Written from its callers (the empty deals list, the "nobody offers it" search notice).
 */
@Composable
fun CamyBubble(
    mood: CamyMood,
    text: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    imageSize: Dp = 72.dp,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The test tag joins the caller's modifier only when one is given; with null, Modifier adds
    // nothing. The image and bubble sit 12 dp apart, centred vertically on each other.
    Row(
        modifier = modifier.then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description leaves the image out of accessibility reading, so only the text is
        // announced.
        Image(
            painter = painterResource(camyDrawable(mood)),
            contentDescription = null,
            modifier = Modifier.size(imageSize),
        )
        // In the Row, fillMaxWidth takes whatever width the image leaves; the border comes before
        // padding, so the 12 dp and 8 dp gaps fall inside the outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f), RoundedCornerShape(14.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(text = text)
            content()
        }
    }
}

/** The drawable of Camy's static guide for [mood]; ESPERA and PARADO share one. */
private fun camyDrawable(mood: CamyMood): Int = when (mood) {
    // This is an exhaustive when over the enum, so a new mood fails to compile until it gets a
    // drawable here.
    CamyMood.SALUDA -> R.drawable.camy_guia_saluda
    CamyMood.SENALA -> R.drawable.camy_guia_senala
    CamyMood.PESAS -> R.drawable.camy_guia_pesas
    CamyMood.MONEDA -> R.drawable.camy_guia_moneda
    CamyMood.ESTRELLA -> R.drawable.camy_guia_estrella
    CamyMood.FESTEJA -> R.drawable.camy_guia_festeja
    CamyMood.ESPERA, CamyMood.PARADO -> R.drawable.camy_guia_parado
}
