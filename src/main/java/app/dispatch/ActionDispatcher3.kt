/*
 * Implements one Function1 whose behaviour is fixed by the integer kind passed at construction.
 * invoke casts captured, and usually arg, to the types that kind expects and runs only that
 * branch. Kind 0 turns node c0_2's outline into a draw lambda through scope.b, keeping a Path,
 * bitmap, canvas and CanvasDrawScope in node.j between calls. Kind 24 builds a bottom-strip path
 * the same way. Other kinds pass strings to d3.w_2.b, return DisposeHandler and similar wrappers,
 * carry rounding remainders in scroll-like state, or fill serialization descriptors.
 */
package app.dispatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.layout.LayoutCoordinates
import f2.a0
import f2.u0
import d2.a
import d2.e
import s3.a
import s3.h
import d2.b
import d2.c
import app.dispatch.a0_2
import app.dispatch.c0_2
import app.dispatch.i2_2
import app.dispatch.u_2
import app.dispatch.v_2
import app.dispatch.w_2
import app.dispatch.y_2
import app.dispatch.z_2
import android.app.Dialog
import android.media.MediaPlayer
import c0.p2_2
import w2.a
import w2.c
import coil.disk.DiskLruCache
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Review
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.chat.ChatItemContent
import com.renvonex.app.ui.screens.chat.DisposeHandler
import com.renvonex.app.ui.screens.chat.ListIndexAction
import com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel
import com.renvonex.app.ui.screens.chat.TurnoPathState
import com.renvonex.app.ui.screens.home.HomeLambda
import com.renvonex.app.ui.screens.home.ScreenStateHolder
import com.renvonex.app.ui.screens.profile.ProfileActionHolder
import com.renvonex.app.ui.screens.profile.TomaCloseDisposable
import com.renvonex.app.ui.screens.red.barrio.BarrioDrawAction
import com.renvonex.app.ui.screens.red.barrio.RedBarrioLambda
import com.renvonex.app.ui.screens.solicitudes.`SolicitudDetailScreenKt$SolicitudDetailScreen$2$1$DRow` as DRow
import app.tasks.e4
import androidx.compose.material3.Shapes
import app.tasks.g8_2
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.TooltipState
import app.tasks.t4
import app.tasks.u5_2
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.descriptors.SerialDescriptor
import k1.*

/**
 * Runs one of several small lambdas, chosen by [kind], on [captured] and the given argument.
 */
class ActionDispatcher3(@JvmField val captured: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Kinds 0 through 28 have their own branches; every other Int, negatives included, reaches
        // the else branch. The casts are unchecked, so a kind paired with values of other types
        // throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                // Border drawing: picks the cheapest way to stroke the node's outline
                val node = captured as c0_2
                // Stroke geometry is worked out first. Then one of four draw lambdas is chosen by
                // outline type and handed to scope.b, and the result of scope.b is what this
                // branch returns.
                val scope = arg as androidx.compose.ui.draw.CacheDrawScope
                val set: androidx.compose.ui.graphics.drawscope.DrawTransform
                // Nothing is stroked unless scope.a() times node.k is non-negative and androidx.compose.ui.geometry.Size.c of
                // the size is positive. Otherwise the w_2(0) lambda is used.
                if (scope.a() * node.k >= 0.0f && androidx.compose.ui.geometry.Size.c(scope.h.c()) > 0.0f) {
                    // strokeWidth is 1 when Dp.a reports node.k as equal to 0. Otherwise it is
                    // scope.a() times node.k rounded up; for example 2 times 1.25 is 2.5, which
                    // becomes 3.
                    val strokeWidth = if (androidx.compose.ui.unit.Dp.a(node.k, 0.0f)) {
                        1.0f
                    } else {
                        ceil(scope.a() * node.k)
                    }
                    // The stroke is capped at half of androidx.compose.ui.geometry.Size.c of the size, rounded up. Example: a
                    // stroke of 3 with a value of 4 gives a cap of 2, so size is 2 and halfStroke
                    // is 1.
                    val size = min(strokeWidth, ceil(androidx.compose.ui.geometry.Size.c(scope.h.c()) / 2f))
                    val halfStroke = size / 2f
                    // xx packs halfStroke into both 32-bit halves of one Long, the layout
                    // scope.h.c() also uses, so it works as an offset of halfStroke on each axis.
                    val xx = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The high and low 32-bit halves of scope.h.c() are read back as floats and
                    // each reduced by size. Halves of 100 and 40 with size 2 give 98 and 38, which
                    // are packed into left with the high half first.
                    val innerWidth = Float.fromBits((scope.h.c() shr 32).toInt()) - size
                    val innerHeight = Float.fromBits((scope.h.c() and 0xffffffffL).toInt()) - size
                    val left = (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidth.toRawBits().toLong() shl 32)
                    val doubleStroke = size * 2f
                    // fillArea is true when twice the stroke exceeds Size.c of the size; for
                    // example size 3 against 5 gives 6 > 5. Generic outlines then use z_2(1, ...),
                    // non-simple rounded ones skip the inner cut-out, and rectangles use Fill over
                    // the full size.
                    val fillArea = doubleStroke > androidx.compose.ui.geometry.Size.c(scope.h.c())
                    // The outline is recomputed from node.m on every call with the current size
                    // and layout direction. Only the objects cached in node.j outlive the call.
                    val outline = node.m.a(scope.h.c(), scope.h.layoutDirection, scope)
                    if (outline is androidx.compose.ui.graphics.Outline.Generic) {
                        val brush = node.l
                        val path = outline.e
                        if (fillArea) {
                            set = scope.b(z_2(1, outline, brush))
                        } else {
                            // A SolidColor brush yields config 1 and a colour filter made from its
                            // colour; any other brush yields config 0 and no filter. config sets
                            // the format of a newly allocated bitmap and also decides whether a
                            // cached one may be reused.
                            val config: Int
                            val colorFilter: androidx.compose.ui.graphics.ColorFilter?
                            if (brush is androidx.compose.ui.graphics.SolidColor) {
                                colorFilter = d2.p_2(d2.w_2.c(brush.a, 1.0f), 5)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val bounds = path.e()
                            val top = bounds.b
                            val leftEdge = bounds.a
                            // node.j is created on first need and then kept, so the path, bitmap,
                            // canvas and CanvasDrawScope stored in it are reused by later calls on
                            // the same node.
                            if (node.j == null) {
                                node.j = u_2()
                            }
                            val borderCache = node.j!!
                            var maskPath = borderCache.d
                            if (maskPath == null) {
                                maskPath = androidx.compose.ui.graphics.Path()
                                borderCache.d = maskPath
                            }
                            // The cached path is reset before use, so nothing from an earlier
                            // outline remains. It is then filled with the bounds rectangle and
                            // combined through maskPath.h with the outline path.
                            maskPath.i()
                            d2.j_2.b(maskPath, bounds)
                            maskPath.h(maskPath, path, 0)
                            val imageRef = kotlin.jvm.internal.z_2(0)
                            // The bitmap size is the bounds width and height, each rounded up and
                            // packed into a Long with the width in the high half. Bounds from 10.2
                            // to 60.0 across give a width of 50.
                            val boundsWidth = ceil(bounds.c - leftEdge).toInt()
                            val boundsSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or (boundsWidth.toLong() shl 32)
                            val cache = node.j!!
                            var bitmap = cache.a
                            var canvas = cache.b
                            val currentConfig = if (bitmap != null) androidx.compose.ui.graphics.ImageBitmapConfig(bitmap.a()) else null
                            val compatible: Boolean
                            // When a bitmap exists and its config's a is 0, compatible is true
                            // outright. Otherwise it needs an existing bitmap whose config equals
                            // the wanted config, so with no bitmap it is false.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val bitmapConfig = if (bitmap != null) androidx.compose.ui.graphics.ImageBitmapConfig(bitmap.a()) else null
                                compatible = bitmapConfig != null && config == bitmapConfig.a
                            } else {
                                compatible = true
                            }
                            // reuse the cached bitmap only while it is big enough and of a fitting config
                            if (bitmap == null || canvas == null
                                || Float.fromBits((scope.h.c() shr 32).toInt()) > bitmap.a.width
                                || Float.fromBits((scope.h.c() and 0xffffffffL).toInt()) > bitmap.a.height
                                || !compatible
                            ) {
                                // A new bitmap and a canvas over it replace the cached pair. Later
                                // calls can reuse them for as long as the test above keeps
                                // passing.
                                bitmap = d2.q0_2.g((boundsSize shr 32).toInt(), (boundsSize and 0xffffffffL).toInt(), config)
                                cache.a = bitmap
                                canvas = d2.q0_2.a(bitmap)
                                cache.b = canvas
                            }
                            var drawScope = cache.c
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                cache.c = drawScope
                            }
                            val context = drawScope.i
                            val params = drawScope.h
                            val targetSize = j0.o_2.M(boundsSize)
                            val layoutDirection = scope.h.layoutDirection
                            // The four fields of params are saved, pointed at this scope, its
                            // layout direction, the cached canvas and the bitmap size, and
                            // restored after drawing. Without the restore the shared
                            // CanvasDrawScope would go on referring to this call's canvas and
                            // scope.
                            val oldDensity = params.a
                            val oldLayoutDirection = params.b
                            val canvasScope: DrawScope = drawScope
                            val oldCanvas = params.c
                            val oldSize = params.d
                            params.a = scope
                            params.b = layoutDirection
                            params.c = canvas
                            params.d = targetSize
                            // Between canvas.f() and canvas.q(), d2.w_2.b is first painted across
                            // the whole target size, before any outline drawing.
                            canvas.f()
                            DrawScope.u0(canvasScope, d2.w_2.b, 0L, targetSize, 0.0f, 58)
                            // Shifting by minus the bounds' left and top edges maps the outline's
                            // bounds onto the bitmap origin. The finally block shifts back even if
                            // drawing throws.
                            val dx = -leftEdge
                            val dy = -top
                            (context.i as androidx.compose.ui.graphics.drawscope.DrawTransform).translate(dx, dy)
                            try {
                                // The outline is stroked here with doubleStroke, twice size,
                                // before the scaled mask is drawn over it.
                                DrawScope.a0(canvasScope, outline.e, brush, 0.0f, f2.i_2(doubleStroke, 0.0f, 0, 0, null, 30), 52)
                                // Each scale factor is (extent + 1) / extent for the matching half
                                // of canvasScope.c(). An extent of 50 gives 1.02, so the mask
                                // scaled about pivot spans one unit more along that axis.
                                val scaleX = (Float.fromBits((canvasScope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((canvasScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasScope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((canvasScope.c() and 0xffffffffL).toInt())
                                val pivot = canvasScope.j0()
                                val savedSize = context.Y()
                                // The inner try always ends with context.Q().q() and restores
                                // savedSize through context.l0, so the scale applied for the mask
                                // does not carry into later drawing.
                                context.Q().f()
                                try {
                                    (context.i as androidx.compose.ui.graphics.drawscope.DrawTransform).y(scaleX, scaleY, pivot)
                                    DrawScope.a0(canvasScope, maskPath, brush, 0.0f, null, 28)
                                } finally {
                                    context.Q().q()
                                    context.l0(savedSize)
                                }
                            } finally {
                                (context.i as androidx.compose.ui.graphics.drawscope.DrawTransform).translate(-dx, -dy)
                            }
                            canvas.q()
                            params.a = oldDensity
                            params.b = oldLayoutDirection
                            params.c = oldCanvas
                            params.d = oldSize
                            // imageRef receives the finished bitmap. a0_2 is then given the
                            // bounds, that holder, the bitmap size and the colour filter.
                            bitmap.a.prepareToDraw()
                            imageRef.h = bitmap
                            set = scope.b(a0_2(bounds, imageRef, boundsSize, colorFilter, 0))
                        }
                    } else if (outline is androidx.compose.ui.graphics.Outline.Rounded) {
                        val brush = node.l
                        val roundRect = outline.e
                        // A simple rounded rectangle is drawn from its corner radius e with a
                        // stroke of width size. No path or bitmap is cached for it.
                        if (roundRect.isSimple) {
                            val cornerRadius = roundRect.e
                            val style = f2.i_2(size, 0.0f, 0, 0, null, 30)
                            set = scope.b(y_2(fillArea, brush, cornerRadius, halfStroke, size, xx, left, style))
                        } else {
                            // Other rounded rectangles reuse the path in node.j. It is reset and
                            // filled with the outer round rect and, unless fillArea is true,
                            // combined with an inner one inset by size.
                            if (node.j == null) {
                                node.j = u_2()
                            }
                            val borderCache = node.j!!
                            var borderPath = borderCache.d
                            if (borderPath == null) {
                                borderPath = androidx.compose.ui.graphics.Path()
                                borderCache.d = borderPath
                            }
                            borderPath.i()
                            d2.j_2.c(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = androidx.compose.ui.graphics.Path()
                                // The inner rect runs from size to roundRect.b() minus size, and
                                // from size to roundRect.a() minus size. With 100, 40 and size 2
                                // that is 2 to 98 by 2 to 38. Each corner radius first passes
                                // through a.a_2.S with size.
                                val innerRight = roundRect.b() - size
                                val innerBottom = roundRect.a() - size
                                val topLeftRadius = a.a_2.S(roundRect.e, size)
                                val topRightRadius = a.a_2.S(roundRect.f, size)
                                val bottomLeftRadius = a.a_2.S(roundRect.h, size)
                                val bottomRightRadius = a.a_2.S(roundRect.g, size)
                                d2.j_2.c(
                                    innerPath,
                                    androidx.compose.ui.geometry.RoundRect(size, size, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.h(borderPath, innerPath, 0)
                            }
                            set = scope.b(z_2(0, borderPath, brush))
                        }
                    } else {
                        // An outline that is none of Generic, Rounded or Rectangle throws the
                        // exception built by j1_2.
                        if (outline !is androidx.compose.ui.graphics.Outline.Rectangle) {
                            throw androidx.datastore.preferences.protobuf.j1_2()
                        }
                        val brush = node.l
                        // In the stroked case the rectangle starts at halfStroke on both axes and
                        // uses the inner size left. When fillArea is true it starts at 0, covers
                        // the full size and is drawn with Fill.
                        val topLeft = if (fillArea) 0L else xx
                        val borderSize = if (fillArea) scope.h.c() else left
                        val style: DrawStyle = if (fillArea) Fill else f2.i_2(size, 0.0f, 0, 0, null, 30)
                        set = scope.b(v_2(brush, topLeft, borderSize, style))
                    }
                } else {
                    set = scope.b(w_2(0))
                }
                return set
            }
            1 -> {
                val found = captured as kotlin.jvm.internal.v_2
                val node = arg as v2.j2_2
                // found.h is sticky: once one visited node has its h set, found.h stays true on
                // every later call. From then on this branch returns false.
                val hit = found.h || (node as c0.w1_2).h
                found.h = hit
                return !hit
            }
            2 -> {
                val state = captured as i2_2
                val delta = arg as Float
                val value = state.a
                // A float delta is added to an integer value, and the fractional rest is carried
                // in state.e. Value 10, delta 3.4, state.e 0.2 and an upper bound of 20 give
                // target 13.6, consumed 3.6, value 14 and state.e -0.4, returning 3.4. With an
                // upper bound of 12 the target clamps to 12, consumed is 2, state.e becomes 0, and
                // 2 is returned.
                val target = value.h() + delta + state.e
                val clamped = j3.e_2.l(target, 0.0f, state.d.h().toFloat())
                val consumed = clamped - value.h()
                val rounded = Math.round(consumed)
                value.i(value.h() + rounded)
                state.e = consumed - rounded
                // Only when the target was clamped is the smaller consumed amount returned;
                // otherwise the caller's delta comes back whole rather than the rounded change.
                return if (target != clamped) consumed else delta
            }
            3 -> {
                val handler = captured as HomeLambda
                val event = arg as p2.u_2
                // The high 32-bit half of p2.t_2.g(event, false), read as a float, goes to the
                // handler, and event.a() is called after the handler returns.
                handler.invoke(event, Float.fromBits((p2.t_2.g(event, false) shr 32).toInt()))
                event.a()
                return Unit
            }
            4 -> {
                val handler = captured as RedBarrioLambda
                val event = arg as p2.u_2
                // Same as kind 3, except that the low 32-bit half is passed.
                handler.invoke(event, Float.fromBits((p2.t_2.g(event, false) and 0xffffffffL).toInt()))
                event.a()
                return Unit
            }
            5 -> {
                val node = captured as c0.i2_2
                val coordinates = arg as LayoutCoordinates
                // The coordinates are always stored in target.m. Only when target.o is set is the
                // y0 rect tested with z0 against target.p; a non-null rect that z0 rejects sets n
                // and calls A0. target.o is cleared either way, so the test runs once each time o
                // is set.
                val target = node.z
                target.m = coordinates
                if (target.o) {
                    val rect = target.y0()
                    if (rect != null && !target.z0(rect, target.p)) {
                        target.n = true
                        target.A0()
                    }
                }
                target.o = false
                return Unit
            }
            // Case 6 is foundation's private ScrollingLogic.performScrollForOverscroll lambda (performScroll(outerStateScope,
            // delta, latestScrollSource), all private), merged here by R8; no caller builds it: it stands as a comment and
            // answers Unit, as MutableStateSetterCallback's modes.
            6 -> {
                // val scroller = captured as p2_2
                // val offset = arg as androidx.compose.ui.geometry.Offset
                // return androidx.compose.ui.geometry.Offset(scroller.c(scroller.k, offset.a, scroller.j))
                return Unit
            }
            7 -> {
                // Delegates to the static DiskLruCache.e with the cache and the exception and
                // returns whatever it returns.
                return DiskLruCache.e(captured as DiskLruCache, arg as IOException)
            }
            8 -> {
                val player = captured as MediaPlayer
                val effectScope = arg as k1.i0_2
                // Returns a DisposeHandler built from the effect scope and the player.
                return DisposeHandler(effectScope, player)
            }
            9 -> {
                val state = captured as TurnoPathState
                val receiver = arg as SemanticsPropertyReceiver
                val placeName = state.placeName
                // A null placeName becomes an empty string, and the text then ends in a comma and
                // a space.
                d3.w_2.b("Abrir en el mapa el lugar del trabajo, " + (placeName ?: ""), receiver)
                return Unit
            }
            10 -> {
                (captured as PapelDelTratoViewModel).refresh()
                return Unit
            }
            11 -> {
                val hecho = captured as PasoLlegue.Hecho
                val receiver = arg as SemanticsPropertyReceiver
                // The text joins titulo and detalle, each followed by a period and a space, and
                // ends with a fixed phrase.
                d3.w_2.b(hecho.titulo + ". " + hecho.detalle + ". Abrir en el mapa.", receiver)
                return Unit
            }
            12 -> {
                val foto = captured as FotosDeLosHitos.FotoDelHito
                val receiver = arg as SemanticsPropertyReceiver
                // Both foto.n and foto.titulo go into the text, n first and separated by a comma.
                d3.w_2.b("Ampliar la foto del hito " + foto.n + ", " + foto.titulo, receiver)
                return Unit
            }
            13 -> {
                val holder = captured as ScreenStateHolder
                // sheetVisible is set as soon as this branch runs, before the returned
                // DisposeHandler(holder, 3) is used in any way.
                holder.sheetVisible = true
                return DisposeHandler(holder, 3)
            }
            14 -> {
                val zonasByProvider = captured as Map<String, *>
                val service = arg as Service
                // The lookup key is providerId lowercased, so only lowercase keys in the map can
                // match. A missing entry gives a default Atencion(). A found entry with null
                // coverageCantons gets an empty list, and a null isRemote counts as false.
                val key = service.providerId.lowercase()
                val zonas = zonasByProvider[key] as ZonasDeAtencion.Zonas?
                return if (zonas != null) {
                    CantonDelInicio.Atencion(zonas.coverageCantons ?: emptyList(), zonas.isRemote == true)
                } else {
                    CantonDelInicio.Atencion()
                }
            }
            15 -> {
                val boton = captured as CantonDelInicio.Boton
                val receiver = arg as SemanticsPropertyReceiver
                d3.w_2.b(boton.accesible, receiver)
                return Unit
            }
            16 -> {
                val toma = captured as LoHagoYo.Toma
                // arg is ignored; the result wraps only toma.
                return TomaCloseDisposable(toma)
            }
            17 -> {
                val holder = captured as ProfileActionHolder
                val canton = arg as String
                // The chosen canton string is wrapped as a ZonaDelFiltro.Canton before
                // alElegirZona is invoked.
                holder.alElegirZona.invoke(CantonDelInicio.ZonaDelFiltro.Canton(canton))
                return Unit
            }
            18 -> {
                val review = captured as Review
                val listScope = arg as i0.g_2
                val photoUrls = review.photoUrls
                val size = photoUrls.size
                val keyAction = ListIndexAction(27, photoUrls)
                val itemContent = ChatItemContent(1, photoUrls)
                // The item count is photoUrls.size read at this moment. The key lambda and the
                // content lambda both hold the same photoUrls list.
                listScope.o(size, null, keyAction, s1.b_2(itemContent, true, 802480018))
                return Unit
            }
            19 -> {
                // the other party of the request: provider, then creator, then the other user, never the client
                val solicitud = captured as Solicitud
                val row = arg as DRow
                val providerId = row.providerId
                // With clientId c1, a row whose providerId is c1 and createdBy is p2 returns p2.
                // If every field is null or equals c1, the result is null.
                if (providerId != null && providerId != solicitud.clientId) {
                    return providerId
                }
                val createdBy = row.createdBy
                if (createdBy != null && createdBy != solicitud.clientId) {
                    return createdBy
                }
                val otherUserId = row.otherUserId
                return if (otherUserId != null && otherUserId != solicitud.clientId) otherUserId else null
            }
            20 -> {
                val serializer = captured as kotlinx.serialization.PolymorphicSerializer<*>
                val builder = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                // The descriptor gets exactly two elements, type and then value, and builder.b is
                // set to an empty list. The value's serial name wraps serializer.a.e(): if that
                // yields Foo the name is kotlinx.serialization.Polymorphic<Foo>, with CONTEXTUAL
                // kind and no element descriptors.
                builder.element("type", kf.p1_2.b)
                val serialName = "kotlinx.serialization.Polymorphic<" + serializer.a.e() + ">"
                val descriptors = arrayOf<SerialDescriptor>()
                builder.element("value", a.a_2.s(serialName, kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL, descriptors))
                builder.b = emptyList<Any>()
                return Unit
            }
            21 -> {
                val vector = captured as androidx.compose.runtime.collection.MutableVector<Any?>
                val content = vector.h
                val count = vector.j
                // Only the first vector.j slots of the backing array vector.h are visited, so
                // slots past that count are never touched. Each visited entry must be a t2.r0_2 or
                // the cast throws.
                for (index in 0 until count) {
                    (content[index] as t2.r0_2).c()
                }
                return Unit
            }
            22 -> {
                val padding = captured as g0.j1_2
                val info = arg as w2.a2_2
                // info gets the name padding and one property entry, paddingValues, holding the
                // captured value.
                info.a = "padding"
                info.c.c("paddingValues", padding)
                return Unit
            }
            23 -> {
                val pair = captured as Pair<Any?, Any?>
                val receiver = arg as SemanticsPropertyReceiver
                // Only the first component, pair.h, is used, and it must be a String.
                d3.w_2.b(pair.h as String, receiver)
                return Unit
            }
            24 -> {
                val field = captured as t4
                val scope = arg as androidx.compose.ui.draw.CacheDrawScope
                // The thickness is read from field.s on each call and scaled by scope.a(). A
                // factor of 2 and a thickness of 1 give a strip 2 high.
                val thickness = (field.s.d() as androidx.compose.ui.unit.Dp).h
                val thicknessPx = scope.a() * thickness
                val shapePath = androidx.compose.ui.graphics.Path()
                val shape = field.r
                // When field.r is null, a shape found through v2.f_2.i and g8_2.a is used instead.
                // The outline is then turned into a Path according to its type, and any other
                // outline type throws.
                val outline = (shape ?: g8_2.a(v2.f_2.i(field, g8_2.a) as Shapes, j1.z_2.d))
                    .a(scope.h.c(), scope.h.layoutDirection, scope)
                if (outline is androidx.compose.ui.graphics.Outline.Rectangle) {
                    d2.j_2.b(shapePath, outline.e)
                } else if (outline is androidx.compose.ui.graphics.Outline.Rounded) {
                    d2.j_2.c(shapePath, outline.e)
                } else {
                    if (outline !is androidx.compose.ui.graphics.Outline.Generic) {
                        throw androidx.datastore.preferences.protobuf.j1_2()
                    }
                    d2.j_2.a(shapePath, outline.e)
                }
                // keep only the bottom strip of the shape, as high as the thickness
                val bottomStrip = androidx.compose.ui.graphics.Path()
                // The strip spans the full high-half extent across, and runs from the low half
                // minus thicknessPx down to the low half. A low half of 48 with thicknessPx 2
                // covers 46 to 48.
                d2.j_2.b(
                    bottomStrip,
                    androidx.compose.ui.geometry.Rect(
                        0.0f,
                        Float.fromBits((scope.h.c() and 0xffffffffL).toInt()) - thicknessPx,
                        Float.fromBits((scope.h.c() shr 32).toInt()),
                        Float.fromBits((scope.h.c() and 0xffffffffL).toInt())
                    )
                )
                val indicatorPath = androidx.compose.ui.graphics.Path()
                indicatorPath.h(bottomStrip, shapePath, 1)
                // The combined path and field are both handed to BarrioDrawAction, and scope.b's
                // result is returned.
                return scope.b(BarrioDrawAction(9, indicatorPath, field))
            }
            25 -> {
                val dialog: Dialog = captured as u5_2
                // The dialog is shown at once, and the returned DisposeHandler(dialog, 10) holds a
                // reference to it.
                dialog.show()
                return DisposeHandler(dialog, 10)
            }
            26 -> {
                val item = captured as SnackbarData
                // Matches by equality between the e4's a and the captured SnackbarData.
                return (arg as e4).a == item
            }
            27 -> {
                val annotation = captured as androidx.compose.ui.text.TextLinkStyles
                var range = arg as g3.f_2
                val item = range.a as androidx.compose.ui.text.LinkAnnotation
                // Only links whose b is null get the captured styles. A Url returns at once and a
                // Clickable is rebuilt and returned after; any other annotation, or one whose b is
                // set, comes back unchanged.
                if (item is androidx.compose.ui.text.LinkAnnotation.Url && item.b == null) {
                    return g3.f_2.a(range, androidx.compose.ui.text.LinkAnnotation.Url(item.a, annotation), 0, 14)
                }
                if (item is androidx.compose.ui.text.LinkAnnotation.Clickable && item.b == null) {
                    range = g3.f_2.a(range, androidx.compose.ui.text.LinkAnnotation.Clickable(item.a, annotation), 0, 14)
                }
                return range
            }
            28 -> {
                val target = captured as TooltipState
                // arg is ignored; the result wraps only the tooltip state.
                return DisposeHandler(target, 11)
            }
            else -> {
                val semantics = captured as SemanticsPropertyReceiver
                val node = arg as h1.t0_2
                // node.i is set before node.h is invoked with the receiver, and then H() is called
                // on the node that v2.f_2.v returns. The branch always answers false.
                node.i = true
                node.h.invoke(semantics)
                v2.f_2.v(node).H()
                return false
            }
        }
    }
}
