/*
 * Adapts a two-argument composable lambda to the four-argument error-slot signature of a
 * subcomposed async image; the scope and error state are received but not passed on.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class SubcomposeErrorContent(
    private val errorContent: (Composer, Int) -> Any?,
) : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Error, Composer, Int, Unit>
{
    override fun invoke(scope: SubcomposeAsyncImageScope, e: AsyncImagePainter.State.Error, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer reports skipping, the group
        // is skipped; otherwise errorContent runs with the fixed value 6.
        if ((changed and 0x81) == 128 && composer.skipping)
        {
            composer.skipToGroupEnd()
        }
        else
        {
            errorContent.invoke(composer, 6)
        }
    }
}
