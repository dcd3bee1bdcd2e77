/*
 * Gathers unrelated top-level helpers that the rest of the app calls directly: cached vector
 * icons, focus-search geometry over Rects, readers of Kotlin metadata ProtoBuf types through a
 * TypeTable, a duration codec, Room index and foreign-key readers, Glance RemoteViews translation,
 * pointer selection gestures, and several Compose sheets and screens. Each icon getter builds its
 * ImageVector once and keeps it in a matching top-level var. Durations travel as one Long.
 * parseIsoDuration splits text into components, longToDuration and doubleToDuration convert each
 * one, and durationOfNanos or durationOfMillis pack the result, with the low bit marking the unit.
 * beamBeats builds on beamsOverlap and majorAxisDistance, and applyModifiers folds a
 * GlanceModifier chain before handing sizes to applyWidthModifier and applyHeightModifier.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass
package app.util

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.layout.boundsInWindow
import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.renvonex.app.R
import com.renvonex.app.data.ComunidadHojaSalida
import com.renvonex.app.data.TextosDeRedFase4
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.deals.DealMenuContent
import com.renvonex.app.ui.screens.deals.DealStatusUI
import com.renvonex.app.ui.screens.deals.DealsScreenContent
import com.renvonex.app.ui.screens.deals.DealsTopBar
import com.renvonex.app.ui.screens.profile.PortfolioAddPhotoButton
import com.renvonex.app.ui.screens.profile.PortfolioContent
import com.renvonex.app.ui.screens.profile.PortfolioPhotoContent
import com.renvonex.app.ui.screens.profile.PortfolioTopBar
import com.renvonex.app.ui.screens.red.ComunidadHojaContenido
import com.renvonex.app.ui.screens.red.SelectorConexionContenido
import com.renvonex.app.ui.screens.red.cargarConexionesVerificadas
import com.renvonex.app.ui.screens.red.cargarPropuestaDeZona
import com.renvonex.app.viewmodel.DealStatusFilter
import com.renvonex.app.viewmodel.MyDealsViewModel
import com.renvonex.app.viewmodel.PortfolioPhoto
import com.renvonex.app.viewmodel.PortfolioViewModel
import kotlinx.serialization.descriptors.SerialDescriptor
import theme.CamaronColors
import theme.CamaronShapes
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToLong
import m5.a
import androidx.glance.unit.Dimension
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

/**
 * Cache for the Outlined.Description getter below. It is null until the first read, and after that
 * every read returns this one instance; setting it back to null makes the next read build a fresh
 * vector.
 */
var descriptionIcon: ImageVector? = null
/**
 * The icon is built lazily: the first access runs the builder and stores the result through also,
 * and later accesses return the cached value without rebuilding.
 */
val Icons.Outlined.Description: ImageVector
    get() {
        val cached = descriptionIcon
        if (cached != null) return cached
        // A 24 dp icon on a 24-unit viewport, so each path coordinate maps to one dp at the
        // default size.
        return ImageVector.Builder(
            name = "Outlined.Description", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // Under NonZero fill, holes depend on winding direction. The inner page contour winds
            // opposite to the outer one, so the page interior stays empty and only an outline with
            // a folded corner is painted.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // The first two closed subpaths are solid 8 by 2 bars spanning x 8 to 16, one at y
                // 16 to 18 and one at y 12 to 14.
                moveTo(8f, 16f)
                horizontalLineToRelative(8f)
                verticalLineToRelative(2f)
                lineTo(8f, 18f)
                close()
                moveTo(8f, 12f)
                horizontalLineToRelative(8f)
                verticalLineToRelative(2f)
                lineTo(8f, 14f)
                close()
                // Outer page contour: it runs from (14,2) left to (6,2), down the rounded left
                // side, along the bottom to x 18 and up to (20,8). The relative line of (-6,-6)
                // then cuts the top-right corner back to (14,2).
                moveTo(14f, 2f)
                lineTo(6f, 2f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 1.1f, 0.89f, 2f, 1.99f, 2f)
                lineTo(18f, 22f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(20f, 8f)
                lineToRelative(-6f, -6f)
                close()
                // The inner contour runs the other way round: along the bottom from x 18 to 6, up
                // to y 4 and right to x 13. The step down to y 9 and across to x 18 leaves the
                // folded corner filled.
                moveTo(18f, 20f)
                lineTo(6f, 20f)
                lineTo(6f, 4f)
                horizontalLineToRelative(7f)
                verticalLineToRelative(5f)
                horizontalLineToRelative(5f)
                verticalLineToRelative(11f)
                close()
            }
        }.build().also { descriptionIcon = it }
    }

/**
 * Cache for Filled.Close; it is filled on the first read of the getter and returned on every later
 * read.
 */
var closeIcon: ImageVector? = null
val Icons.Filled.Close: ImageVector
    get() {
        val cached = closeIcon
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "Filled.Close", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // Twelve straight segments trace a single X centred on (12,12). Its four inner
                // corners sit 1.41 units from the centre, at (12,10.59), (10.59,12), (12,13.41)
                // and (13.41,12).
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                close()
            }
        }.build().also { closeIcon = it }
    }

/**
 * Cache for Filled.Flag, filled on the first read of the getter.
 */
var flagIcon: ImageVector? = null
val Icons.Filled.Flag: ImageVector
    get() {
        val cached = flagIcon
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "Filled.Flag", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // One closed outline. The pole runs down x 5 to 7 as far as y 21, and an upper
                // panel spans y 4 to 14 out to about x 14. A second panel, shifted down, spans y 6
                // to 16 out to x 20, and short slanted steps near x 14 and x 13 join the two
                // panels.
                moveTo(14.4f, 6f)
                lineTo(14f, 4f)
                horizontalLineTo(5f)
                verticalLineToRelative(17f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-7f)
                horizontalLineToRelative(5.6f)
                lineToRelative(0.4f, 2f)
                horizontalLineToRelative(7f)
                verticalLineTo(6f)
                close()
            }
        }.build().also { flagIcon = it }
    }

/**
 * Cache for Filled.Share, filled on the first read of the getter.
 */
var shareIcon: ImageVector? = null
val Icons.Filled.Share: ImageVector
    get() {
        val cached = shareIcon
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "Filled.Share", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // A single closed path traces three discs joined by two thin diagonal bands:
                // centres (18,5) and (6,12) with radius 3, and (18,19) with radius 2.92. The
                // reflective curve steps mirror the previous control point, so each disc closes
                // smoothly.
                moveTo(18f, 16.08f)
                curveToRelative(-0.76f, 0f, -1.44f, 0.3f, -1.96f, 0.77f)
                lineTo(8.91f, 12.7f)
                curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                lineToRelative(7.05f, -4.11f)
                curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                curveToRelative(1.66f, 0f, 3f, -1.34f, 3f, -3f)
                reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f)
                reflectiveCurveToRelative(-3f, 1.34f, -3f, 3f)
                curveToRelative(0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                lineTo(8.04f, 9.81f)
                curveTo(7.5f, 9.31f, 6.79f, 9f, 6f, 9f)
                curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f)
                reflectiveCurveToRelative(1.34f, 3f, 3f, 3f)
                curveToRelative(0.79f, 0f, 1.5f, -0.31f, 2.04f, -0.81f)
                lineToRelative(7.12f, 4.16f)
                curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                curveToRelative(0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                curveToRelative(1.61f, 0f, 2.92f, -1.31f, 2.92f, -2.92f)
                reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                close()
            }
        }.build().also { shareIcon = it }
    }

/**
 * Cache for Filled.PhotoCamera, filled on the first read of the getter.
 */
var photoCameraIcon: ImageVector? = null
val Icons.Filled.PhotoCamera: ImageVector
    get() {
        val cached = photoCameraIcon
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "Filled.PhotoCamera", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Both paths rely on the default fill type. This first path is the lens, a disc of
            // radius 3.2 centred at (12,12).
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(12.0f, 12.0f)
                moveToRelative(-3.2f, 0.0f)
                // The full circle is drawn as two half arcs, from (8.8,12) to (15.2,12) and back,
                // because a single arc whose end point equals its start point draws nothing.
                arcToRelative(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f)
                arcToRelative(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f)
            }
            // Camera body with a top bump spanning x 9 to 15. Its closing circle of radius 5 winds
            // the other way, which cuts a hole; the lens disc then fills the middle, leaving a
            // ring-shaped gap between radius 3.2 and 5.
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(9.0f, 2.0f)
                lineTo(7.17f, 4.0f)
                lineTo(4.0f, 4.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(12.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(22.0f, 6.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                horizontalLineToRelative(-3.17f)
                lineTo(15.0f, 2.0f)
                lineTo(9.0f, 2.0f)
                close()
                moveTo(12.0f, 17.0f)
                curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
                reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
                reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
                close()
            }
        }.build().also { photoCameraIcon = it }
    }

/**
 * Cache for Filled.VerifiedUser, filled on the first read of the getter.
 */
var verifiedUserIcon: ImageVector? = null
val Icons.Filled.VerifiedUser: ImageVector
    get() {
        val cached = verifiedUserIcon
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "Filled.VerifiedUser", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.NonZero
            ) {
                // Shield outline from the top point (12,1) out to x 3 and x 21, with curves
                // meeting at the bottom point (12,23).
                moveTo(12f, 1f)
                lineTo(3f, 5f)
                verticalLineToRelative(6f)
                curveToRelative(0f, 5.55f, 3.84f, 10.74f, 9f, 12f)
                curveToRelative(5.16f, -1.26f, 9f, -6.45f, 9f, -12f)
                lineTo(21f, 5f)
                lineToRelative(-9f, -4f)
                close()
                // The checkmark subpath winds opposite to the shield, so under NonZero it is cut
                // out of the shield rather than painted over it.
                moveTo(10f, 17f)
                lineToRelative(-4f, -4f)
                lineToRelative(1.41f, -1.41f)
                lineTo(10f, 14.17f)
                lineToRelative(6.59f, -6.59f)
                lineTo(18f, 9f)
                lineToRelative(-8f, 8f)
                close()
            }
        }.build().also { verifiedUserIcon = it }
    }

/**
 * Cache for Filled.Badge, filled on the first read. The getter tests it with !== null, which for
 * null is the same test as the != used by the other getters.
 */
var badgeIcon: ImageVector? = null
val Icons.Filled.Badge: ImageVector
    get() {
        val cached = badgeIcon
        if (cached !== null) return cached
        return ImageVector.Builder(
            name = "Filled.Badge",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.NonZero) {
                // Outer card with a raised tab from x 9 to 15 reaching up to y 2. Every later
                // subpath winds opposite to it and so becomes a cut-out: the round head at
                // (9,13.5), the shoulders below it, the slot at x 11 to 13, and the two bars at x
                // 14 to 18.
                moveTo(20.0f, 7.0f)
                horizontalLineToRelative(-5.0f)
                verticalLineTo(4.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                horizontalLineToRelative(-2.0f)
                curveTo(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f)
                verticalLineToRelative(3.0f)
                horizontalLineTo(4.0f)
                curveTo(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f)
                verticalLineToRelative(11.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(16.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(9.0f)
                curveTo(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f)
                close()
                moveTo(9.0f, 12.0f)
                curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
                reflectiveCurveTo(9.83f, 15.0f, 9.0f, 15.0f)
                reflectiveCurveToRelative(-1.5f, -0.67f, -1.5f, -1.5f)
                reflectiveCurveTo(8.17f, 12.0f, 9.0f, 12.0f)
                close()
                moveTo(12.0f, 18.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(-0.75f)
                curveToRelative(0.0f, -1.0f, 2.0f, -1.5f, 3.0f, -1.5f)
                reflectiveCurveToRelative(3.0f, 0.5f, 3.0f, 1.5f)
                verticalLineTo(18.0f)
                close()
                moveTo(13.0f, 9.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineTo(4.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(9.0f)
                close()
                moveTo(18.0f, 16.5f)
                horizontalLineToRelative(-4.0f)
                verticalLineTo(15.0f)
                horizontalLineToRelative(4.0f)
                verticalLineTo(16.5f)
                close()
                moveTo(18.0f, 13.5f)
                horizontalLineToRelative(-4.0f)
                verticalLineTo(12.0f)
                horizontalLineToRelative(4.0f)
                verticalLineTo(13.5f)
                close()
            }
        }.build().also { badgeIcon = it }
    }

/**
 * Cache for Outlined.Schedule, filled on the first read of the getter.
 */
var scheduleIcon: ImageVector? = null
val Icons.Outlined.Schedule: ImageVector
    get() {
        val cached = scheduleIcon
        if (cached !== null) return cached
        return ImageVector.Builder(
            name = "Outlined.Schedule",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(fill = SolidColor(Color.Black), pathFillType = PathFillType.NonZero) {
                // Outer circle of radius 10 around about (12,12). The inner circle of radius 8
                // winds the other way and leaves a 2-unit ring.
                moveTo(11.99f, 2.0f)
                curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                close()
                moveTo(12.0f, 20.0f)
                curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                close()
                // The hands are a vertical bar from y 7 to 13 and a slanted arm reaching about
                // (16.25,16.15). They wind like the outer circle, so they are painted inside the
                // otherwise empty inner disc.
                moveTo(12.5f, 7.0f)
                lineTo(11.0f, 7.0f)
                verticalLineToRelative(6.0f)
                lineToRelative(5.25f, 3.15f)
                lineToRelative(0.75f, -1.23f)
                lineToRelative(-4.5f, -2.67f)
                close()
            }
        }.build().also { scheduleIcon = it }
    }

/**
 * Bundle.getBundle gives null when the key is absent, when it holds null, or when it holds another
 * type. Each of those cases becomes an IllegalArgumentException that names the key.
 */
fun getSavedStateBundle(bundle: Bundle, key: String): Bundle {
    return bundle.getBundle(key)
        ?: throw IllegalArgumentException(
            "No valid saved state was found for the key '" + key +
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
        )
}

/** Indica si [dest] está en la dirección de búsqueda de foco respecto de [source]. */
fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
    // Example for FOCUS_LEFT with source spanning x 100 to 200. A dest spanning 0 to 80 passes
    // (200 > 80 and 100 > 0), and a dest spanning 50 to 150 also passes even though it overlaps. A
    // dest spanning 120 to 250 fails, because 200 > 250 and 100 >= 250 are both false. The other
    // directions mirror this on their own axis.
    return when (direction) {
        View.FOCUS_LEFT -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
        View.FOCUS_UP -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
        View.FOCUS_RIGHT -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
        View.FOCUS_DOWN -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Only Dimension.Dp counts as fixed; its value is used as dp in applyModifiers. The listed singletons
 * and null are not fixed, and any other subtype throws.
 */
fun isFixedDimension(dimension: Dimension?): Boolean = when (dimension) {
    is Dimension.Dp -> true
    Dimension.Expand, Dimension.Fill, Dimension.Wrap, null -> false
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns true only when the i field of every change in event.a equals 2. The first other value
 * returns false at once, and an empty change list returns true. Elements are cast to p2.u_2, so
 * any other element type throws ClassCastException.
 */
fun isMouseEvent(event: p2.m_2): Boolean {
    val changes = event.a as List<*>
    for (index in changes.indices) {
        if ((changes[index] as p2.u_2).i != 2) {
            return false
        }
    }
    return true
}

/**
 * Each element is cast to MemberScope?, so an element of another type throws ClassCastException
 * rather than being skipped.
 */
fun nonEmptyScopes(list: ArrayList<*>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (item in list) {
        // Null items and MemberScope.Empty are dropped, and order is kept.
        val scope = item as MemberScope?
        if (scope != null && scope != MemberScope.Empty) {
            result.add(scope)
        }
    }
    return result
}

fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    // Gap between source's leading edge and dest's facing edge along the search axis. For
    // FOCUS_RIGHT, source.right 100 and dest.left 130 give 30.
    val distance = when (direction) {
        View.FOCUS_LEFT -> source.left - dest.right
        View.FOCUS_UP -> source.top - dest.bottom
        View.FOCUS_RIGHT -> dest.left - source.right
        View.FOCUS_DOWN -> dest.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // An overlapping dest, such as dest.left 90 in the example above, gives -10, and max clamps it
    // to 0, so overlap counts the same as touching.
    return max(0, distance)
}

/** Capacidad inicial de un mapa para que quepan [expectedSize] entradas sin redimensionar. */
fun mapCapacity(expectedSize: Int): Int {
    // A negative size is returned unchanged. A size below 3 gets one added, so 2 gives 3.
    if (expectedSize < 0) {
        return expectedSize
    }
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    // Sizes below 2^30 are divided by 0.75 (the default HashMap load factor), have one added, and
    // are truncated: 3 gives 5 and 12 gives 17. From 2^30 upward the result is Int.MAX_VALUE.
    if (expectedSize < 1073741824) {
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    return Int.MAX_VALUE
}

fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> {
    // Collections.singletonMap returns an immutable map, so put or remove on the result throws
    // UnsupportedOperationException.
    return Collections.singletonMap(pair.first, pair.second)
}

fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
    // Compares the centres on the axis across the search direction, halving with integer division.
    // For FOCUS_LEFT, source top 0 and height 100 gives centre 50; dest top 30 and height 40 also
    // gives 50, so the result is 0. A dest with top 100 and height 50 gives |50 − 125| = 75.
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT ->
            abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
        View.FOCUS_UP, View.FOCUS_DOWN ->
            abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun ProtoBuf.Type.outerType(typeTable: TypeTable): ProtoBuf.Type? {
    // Bit 0x100 of j is tested first and returns t as it is. Only when that bit is clear is bit
    // 0x200 tested, and then u is resolved through typeTable.a. With neither bit set, null is
    // returned. The infix and binds tighter than ==, so each test reads (flags and mask) == mask.
    val flags = j
    if (flags and 0x100 == 256) {
        return t
    }
    if (flags and 0x200 == 512) {
        return typeTable.a(u)
    }
    return null
}

/** Convierte un componente numérico; si no cabe en un Long se satura al extremo según el signo. */
fun parseOverLongIsoComponent(value: String): Long {
    val length = value.length
    // At most one leading '+' or '-' is skipped before the digit check.
    val startIndex = if (length > 0 && "+-".contains(value[0])) 1 else 0
    // Any all-digit body longer than 16 characters saturates, whatever its value:
    // "12345678901234567" gives Long.MAX_VALUE and "-12345678901234567" gives Long.MIN_VALUE. A
    // body containing any other character skips this test.
    if (length - startIndex > 16 && (startIndex..value.lastIndex).all { value[it] in '0'..'9' }) {
        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }
    // toLong receives the text without a leading plus. Non-numeric or empty text, such as ".5" or
    // "1.5", throws NumberFormatException.
    return if (value.startsWith("+")) value.drop(1).toLong() else value.toLong()
}

/**
 * Reads every remaining row from the cursor's current position, building e6.c_2 values from the
 * from and to strings and the id and seq ints. sorted orders them by that type's compareTo. A
 * cursor with no rows yields an empty list, and the cursor is left open at its end.
 */
fun readForeignKeyFieldMappings(cursor: Cursor): List<e6.c_2> {
    val idColumnIndex = cursor.getColumnIndex("id")
    val seqColumnIndex = cursor.getColumnIndex("seq")
    val fromColumnIndex = cursor.getColumnIndex("from")
    val toColumnIndex = cursor.getColumnIndex("to")
    return buildList {
        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumnIndex)
            val sequence = cursor.getInt(seqColumnIndex)
            val from = cursor.getString(fromColumnIndex)
            val to = cursor.getString(toColumnIndex)
            add(e6.c_2(from, to, id, sequence))
        }
    }.sorted()
}

@Throws(IOException::class)
fun readIndex(database: androidx.sqlite.db.SupportSQLiteDatabase, name: String, unique: Boolean): androidx.room.util.TableInfo.Index? {
    // use closes the cursor on every way out of the block, including the early return of null and
    // any exception.
    database.G("PRAGMA index_xinfo(`$name`)").use { cursor ->
        val seqnoColumnIndex = cursor.getColumnIndex("seqno")
        val cidColumnIndex = cursor.getColumnIndex("cid")
        val nameColumnIndex = cursor.getColumnIndex("name")
        val descColumnIndex = cursor.getColumnIndex("desc")
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return null
        }
        // Both maps are keyed by seqno, so columns and their orders come out in index-position
        // order whatever order the rows arrive in. A repeated seqno keeps the last row.
        val columnsMap = TreeMap<Int, String>()
        val ordersMap = TreeMap<Int, String>()
        while (cursor.moveToNext()) {
            // Las columnas con cid negativo no pertenecen a la tabla
            if (cursor.getInt(cidColumnIndex) < 0) {
                continue
            }
            val seq = cursor.getInt(seqnoColumnIndex)
            val columnName = cursor.getString(nameColumnIndex)
            // A desc value above 0 marks a descending key column; 0 gives "ASC".
            val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
            columnsMap[seq] = columnName
            ordersMap[seq] = order
        }
        // If every row was skipped, the Index is still built, with empty column and order lists.
        val columns = columnsMap.values.toList()
        val orders = ordersMap.values.toList()
        return androidx.room.util.TableInfo.Index(name, unique, columns, orders)
    }
}

fun ProtoBuf.Function.receiverType(typeTable: TypeTable): ProtoBuf.Type? {
    // Same scheme as outerType but with bits 0x20 and 0x40: q is returned as it is when 0x20 is
    // set, otherwise r is resolved through typeTable.a when 0x40 is set, and null is returned when
    // neither bit is set.
    val flags = j
    if (flags and 0x20 == 32) {
        return q
    }
    if (flags and 0x40 == 64) {
        return typeTable.a(r)
    }
    return null
}

/** Pone el nombre entre comillas invertidas si es palabra clave o no es un identificador válido. */
fun renderName(name: ed.g_2): String {
    // isNotEmpty is tested before codePointAt(0), so the short-circuit never reads index 0 of an
    // empty name.
    val asString = name.b()
    // A name is left bare only when it is not in kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS, consists of letters, digits and '_',
    // and starts with a Java identifier start. "my-name" and "1abc" come back as `my-name` and
    // `1abc`.
    if (!kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated.KEYWORDS.contains(asString) &&
        asString.all { Character.isLetterOrDigit(it) || it == '_' } &&
        asString.isNotEmpty() &&
        Character.isJavaIdentifierStart(asString.codePointAt(0))
    ) {
        return name.b()
    }
    // The backticks wrap the text unchanged, so an empty name renders as two backticks with
    // nothing between them.
    return "`" + name.b() + "`"
}

fun renderFqName(pathSegments: List<ed.g_2>): String {
    // Each segment is escaped on its own before joining, so the segments "app" and "my-name"
    // render as app.`my-name`. A dot is added only once the builder holds text, so no leading dot
    // appears, and an empty list gives an empty string.
    val builder = StringBuilder()
    for (segment in pathSegments) {
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(renderName(segment))
    }
    return builder.toString()
}

fun replacePrefixes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    // Returns a combined name only when both texts start with their prefixes and the remainders
    // match, either exactly or up to nullability; otherwise null. Example: "MutableList<String>"
    // with prefix "Mutable", "List<String>?" with prefix "", and folded prefix "(Mutable)" leave
    // remainders "List<String>" and "List<String>?".
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerWithoutPrefix = lowerRendered.substring(lowerPrefix.length)
        val upperWithoutPrefix = upperRendered.substring(upperPrefix.length)
        val flexibleName = foldedPrefix + lowerWithoutPrefix
        if (lowerWithoutPrefix == upperWithoutPrefix) {
            return flexibleName
        }
        // Those example remainders differ only in nullability, so the result is
        // "(Mutable)List<String>!". Equal remainders get no trailing '!'.
        if (differOnlyInNullability(lowerWithoutPrefix, upperWithoutPrefix)) {
            return "$flexibleName!"
        }
    }
    return null
}

fun ProtoBuf.Function.returnType(typeTable: TypeTable): ProtoBuf.Type {
    // Unlike outerType, a missing type is an error here. Bit 8 of j returns n directly, bit 0x10
    // resolves o through typeTable.a, and with neither bit set IllegalStateException is thrown.
    // Bit 8 wins when both bits are set.
    val flags = j
    if (flags and 8 == 8) {
        return n
    }
    if (flags and 0x10 != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Function")
    }
    return typeTable.a(o)
}

fun ProtoBuf.Property.returnType(typeTable: TypeTable): ProtoBuf.Type {
    // Uses the same bit layout and failure rule as the ProtoBuf.Function variant; only the message
    // differs.
    val flags = j
    if (flags and 8 == 8) {
        return n
    }
    if (flags and 0x10 != 16) {
        throw IllegalStateException("No returnType in ProtoBuf.Property")
    }
    return typeTable.a(o)
}

fun doubleToDuration(value: Double, unit: ie.c_2): Long {
    val valueInNs = a.a_2.u(value, unit, ie.c_2.NANOSECONDS)
    // roundToLong throws on NaN, so NaN is rejected here with its own message. Infinities round to
    // Long.MAX_VALUE or Long.MIN_VALUE and then take the millisecond path.
    if (valueInNs.isNaN()) {
        throw IllegalArgumentException("Duration value cannot be NaN.")
    }
    val nanos = valueInNs.roundToLong()
    // The nanosecond form is used only within ±4,611,686,018,426,999,999, which is just under
    // 2^62, so the left shift in durationOfNanos cannot overflow a Long.
    if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
        return durationOfNanos(nanos)
    }
    // Out of range, the value is recomputed with MILLISECONDS as the target and rounded.
    // durationOfMillisNormalized then picks between the nanosecond form and the clamped
    // millisecond form.
    return durationOfMillisNormalized(a.a_2.u(value, unit, ie.c_2.MILLISECONDS).roundToLong())
}

fun intToDuration(value: Int, unit: ie.c_2): Long {
    // For units ordered at or below SECONDS, every Int fits in nanoseconds: 2,147,483,647 seconds
    // is about 2.1×10^18 ns, below the 4.6×10^18 bound, so no range check is needed. Larger units
    // go through longToDuration and its check.
    if (unit.compareTo(ie.c_2.SECONDS) <= 0) {
        return durationOfNanos(a.a_2.w(value.toLong(), unit, ie.c_2.NANOSECONDS))
    }
    return longToDuration(value.toLong(), unit)
}

/**
 * Bottom sheet for one zone. The proposal loads whenever zonaId changes, and the step, chosen
 * connection, message, sending flag, error and selector flag live in remembered holders.
 * TextosDeRedFase4.comunidadHoja derives the visible content from four of these on every
 * recomposition. ComunidadHojaContenido receives the holders themselves so it can change them, and
 * a second sheet for picking a connection opens over this one.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComunidadHoja(
    zonaId: String,
    zonaNombre: String,
    onCerrar: () -> Unit,
    onAbrirVerificacion: () -> Unit,
    modo: String = "proponer",
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // propuesta is keyed by zonaId, so switching zone resets it to null until the LaunchedEffect
    // below reloads it. The other holders have no key and survive a zone change.
    val propuesta = remember(zonaId) { mutableStateOf<kotlinx.serialization.json.c_2?>(null) }
    // paso takes modo only when it is first remembered; a later modo from the caller does not
    // reset the step.
    val paso = remember { mutableStateOf(modo) }
    val conexionElegida = remember { mutableStateOf<kotlinx.serialization.json.c_2?>(null) }
    val mensaje = remember { mutableStateOf("") }
    val enviando = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val mostrarSelector = remember { mutableStateOf(false) }

    LaunchedEffect(zonaId) {
        propuesta.value = cargarPropuestaDeZona(zonaId)
    }

    val salida: ComunidadHojaSalida = TextosDeRedFase4.comunidadHoja(
        propuesta.value, paso.value, conexionElegida.value, mensaje.value,
    )
    // When the derived output is not visible, nothing is drawn and onCerrar is called directly
    // from this composition pass.
    if (!salida.visible) {
        onCerrar()
        return
    }

    ModalBottomSheet(onDismissRequest = onCerrar) {
        ComunidadHojaContenido(
            salida, scope, context, onCerrar, onAbrirVerificacion,
            paso, conexionElegida, mostrarSelector, mensaje, error, enviando,
        )
    }

    // Picking a connection stores it and closes the selector in one step, and the next
    // recomposition feeds the chosen value into comunidadHoja.
    if (mostrarSelector.value) {
        SelectorConexionHoja(
            zonaNombre = zonaNombre,
            onElegir = { conexion ->
                conexionElegida.value = conexion
                mostrarSelector.value = false
            },
            onCerrar = { mostrarSelector.value = false },
        )
    }
}

fun longToDuration(value: Long, unit: ie.c_2): Long {
    // maxNsInUnit is a.a_2.w applied to the nanosecond bound with the given unit as the target.
    // Values within ±maxNsInUnit take the nanosecond form.
    val maxNsInUnit = a.a_2.w(4611686018426999999L, ie.c_2.NANOSECONDS, unit)
    if (-maxNsInUnit <= value && value <= maxNsInUnit) {
        return durationOfNanos(a.a_2.w(value, unit, ie.c_2.NANOSECONDS))
    }
    // Anything larger goes through MILLISECONDS via a.a_2.v and is clamped to
    // ±4,611,686,018,427,387,903, which is 2^62 − 1, so durationOfMillis can shift it left and add
    // 1 without overflow.
    return durationOfMillis(
        a.a_2.v(value, unit, ie.c_2.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
    // Keeps only the first entry the map's iterator yields and drops the rest. An empty map throws
    // NoSuchElementException from next().
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

/**
 * Photo portfolio screen. The view model's state is collected into Compose state and passed to the
 * content. Two remembered holders drive the overlays: selectedPhoto for the full-size viewer and
 * photoToDelete for the confirmation dialog. A photo moves from the first holder to the second
 * when delete is requested.
 */
@Composable
fun PortfolioScreen(userId: String?, navController: NavController) {
    val model: PortfolioViewModel = viewModel()
    val portfolioState = model.state.collectAsState()
    val context = LocalContext.current
    val photoToDelete = remember { mutableStateOf<PortfolioPhoto?>(null) }
    val selectedPhoto = remember { mutableStateOf<PortfolioPhoto?>(null) }

    // GetContent opens the system content picker. Its result is null when the user backs out, and
    // it is passed to addPhoto unchanged, together with context and userId.
    val pickPhoto = rememberLauncherForActivityResult(androidx.activity.result.contract.ActivityResultContracts.GetContent()) { result ->
        model.addPhoto(context, result, userId)
    }

    // Runs load on first composition and again whenever userId changes.
    LaunchedEffect(userId) {
        model.load(userId)
    }

    Scaffold(
        topBar = { PortfolioTopBar(navController) },
        floatingActionButton = { PortfolioAddPhotoButton(portfolioState, pickPhoto) },
    ) { padding ->
        PortfolioContent(padding, portfolioState, selectedPhoto)
    }

    val selected = selectedPhoto.value
    if (selected != null) {
        PortfolioPhotoContent(
            selected.photoUrl,
            selected.caption,
            {
                // Delete from the viewer first records the photo for confirmation and then closes
                // the viewer, so the dialog below takes the viewer's place on the next
                // recomposition.
                photoToDelete.value = selected
                selectedPhoto.value = null
            },
            { selectedPhoto.value = null },
        )
    }

    // The photo is read into a local, so the dialog's callbacks use the value captured at this
    // composition.
    val pendingDelete = photoToDelete.value
    if (pendingDelete != null) {
        AlertDialog(
            onDismissRequest = { photoToDelete.value = null },
            confirmButton = {
                TextButton(onClick = {
                    model.deletePhoto(pendingDelete, userId)
                    photoToDelete.value = null
                }) { Text("Eliminar") }
            },
            dismissButton = {
                TextButton(onClick = { photoToDelete.value = null }) { Text("Cancelar") }
            },
            title = { Text("Eliminar foto") },
            text = { Text("La foto se quitará de tu portafolio.") },
        )
    }
}

fun valueParameterType(parameter: ProtoBuf.ValueParameter, typeTable: TypeTable): ProtoBuf.Type {
    // Bit 4 of parameter.j returns m directly. Otherwise bit 8 must be set, and n is resolved
    // through typeTable.a; a parameter with neither bit throws IllegalStateException.
    val flags = parameter.j
    if (flags and 4 == 4) {
        return parameter.m
    }
    if (flags and 8 != 8) {
        throw IllegalStateException("No type in ProtoBuf.ValueParameter")
    }
    return typeTable.a(parameter.n)
}

/**
 * Sheet for choosing a connection. Options come from cargarConexionesVerificadas once each time
 * the sheet enters composition and stay empty until that call returns. busqueda holds the search
 * text that SelectorConexionContenido edits.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectorConexionHoja(
    zonaNombre: String,
    onElegir: (kotlinx.serialization.json.c_2) -> Unit,
    onCerrar: () -> Unit,
) {
    val busqueda = remember { mutableStateOf("") }
    val opciones = remember { mutableStateOf<List<kotlinx.serialization.json.c_2>>(emptyList()) }

    LaunchedEffect(Unit) {
        opciones.value = cargarConexionesVerificadas()
    }

    ModalBottomSheet(onDismissRequest = onCerrar) {
        SelectorConexionContenido(busqueda, opciones, onElegir, zonaNombre)
    }
}

fun differOnlyInNullability(lower: String, upper: String): Boolean {
    // Three shapes are accepted. First, removing every '?' from upper gives lower, as with
    // "String" and "String?". Second, upper is lower plus one trailing '?', as with "Map<String?,
    // Int>" and "Map<String?, Int>?", which the first test misses because it also strips the inner
    // '?'. Third, upper is lower in parentheses plus '?', as with "() -> Unit" and "(() ->
    // Unit)?".
    return lower == upper.replace("?", "") ||
        upper.endsWith("?") && lower + "?" == upper ||
        "($lower)?" == upper
}

fun <T> readNullable(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
    // An int presence marker precedes the value. 0 means null and nothing more is read; any other
    // value lets creator read the object from the bytes that follow. The writer must emit the same
    // marker, or the parcel position falls out of step.
    if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel)
    }
    return null
}

fun copyListeners(list: CopyOnWriteArrayList<*>?): CopyOnWriteArrayList<Any?> {
    // Copies a snapshot of list into a new CopyOnWriteArrayList; a null list gives an empty one.
    // Iteration sees a fixed snapshot, so additions made during the copy are not picked up, and
    // later changes to either list do not affect the other.
    val copy = ArrayList<Any?>()
    if (list != null) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            copy.add(iterator.next())
        }
    }
    return CopyOnWriteArrayList(copy)
}

suspend fun awaitAllPointersUp(scope: p2.b_2): p2.m_2 {
    // Suspends, taking one event at a time from scope with p2.n_2.Main, until an event arrives in
    // which every change passes p2.t_2.a, and returns that event. Events that fail are dropped,
    // and an event with an empty change list ends the wait at once.
    var event = (scope as p2.l0_2).b(p2.n_2.Main)
    while (true) {
        val changes = event.a as List<*>
        var allMatch = true
        for (index in changes.indices) {
            if (!p2.t_2.a(changes[index] as p2.u_2)) {
                allMatch = false
                break
            }
        }
        if (allMatch) {
            return event
        }
        event = (scope as p2.l0_2).b(p2.n_2.Main)
    }
}

/** Recorre el árbol de semántica y reporta cada nodo visible con desplazamiento. */
fun visitScrollableNodes(node: SemanticsNode, depth: Int, onScrollable: (Any?) -> Unit) {
    // Works with an explicit stack seeded with node's children. A node that is hidden, carries the
    // d3.u_2.i property, or has failing bounds is dropped together with its subtree. A plain
    // visible node hands its own children back to the outer loop, and a scrollable node is
    // reported and searched by a recursive call instead.
    val stack = androidx.compose.runtime.collection.MutableVector<Any?>(arrayOfNulls<SemanticsNode>(16))
    var children = node.i(false, false)
    while (true) {
        stack.c(stack.j, children)
        while (true) {
            val size = stack.j
            if (size == 0) {
                return
            }
            val child = stack.l(size - 1) as SemanticsNode
            val hidden = d3.s_2.e(child)
            val config = child.d
            val props = config.h
            // Skipping here also skips the whole subtree, because only the last branch of the loop
            // pushes children.
            if (hidden || props.c(d3.u_2.i)) {
                continue
            }
            val coordinator = child.d() ?: throw app.auth.sign.ComposeUtilsKt.createBuilder("Expected semantics node to have a coordinator.")
            val bounds = j0.n_2.C(coordinator.boundsInWindow())
            // Bounds that fail the a < c and b < d tests are left out, and so is their subtree.
            if (bounds.a >= bounds.c || bounds.b >= bounds.d) {
                continue
            }
            val scrollAction = config.h.g(d3.k.e) as Function2<Any?, Any?, Any?>?
            val scrollRange = props.g(d3.u_2.u) as ScrollAxisRange?
            if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0.0f) {
                // depth rises only at scrollable nodes, so it counts scrollable ancestors.
                // Starting from 0, a list inside a plain column reports depth 1, and a scrollable
                // row inside that list reports depth 2.
                val childDepth = depth + 1
                onScrollable.invoke(c3.j_2(child, childDepth, bounds, coordinator))
                visitScrollableNodes(child, childDepth, onScrollable)
                continue
            }
            // break leaves the inner loop so the outer loop can push these children; the inner
            // loop then continues from the top of the stack.
            children = child.i(false, false)
            break
        }
    }
}

suspend fun startMouseSelection(scope: p2.b_2, observer: a1.a1_2, clicks: a1.l_2, down: p2.m_2) {
    val viewConfiguration = clicks.c as w2.r2_2
    val previous = clicks.d as p2.u_2?
    val firstChange = (down.a as List<*>)[0] as p2.u_2
    // Cuenta clics consecutivos dentro del tiempo y la distancia de doble toque
    if (previous != null && firstChange.b - previous.b < viewConfiguration.a()) {
        // The slop comes from c0.h0_2.h for the previous change's i. The distance between the two
        // positions must be under the slop for the count to grow; a click that is too far away or
        // too late restarts the count at 1.
        val slop = c0.h0_2.h(viewConfiguration, previous.i)
        if (androidx.compose.ui.geometry.Offset.c(androidx.compose.ui.geometry.Offset.d(previous.c, firstChange.c)) < slop) {
            clicks.b++
        } else {
            clicks.b = 1
        }
    } else {
        clicks.b = 1
    }
    // The current down is kept as the reference for the next click.
    clicks.d = firstChange

    val change = (down.a as List<*>)[0] as p2.u_2
    val clickCount = clicks.b
    // The click count picks the adjustment: 1 gives a1.d0_2.d, 2 gives a1.d0_2.e, and 3 or more
    // give a1.d0_2.f, so quick clicks beyond the third keep the last one.
    val adjustment = if (clickCount == 1) a1.d0_2.d else if (clickCount == 2) a1.d0_2.e else a1.d0_2.f
    val position = change.c
    val state = observer.k as a1.o1_2
    var started = false
    // Selection starts only when state.j() holds, the text read through state.m() is not empty,
    // and state.d?.d() is not null. Otherwise the function returns without touching the pointers.
    if (state.j() && state.m().a.i.length != 0 && state.d?.d() != null) {
        val haptics = state.l
        if (haptics != null) {
            haptics.requestFocus()
        }
        state.o = position
        state.t = -1
        started = true
        state.h(true)
        val offset = observer.n(state.m(), state.o, true, adjustment)
        // From the second click on, observer.i is set and observer.j is assigned g3.p0_2 of the
        // initial offset.
        if (clickCount >= 2) {
            observer.i = true
            observer.j = g3.p0_2(offset)
        }
    }
    if (!started) {
        return
    }

    val consumeOnEnd = kotlin.jvm.internal.v_2(0)
    // consumeOnEnd is true for every adjustment except the single-click one, so pointer changes
    // are consumed after a drag only for multi-click selections.
    consumeOnEnd.h = adjustment != a1.d0_2.d
    // dragged is the Boolean result of c0.h0_2.e for this pointer id; together with consumeOnEnd
    // it decides the consumption below.
    val dragged = c0.h0_2.e(scope, change.a, a1.h0_2(observer, adjustment, consumeOnEnd, 0)) as Boolean
    if (dragged && consumeOnEnd.h) {
        val changes = (scope as p2.l0_2).m.l.a as List<*>
        for (index in changes.indices) {
            val pointer = changes[index] as p2.u_2
            if (p2.t_2.b(pointer)) {
                pointer.a()
            }
        }
    }
    // Reached for every started selection once the drag returns, whether or not anything was
    // consumed.
    observer.j()
}

/** Interpreta una duración en formato ISO-8601 (p. ej. "PT1H30M"). */
fun parseIsoDuration(value: String): Long {
    val length = value.length
    if (length == 0) {
        throw IllegalArgumentException("The string is empty")
    }
    val first = value[0]
    // A single leading '+' or '-' is allowed; only '-' negates the total at the end.
    val startIndex = if (first != '+' && first != '-') 0 else 1
    val isNegative = startIndex > 0 && value.startsWith('-')
    if (length <= startIndex) {
        throw IllegalArgumentException("No components")
    }
    // After the sign, the text must start with 'P' and have at least one more character, so "P"
    // and "-P" both throw.
    if (value[startIndex] != 'P') {
        throw IllegalArgumentException()
    }
    var index = startIndex + 1
    if (index == length) {
        throw IllegalArgumentException()
    }
    var prevUnit: ie.c_2? = null
    var result = 0L
    var isTimeComponent = false
    while (index < length) {
        // 'T' switches to time units once. A second 'T', or a 'T' at the very end as in "PT",
        // throws.
        if (value[index] == 'T') {
            if (isTimeComponent || ++index == length) {
                throw IllegalArgumentException()
            }
            isTimeComponent = true
            continue
        }
        var end = index
        // A component is the longest run of digits, '+', '-' and '.', so signed or fractional
        // components such as "-5" or "1.5" are taken whole and checked later.
        while (end < value.length) {
            val c = value[end]
            if (c !in '0'..'9' && !"+-.".contains(c)) {
                break
            }
            end++
        }
        val component = value.substring(index, end)
        if (component.isEmpty()) {
            throw IllegalArgumentException()
        }
        index += component.length
        // The character after the number is the unit, so a text that ends in a number, such as
        // "PT5", throws here.
        if (index < 0 || index >= value.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val unitChar = value[index]
        index++
        val unit = if (!isTimeComponent) {
            // Before 'T' only days are accepted; any other date unit throws.
            if (unitChar != 'D') {
                throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            }
            ie.c_2.DAYS
        } else {
            when (unitChar) {
                'H' -> ie.c_2.HOURS
                'M' -> ie.c_2.MINUTES
                'S' -> ie.c_2.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }
        // Units must strictly decrease in their order: "PT1H30M" and "P1DT2H" pass, while
        // "PT30M1H" or a repeated "PT1H1H" throws.
        if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }
        val dotIndex = component.indexOf('.')
        // Only seconds may carry a fraction, and only with digits before the dot. "PT1.5S" becomes
        // a whole part of 1 s plus a fraction of 0.5 s through doubleToDuration. Any other dotted
        // component, such as "PT1.5H" or "PT.5S", reaches toLong and throws NumberFormatException.
        if (unit == ie.c_2.SECONDS && dotIndex > 0) {
            val whole = component.substring(0, dotIndex)
            val withWhole = ie.a_2.i(result, longToDuration(parseOverLongIsoComponent(whole), unit))
            val fraction = component.substring(dotIndex)
            result = ie.a_2.i(withWhole, doubleToDuration(fraction.toDouble(), unit))
        } else {
            // Each component's encoded value is combined into result with ie.a_2.i.
            result = ie.a_2.i(result, longToDuration(parseOverLongIsoComponent(component), unit))
        }
        prevUnit = unit
    }
    // The sign applies to the whole total through ie.a_2.l, so "-PT1H30M" yields ie.a_2.l of the
    // value for "PT1H30M".
    return if (isNegative) ie.a_2.l(result) else result
}

suspend fun startTouchSelection(scope: p2.b_2, observer: p0.y0_2, down: p2.m_2) {
    try {
        val firstDown = (down.a as List<*>).first() as p2.u_2
        // When c0.h0_2.c gives null for the first pointer, the gesture ends with no observer
        // callback.
        val longPress = c0.h0_2.c(scope, firstDown.a) as p2.u_2? ?: return
        val position = longPress.c
        val slop = c0.h0_2.h((scope as p2.l0_2).h(), firstDown.i)
        // If the pointer has moved by slop or more between the first down and that event, the
        // function returns without calling observer.
        if (!(androidx.compose.ui.geometry.Offset.c(androidx.compose.ui.geometry.Offset.d(firstDown.c, position)) < slop)) {
            return
        }
        // observer.a receives the position. After a drag that c0.h0_2.e reports as true, the
        // remaining changes are consumed and onStop follows; otherwise onCancel follows.
        observer.a(position)
        val dragged = c0.h0_2.e(scope, longPress.a, a1.g0_2(observer, 0)) as Boolean
        if (dragged) {
            val changes = (scope as p2.l0_2).m.l.a as List<*>
            for (index in changes.indices) {
                val pointer = changes[index] as p2.u_2
                if (p2.t_2.b(pointer)) {
                    pointer.a()
                }
            }
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

fun applyModifiers(translationContext: g5.x1_2, views: RemoteViews, modifiers: GlanceModifier, viewDef: g5.w0_2) {
    val context = translationContext.a
    // One holder per modifier kind, filled by g5.r_2 as foldIn walks the chain from the outermost
    // modifier. A holder left null means the chain had no modifier of that kind.
    val widthRef = kotlin.jvm.internal.z_2(0)
    val heightRef = kotlin.jvm.internal.z_2(0)
    val paddingRef = kotlin.jvm.internal.z_2(0)
    val cornerRadiusRef = kotlin.jvm.internal.z_2(0)
    val visibilityRef = kotlin.jvm.internal.z_2(0)
    // Visibility defaults to Visible, so setViewVisibility at the end always receives a definite
    // value.
    visibilityRef.h = Visibility.Visible
    val actionRef = kotlin.jvm.internal.z_2(0)
    val semanticsRef = kotlin.jvm.internal.z_2(0)
    val unsupportedRef = kotlin.jvm.internal.z_2(0)
    val backgroundRef = kotlin.jvm.internal.z_2(0)
    modifiers.foldIn(
        Unit,
        g5.r_2(
            actionRef, widthRef, heightRef, context, views, viewDef, paddingRef, visibilityRef,
            cornerRadiusRef, translationContext, unsupportedRef, semanticsRef, backgroundRef,
        ),
    )
    val width = widthRef.h as m5.s_2?
    val height = heightRef.h as m5.m_2?
    val layoutId = viewDef.b
    val viewId = viewDef.a
    // With layoutId -1 the width and height modifiers go straight to the view; otherwise sizes are
    // applied through an inflated size stub.
    if (layoutId == -1) {
        if (width != null) {
            applyWidthModifier(views, width, viewId)
        }
        if (height != null) {
            applyHeightModifier(views, height, viewId)
        }
    } else {
        // The stub path is refused on API 31 and above by throwing IllegalStateException.
        if (Build.VERSION.SDK_INT >= 31) {
            throw IllegalStateException("There is currently no valid use case where a complex view is used on Android S")
        }
        val widthDim = width?.a
        val heightDim = height?.a
        // The stub is needed only when an axis has a Dp size. With only Wrap, Fill, Expand or
        // nothing on both axes, this path sets no size at all.
        if (isFixedDimension(widthDim) || isFixedDimension(heightDim)) {
            val matchWidth = widthDim is Dimension.Fill || widthDim is Dimension.Expand
            val matchHeight = heightDim is Dimension.Fill || heightDim is Dimension.Expand
            // The stub layout is chosen per axis, with Fill or Expand meaning match and anything
            // else meaning wrap. For example, width Dp(100) with height Fill picks
            // size_wrap_match.
            val sizeLayout = if (matchWidth && matchHeight) {
                R.layout.size_match_match
            } else if (matchWidth) {
                R.layout.size_match_wrap
            } else if (matchHeight) {
                R.layout.size_wrap_match
            } else {
                R.layout.size_wrap_wrap
            }
            val sizeViewId = rb.a_2.B(views, translationContext, R.id.sizeViewStub, sizeLayout, null)
            if (widthDim is Dimension.Dp) {
                // Dp values become pixels through applyDimension with COMPLEX_UNIT_DIP, which
                // multiplies by the display density, and the result is truncated: 100 dp at
                // density 2.75 sets a width of 275.
                views.setInt(
                    sizeViewId, "setWidth",
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDim.a, context.resources.displayMetrics).toInt(),
                )
            } else if (!(widthDim == Dimension.Expand || widthDim == Dimension.Fill || widthDim == Dimension.Wrap || widthDim == null)) {
                throw NoWhenBranchMatchedException()
            }
            if (heightDim is Dimension.Dp) {
                views.setInt(
                    sizeViewId, "setHeight",
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDim.a, context.resources.displayMetrics).toInt(),
                )
            } else if (!(heightDim == Dimension.Expand || heightDim == Dimension.Fill || heightDim == Dimension.Wrap || heightDim == null)) {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    val action = actionRef.h as androidx.glance.action.ActionModifier?
    if (action != null) {
        val clickAction = action.a
        // Clicks are attached to translationContext.m when it is set, otherwise to this view.
        val targetId = translationContext.m ?: viewId
        try {
            // translationContext.f picks a fill-in intent; otherwise a pending intent is attached.
            // Any Throwable while building either one is logged, and the remaining modifiers are
            // still applied.
            if (translationContext.f) {
                views.setOnClickFillInIntent(targetId, h5.i_2.c(clickAction, translationContext, targetId, h5.e_2.i))
            } else {
                views.setOnClickPendingIntent(targetId, h5.i_2.d(clickAction, translationContext, targetId, h5.e_2.j))
            }
        } catch (e: Throwable) {
            Log.e("GlanceAppWidget", "Unrecognized Action: $clickAction", e)
        }
    }

    val cornerRadius = cornerRadiusRef.h as Dimension?
    if (cornerRadius != null) {
        // Corner radius is applied only from API 31; on earlier versions it is logged and skipped
        // instead of failing.
        if (Build.VERSION.SDK_INT >= 31) {
            g5.p_2.a.a(views, viewId, cornerRadius)
        } else {
            Log.w("GlanceAppWidget", "Cannot set the rounded corner of views before Api 31.")
        }
    }

    val padding = paddingRef.h as m5.o_2?
    if (padding != null) {
        val resources = context.resources
        // Each side adds its a value to j4.c_2.a of its b value with the resources, giving one dp
        // figure per side.
        val left = padding.a.a + j4.c_2.a(padding.a.b, resources)
        val start = padding.b.a + j4.c_2.a(padding.b.b, resources)
        val top = padding.c.a + j4.c_2.a(padding.c.b, resources)
        val right = padding.d.a + j4.c_2.a(padding.d.b, resources)
        val end = padding.e.a + j4.c_2.a(padding.e.b, resources)
        val bottom = padding.f.a + j4.c_2.a(padding.f.b, resources)
        val isRtl = translationContext.c
        // start/end se resuelven a izquierda/derecha según la dirección del texto
        val absoluteLeft = left + (if (isRtl) end else start)
        val absoluteRight = right + (if (!isRtl) end else start)
        // With left 4, start 8, right 0 and end 2, left-to-right text gives a left of 12 and a
        // right of 2, and right-to-left text gives 6 and 8. Each side is then converted from dp to
        // pixels and truncated.
        val displayMetrics = context.resources.displayMetrics
        views.setViewPadding(
            viewDef.a,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteLeft, displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, absoluteRight, displayMetrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, displayMetrics).toInt(),
        )
    }

    // A modifier that the fold recorded as unsupported stops translation with ClassCastException,
    // after the click, corner and padding settings have already been applied.
    if (unsupportedRef.h != null) {
        throw ClassCastException()
    }

    // The when covers all three Visibility values, mapping each to the matching View constant.
    val visibility = when (visibilityRef.h as Visibility) {
        Visibility.Visible -> View.VISIBLE
        Visibility.Invisible -> View.INVISIBLE
        Visibility.Gone -> View.GONE
    }
    views.setViewVisibility(viewId, visibility)
}

fun applyHeightModifier(views: RemoteViews, modifier: m5.m_2, viewId: Int) {
    val height = modifier.a
    val sdk = Build.VERSION.SDK_INT
    // Before API 31 nothing is set here. Only Wrap, Fill and Expand are accepted, and a Dp height
    // throws, since the message says it requires the complex layout path in applyModifiers.
    if (sdk < 31) {
        if (!listOf(Dimension.Wrap, Dimension.Fill, Dimension.Expand).contains(height)) {
            throw IllegalArgumentException("Using a height of $height requires a complex layout before API 31")
        }
    } else if (sdk >= 33 || !listOf(Dimension.Wrap, Dimension.Expand).contains(height)) {
        g5.p_2.a.b(views, viewId, height)
    }
}

fun applyWidthModifier(views: RemoteViews, modifier: m5.s_2, viewId: Int) {
    // Follows the same API split as applyHeightModifier, with g5.p_2.a.c receiving the width.
    val width = modifier.a
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 31) {
        if (!listOf(Dimension.Wrap, Dimension.Fill, Dimension.Expand).contains(width)) {
            throw IllegalArgumentException("Using a width of $width requires a complex layout before API 31")
        }
    } else if (sdk >= 33 || !listOf(Dimension.Wrap, Dimension.Expand).contains(width)) {
        g5.p_2.a.c(views, viewId, width)
    }
}

/** Indica si [rect1] es mejor candidato de foco que [rect2] por estar en el haz de [source]. */
fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    // rect1 can win only when it lies in source's beam and rect2 does not. If rect2 is also in the
    // beam, or rect1 is not, the answer is false.
    val rect1InSourceBeam = beamsOverlap(direction, source, rect1)
    if (beamsOverlap(direction, source, rect2) || !rect1InSourceBeam) {
        return false
    }
    val rect2InDirection = when (direction) {
        View.FOCUS_LEFT -> source.left >= rect2.right
        View.FOCUS_UP -> source.top >= rect2.bottom
        View.FOCUS_RIGHT -> source.right <= rect2.left
        View.FOCUS_DOWN -> source.bottom <= rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // A rect2 that does not lie wholly past source in the search direction loses to rect1 at once.
    if (!rect2InDirection) {
        return true
    }
    // Left and right searches stop here: an in-beam rect1 beats an out-of-beam rect2 whatever the
    // distances.
    if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
        return true
    }
    // Up and down searches compare rect1's gap with the distance to rect2's far edge. For
    // FOCUS_DOWN with source.bottom 100, rect1 top 150 gives 50 and rect2 spanning y 120 to 180
    // gives 80; since 50 < 80, rect1 wins. With rect1 top 300, the gap of 200 loses.
    val distance = majorAxisDistance(direction, source, rect1)
    val farEdgeDistance = when (direction) {
        View.FOCUS_LEFT -> source.left - rect2.left
        View.FOCUS_UP -> source.top - rect2.top
        View.FOCUS_RIGHT -> rect2.right - source.right
        View.FOCUS_DOWN -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // max keeps the far-edge distance at least 1, so a rect1 gap of 0 still wins when rect2's far
    // edge is flush with source.
    return distance < max(1, farEdgeDistance)
}

fun beamsOverlap(direction: Int, rect1: Rect, rect2: Rect): Boolean {
    // Edges are inclusive, so touching counts. For FOCUS_LEFT, rect1 spanning y 0 to 100 and rect2
    // spanning y 100 to 150 overlap, because 100 >= 0 and 100 <= 100.
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect2.bottom >= rect1.top && rect2.top <= rect1.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> rect2.right >= rect1.left && rect2.left <= rect1.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun checkPermissionWithAppOps(context: Context, permission: String): Int {
    // Returns 0 when granted. Returns -1 when the plain permission check fails or no package can
    // be found for the uid. Returns -2 when the permission is held but its app op mode is anything
    // other than 0, the allowed mode.
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    if (context.checkPermission(permission, pid, uid) == -1) {
        return -1
    }
    val op = AppOpsManager.permissionToOp(permission)
    // A permission with no app op stops after the plain check and returns 0.
    if (op != null) {
        // Without a package name, the first package of the uid is used; if the uid has no
        // packages, the result is -1.
        if (packageName == null) {
            val packages = context.packageManager.getPackagesForUid(uid)
            if (packages == null || packages.size <= 0) {
                return -1
            }
            packageName = packages[0]
        }
        val myUid = Process.myUid()
        val myPackageName = context.packageName
        val mode: Int
        // For this app's own uid and package on API 29 and later, the op is checked without being
        // noted. The calling uid is checked first, and only if that passes is the app's own uid
        // checked under opPackageName. A missing AppOpsManager counts as 1, which is not the
        // allowed mode.
        if (myUid == uid && Objects.equals(myPackageName, packageName)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName!!)
                if (result == 0) {
                    val opPackageName = context.opPackageName
                    result = if (appOps != null) appOps.checkOpNoThrow(op, uid, opPackageName) else 1
                }
                mode = result
            } else {
                // Older releases, and a package other than this app's, note the op as a proxy
                // through noteProxyOpNoThrow.
                mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
        } else {
            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
        // Any mode other than 0 becomes -2.
        if (mode != 0) {
            return -2
        }
    }
    return 0
}

fun <T> mergeIntoLinkedSet(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // Identity rules: an empty addition returns collection1 itself, which may be null. A null
    // collection1 returns collection itself without copying, and an existing LinkedHashSet is
    // added to in place and returned. Anything else is copied into a new set, so merging the list
    // [a, b] with [b, c] gives {a, b, c}, keeping first-seen order and dropping duplicates.
    if (collection.isEmpty()) {
        return collection1
    }
    if (collection1 == null) {
        return collection
    }
    if (collection1 is LinkedHashSet<*>) {
        @Suppress("UNCHECKED_CAST")
        (collection1 as LinkedHashSet<T>).addAll(collection)
        return collection1
    }
    val merged = LinkedHashSet<T>(collection1)
    merged.addAll(collection)
    return merged
}

/** Codifica milisegundos en el valor crudo de una duración (bit bajo marca la unidad). */
fun durationOfMillis(millis: Long): Long {
    // 3 ms becomes 7: 3 shifted left to 6, plus the marker bit. The callers here clamp to ±(2^62 −
    // 1) first, so the shift cannot overflow.
    return (millis shl 1) + 1L
}

fun durationOfMillisNormalized(millis: Long): Long {
    // Millisecond counts that still fit the nanosecond range after multiplying by 1,000,000 are
    // stored as nanoseconds. 4,611,686,018,426 ms gives 4,611,686,018,426,000,000 ns, while
    // 4,611,686,018,427 ms would pass the nanosecond bound and stays in milliseconds.
    if (-4611686018426L <= millis && millis < 4611686018427L) {
        return durationOfNanos(millis * 1000000)
    }
    return durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
}

fun durationOfNanos(nanos: Long): Long {
    // The low bit stays 0 to mark nanoseconds, so 5 ns becomes 10. The callers keep nanos within
    // about ±4.6×10^18, so the shift keeps the sign.
    return nanos shl 1
}

fun escapeBytes(input: com.google.crypto.tink.shaded.protobuf.i_2): String {
    // Builds a printable form byte by byte. The double quote, apostrophe, backslash and the seven
    // control characters that have letter escapes get backslash escapes, other bytes from 32 to
    // 126 are copied as characters, and everything else becomes a three-digit octal escape. The
    // builder starts at input.size(), the length when no byte needs escaping.
    val builder = StringBuilder(input.size())
    for (index in 0 until input.size()) {
        val b = input.a(index)
        when (b.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Bytes are signed, so values from 0x80 upward arrive negative and fall through to
                // the octal branch.
                if (b >= 32 && b <= 126) {
                    builder.append(b.toInt().toChar())
                } else {
                    // Secuencia octal de tres dígitos
                    builder.append('\\')
                    // The masks keep the digits correct for negative bytes. Byte 200 arrives as
                    // -56, and the three fields give 3, 1 and 0, so it prints as \310, which is
                    // 200 in octal. Byte 0 prints as \000.
                    builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

fun SerialDescriptor.capturedKClass(): kotlin.reflect.KClass<*>? {
    // Returns b from an hf.b_2 descriptor and follows a of a kf.j1_2 descriptor recursively until
    // another kind is reached. Every other descriptor gives null.
    if (this is hf.b_2) {
        return b
    }
    if (this is kf.j1_2) {
        return a.capturedKClass()
    }
    return null
}
