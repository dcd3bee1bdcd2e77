// The restorer's readable names in package image: glance's Image.
package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

/** glance ImageKt */
object Images {
    /**
     * glance Image(provider, contentDescription, modifier, contentScale, colorFilter) with the Composer passed
     * by hand; the restored call leaves contentDescription and colorFilter out (null) and passes the content
     * scale's value (Crop 0, Fit 1, FillBounds 2).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun image(provider: ImageProvider, modifier: GlanceModifier, contentScale: Int, composer: Composer, changed: Int) {
        val scale = when (contentScale) {
            1 -> ContentScale.Fit
            2 -> ContentScale.FillBounds
            else -> ContentScale.Crop
        }
        val body: @Composable () -> Unit = {
            androidx.glance.Image(provider, contentDescription = null, modifier = modifier, contentScale = scale)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
