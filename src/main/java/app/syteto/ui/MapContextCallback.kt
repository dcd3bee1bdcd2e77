/*
 * Returns the stored map for whatever context it receives, ignoring the context itself.
 */
package app.syteto.ui

import android.content.Context
import org.maplibre.android.maps.d0_2

class MapContextCallback(private val map: d0_2, private val kind: Int) : Function1<Context, Any?> {
    override fun invoke(context: Context) = map
}
