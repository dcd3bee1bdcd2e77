/*
 * Draws a pannable-looking but fixed OpenStreetMap tile map centred on one point, inside a
 * BoxWithConstraints scope supplied by the caller. Each composition takes the center's world-pixel
 * coordinates at the current zoom, treats one world pixel as one dp, and works out which 256-unit
 * tiles overlap the viewport before placing each at its offset. The shared zoom state is read by
 * both the tile grid and the tap handler and written by the zoom buttons, so a button press
 * recomposes the grid at the new level. Taps are projected back to latitude and longitude and
 * passed to onTap.
 */
package app.syteto.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renvonex.app.data.Punto
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sinh

private const val TILE_SIZE = 256

/**
 * Renders OSM tiles around a center point, with a center marker, zoom
 * buttons and the OpenStreetMap attribution. Taps on the map are reported
 * through onTap as a map point.
 */
class ErrandMapTiles(
    private val center: Punto,
    private val onTap: (Punto) -> Unit,
    private val zoom: MutableIntState,
    private val context: Context
) {
    /**
     * Must run inside a BoxWithConstraints content block, since it reads maxWidth and maxHeight
     * and aligns its children with that scope's align.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val localDensity = LocalDensity.current
            // Viewport size in physical pixels; dividing by density below turns it into dp, which
            // this code uses as world-pixel units.
            val widthPx = with(localDensity) { maxWidth.toPx() }
            val heightPx = with(localDensity) { maxHeight.toPx() }
            val densityScale = localDensity.density
            // World-pixel position of the center at the current zoom, from toPixelCoordinates;
            // left and top below are measured from it.
            val (centerPx, centerPy) = toPixelCoordinates(center, zoom.intValue)

            // Viewport size in dp and its top-left corner in world pixel space
            val viewWidth = widthPx / densityScale
            val viewHeight = heightPx / densityScale
            val left = centerPx - viewWidth / 2f
            val top = centerPy - viewHeight / 2f
            // Tiles per row and per column at this zoom, 2 to the power zoom; zoom 3 gives 8.
            val tileCount = 1 shl zoom.intValue

            // Inclusive tile index range covering the viewport; for left 100 and viewWidth 400,
            // minTileX is floor(100/256)=0 and maxTileX is floor(500/256)=1, so columns 0 and 1
            // are drawn. Indices can be negative or past tileCount near the world edges.
            val minTileX = floor(left / TILE_SIZE).toInt()
            val maxTileX = floor((viewWidth + left) / TILE_SIZE).toInt()
            val minTileY = floor(top / TILE_SIZE).toInt()
            val maxTileY = floor((viewHeight + top) / TILE_SIZE).toInt()

            Box(
                modifier = Modifier
                    .matchParentSize()
                    .pointerInput(zoom.intValue, center) {
                        // The detector is keyed on zoom and center, so it restarts when the zoom
                        // changes; it still rereads zoom at tap time.
                        detectTapGestures { tap ->
                            val zoomLevel = zoom.intValue
                            val (tapCenterX, tapCenterY) = toPixelCoordinates(center, zoomLevel)
                            // Tap offset from the box center, in px, is divided by density to get
                            // dp, then added to the center's world pixels.
                            val worldX = tapCenterX + (tap.x - size.width / 2f) / densityScale
                            val worldY = tapCenterY + (tap.y - size.height / 2f) / densityScale
                            // Inverse Web Mercator projection
                            val worldSize = TILE_SIZE.toDouble() * (1 shl zoomLevel)
                            // Longitude is linear in worldX: at zoom 0, worldSize is 256, so
                            // worldX 128 gives 0 degrees and worldX 0 gives -180.
                            val lng = worldX / worldSize * 360.0 - 180.0
                            // Latitude uses atan(sinh(...)); worldY at half of worldSize gives
                            // sinh(0)=0, so latitude 0.
                            val lat = Math.toDegrees(atan(sinh(PI * (1 - 2 * worldY / worldSize))))
                            onTap(Punto(lat, lng))
                        }
                    }
            ) {
                // Render tiles in a grid
                for (tx in minTileX..maxTileX) {
                    for (ty in minTileY..maxTileY) {
                        // Rows outside the map are skipped rather than wrapped, so the area above
                        // or below the world stays empty.
                        if (ty < 0 || ty >= tileCount) continue
                        // Columns wrap horizontally and the double modulo keeps negatives in
                        // range; at zoom 2, tx -1 becomes ((-1 % 4)+4)%4 = 3.
                        val wrappedTx = ((tx % tileCount) + tileCount) % tileCount
                        val url = "https://tile.openstreetmap.org/${zoom.intValue}/${wrappedTx}/${ty}.png"
                        val request = ImageRequest.Builder(context)
                            .data(url)
                            .addHeader("User-Agent", "ErrandsApp-Android (https://errands-app.example)")
                            .build()
                        AsyncImage(
                            model = request,
                            contentDescription = null,
                            modifier = Modifier
                                .offset {
                                    // The position uses the unwrapped tx, so a wrapped tile still
                                    // lands where column tx lies on screen; dp differences are
                                    // scaled by density into pixel offsets.
                                    IntOffset(
                                        ((tx * TILE_SIZE - left) * densityScale).roundToInt(),
                                        ((ty * TILE_SIZE - top) * densityScale).roundToInt()
                                    )
                                }
                                .size(TILE_SIZE.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }

            Text(
                "\uD83D\uDCCD",
                modifier = Modifier.align(Alignment.Center).offset(y = (-15).dp),
                fontSize = 30.sp
            )

            Column(
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                for ((label, delta) in listOf("+" to 1, "\u2212" to -1)) {
                    // Each press shifts zoom by its delta and clamps to 0..19, so at 19 the plus
                    // button leaves the level unchanged.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.surface)
                            .clickable { zoom.intValue = (zoom.intValue + delta).coerceIn(0, 19) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(label, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }

            // Attribution label pinned to the bottom-right corner over a mostly opaque white
            // backing.
            Text(
                "\u00a9 OpenStreetMap",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(Color.White.copy(alpha = 0.8f))
                    .padding(horizontal = 4.dp),
                color = Color(0xFF333333),
                fontSize = 9.sp
            )
        }
    }
}
