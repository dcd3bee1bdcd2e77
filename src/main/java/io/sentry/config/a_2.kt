package io.sentry.config

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.Icons
import androidx.compose.ui.layout.ContentScale
import j2.b
import d2.b
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import app.dispatch.h2_2
import app.dispatch.w1_2
import app.ui.composables.o1_2
import app.ui.composables.p1_2
import app.ui.composables.v1_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.provider.Settings
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt // the facade's short-name object, as LoginSupport.kt
import androidx.glance.appwidget.protobuf.h1_2
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.File
import app.rive.runtime.kotlin.core.Rive
import app.rive.runtime.kotlin.core.ViewModelInstance
import c0.m1_2
import c0.x0_2
import com.renvonex.app.R
import com.renvonex.app.data.CommonUtils
import com.renvonex.app.data.MiCodigoSalida
import com.renvonex.app.data.TextosDeRedFase1
import com.renvonex.app.ui.components.ProfileSectionContent as ModifierRestart // its variants 3, 4 restart i(modifier)
import com.renvonex.app.ui.components.PreferenceState
import com.renvonex.app.ui.components.TextActionRow as ToggleIconRestart // its (Boolean, String, F0, int) form restarts a(...)
import com.renvonex.app.ui.screens.chat.LoadStatesEffect
import com.renvonex.app.ui.screens.chat.ChatScreenLambda8 as NavTopBar // kinds 19, 21: the "Conectar en persona" top bars
import com.renvonex.app.ui.screens.chat.ChatRouteDispatcher as TextNavRestart // its branch 20 restarts b(id, nav)
import com.renvonex.app.ui.screens.chat.NavigationScreenDispatcher as TwoTextNavRestart // its kind 11 restarts j(...)
import com.renvonex.app.ui.screens.deals.DealActionLambda2 as TwoTextRestart // its kind 14 restarts k(status, text)
import com.renvonex.app.ui.screens.home.HomeContentSlot as NavStatesContent // its variant 1: the scanned code's result (b)
import com.renvonex.app.ui.screens.home.RiveBindEffect
import com.renvonex.app.ui.screens.profile.TextContent as ColorTextContent // its variant 1: the padded status text (k)
import com.renvonex.app.ui.screens.red.CodeLoadEffect
import com.renvonex.app.ui.screens.red.ConnectionsLoadEffect
import com.renvonex.app.ui.screens.red.RedNavigationLambda as NavRestart // its branch 0 restarts c(nav): the written ConectarEnPersonaScreen
import com.renvonex.app.ui.screens.red.RedPalette
import com.renvonex.app.ui.screens.red.ScreenLoadEffect
import com.renvonex.app.ui.screens.solicitudes.BackTopBar
import com.renvonex.app.ui.screens.solicitudes.RequestsContent
import d2.w0_2
import d2.w_2
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import g0.j1_2
import g0.l1_2
import app.tasks.ba_2
import app.tasks.e1
import app.tasks.g1_2
import app.tasks.h0_2
import app.tasks.ib_2
import app.tasks.n7_2
import app.tasks.r4_2
import app.tasks.x7_2
import app.decode.g0_2
import app.decode.p0_2
import app.startup.a0_2
import app.startup.b1
import app.startup.k1_2
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import i0.m_2
import i0.v_2
import io.sentry.ILogger
import io.sentry.l3_2
import io.sentry.r1_2
import j0.o_2
import j0.t_2
import j2.f0_2
import java.io.IOException
import java.io.InputStream
import java.util.TreeSet
import k1.c1
import k1.n_2
import kf.a1_2
import kf.e0_2
import kf.i1_2
import kf.q1_2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import m5.i_2
import m5.s_2
import app.coroutines.y0_2
import p2.i0_2
import app.work.c0_2
import w1.p_2
import app.tasks.q
import k1.*
import m5.a
import androidx.glance.unit.Dimension
import io.sentry.a
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.k
import io.sentry.l
import io.sentry.n
import io.sentry.o
import io.sentry.p
import io.sentry.s
import io.sentry.t
import io.sentry.v
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import com.android.volley.VolleyLog
import com.android.volley.Request
import com.android.volley.Header
import com.android.volley.NetworkResponse
import org.maplibre.android.style.layers.PropertyValue

/**
 * Static helpers: lazily built vector icons, Compose screens and widgets,
 * serializer lookups and small utilities.
 */
object a_2 {
    // Cached vector icons, built on first use.
    @JvmField
    var a: j2.e_2? = null

    /**
     * Set by x to the camera icon on its first call and returned as is afterwards.
     */
    @JvmField
    var b: j2.e_2? = null

    /**
     * Set by y to the delivery icon on its first call and returned as is afterwards.
     */
    @JvmField
    var c: j2.e_2? = null

    @JvmField
    var d: j2.e_2? = null

    @JvmField
    var e: j2.e_2? = null

    @JvmField
    var f: j2.e_2? = null

    /**
     * Set by A to the unchecked radio button icon on its first call and returned as is afterwards.
     */
    @JvmField
    var g: j2.e_2? = null

    @JvmField
    var h: j2.e_2? = null

    @JvmField
    var i: j2.e_2? = null

    @JvmField
    var j: j2.e_2? = null

    @JvmField
    var k_2: j2.e_2? = null

    /**
     * Returns the cached unchecked radio button icon, building it on the first call as one filled
     * path made of two circles around (12,12): an outer one of radius 10 and an inner one of
     * radius 8 traced in the opposite turning direction, so only the band between them is painted.
     * The result is stored in f before it is returned, so every later call returns the same
     * instance without rebuilding the path.
     */
    @JvmStatic
    fun A(): j2.e_2 {
        val existing = f
        if (existing != null) {
            return existing
        }
        val builder = j2.d_2("Filled.RadioButtonUnchecked", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        f0_2.a
        val solidBrush = w0_2(w_2.b)
        // Outer circle: starts at the top centre (12,2) and sweeps through the left (2,12), bottom
        // and right edges back to the start before e() closes it.
        val path = CommonUtils.startPath(12.0f, 2.0f)
        path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.t(4.48f, 10.0f, 10.0f, 10.0f)
        path.t(10.0f, -4.48f, 10.0f, -10.0f)
        path.s(17.52f, 2.0f, 12.0f, 2.0f)
        path.e()
        // Inner circle of radius 8, starting at the bottom (12,20) and running round the other way
        // from the outer one, which leaves the hole in the middle of the ring.
        path.p(12.0f, 20.0f)
        path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        path.t(3.58f, -8.0f, 8.0f, -8.0f)
        path.t(8.0f, 3.58f, 8.0f, 8.0f)
        path.t(-3.58f, 8.0f, -8.0f, 8.0f)
        path.e()
        j2.d_2.a(builder, path.a, solidBrush)
        val icon = builder.b()
        f = icon
        return icon
    }

    /** Size of the packed layout size along the scroll orientation. */
    @JvmStatic
    fun B(state: m_2): Int {
        // state.e() holds two 32-bit values packed in one Long; vertical orientation takes the low
        // half and any other orientation the high half. For example a packed value of
        // 0x00000064000000C8 gives 200 when vertical and 100 when horizontal.
        return (if (state.o == m1_2.Vertical) state.e() and 0xffffffffL else state.e() shr 32).toInt()
    }

    /**
     * Reads the whole stream into a byte array, copying chunks through one buffer taken from
     * pool.a(1024) into a PoolingByteArrayOutputStream whose first allocation is sized by
     * initialSize. The loop ends only when read returns -1, and then the output's bytes are
     * returned. The finally block runs on success and on failure alike, so the stream is closed,
     * the buffer is passed to pool.b and the output is closed even when a read throws.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun C(inputStream: InputStream, initialSize: Int, pool: com.android.volley.toolbox.ByteArrayPool): ByteArray {
        val output = PoolingByteArrayOutputStream(pool, initialSize)
        var buffer: ByteArray? = null
        try {
            // If this call throws, buffer is still null when the finally block reaches pool.b.
            buffer = pool.a(1024)
            while (true) {
                val read = inputStream.read(buffer)
                // -1 is the only end signal; a read that returns 0 bytes just writes nothing and
                // loops again.
                if (read == -1) {
                    return output.toByteArray()
                }
                output.write(buffer, 0, read)
            }
        } finally {
            try {
                inputStream.close()
            } catch (e: IOException) {
                // A close failure is only logged here, so it cannot replace the bytes already
                // returned or an exception thrown earlier by read.
                VolleyLog.v("Error occurred when closing InputStream")
            }
            pool.b(buffer)
            output.close()
        }
    }

    /** True when the byte is not a UTF-8 continuation byte. */
    @JvmStatic
    fun D(value: Byte): Boolean {
        // Bytes are signed in Kotlin: continuation bytes 0x80..0xBF are -128..-65, so any value
        // above -65 is either ASCII (0..127) or a lead byte (0xC0..0xFF, which is -64..-1).
        return value > -65
    }

    /**
     * True when the position of the requested selection handle lies inside the bounds of the
     * layout coordinates, inclusive on every edge. The position is a packed Long with the x float
     * bits in the high 32 bits and y in the low 32 bits, both decoded with intBitsToFloat. x is
     * compared with bounds.a and bounds.c, y with bounds.b and bounds.d. A null manager.d or null
     * coordinates gives false without reading the position at all.
     */
    @JvmStatic
    fun E(manager: o1_2, isStartHandle: Boolean): Boolean {
        val layoutState = manager.d
        if (layoutState != null) {
            val coordinates = layoutState.c()
            if (coordinates != null) {
                val bounds = android.support.v4.media.session.a_2.U(coordinates)
                val position = manager.k(isStartHandle)
                val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                if (bounds.a <= x && x <= bounds.c) {
                    val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                    if (bounds.b <= y && y <= bounds.d) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** Wraps the children in a single box, per size box when every child is a size box. */
    @JvmStatic
    fun F(root: k1_2<Any?>) {
        // When the root has children and all of them are a0_2, each a0_2's own list is wrapped in
        // a new i_2 unless it already holds exactly one child; otherwise the root's list is
        // wrapped unless it holds exactly one. For example three plain children become one i_2
        // holding all three, while a single child stays as it is. On both paths G runs before P,
        // so size propagation sees the wrappers before the selector in P replaces any node.
        val children = root.b
        // An empty root skips the a0_2 check and falls to the size check below, where 0 is not 1,
        // so it ends up holding one empty i_2.
        if (children.isNotEmpty()) {
            var sizeOnly = true
            for (child in children) {
                if (child !is a0_2) {
                    sizeOnly = false
                    break
                }
            }
            if (sizeOnly) {
                for (child in children) {
                    val childList = (child as a0_2).b
                    if (childList.size != 1) {
                        val wrapper: EmittableWithChildren = i_2()
                        // k0 is given the list before it is cleared, so it still sees the old
                        // children; the list then holds only the wrapper.
                        ab.w_2.k0(wrapper.b, childList)
                        childList.clear()
                        childList.add(wrapper)
                    }
                }
                G(root)
                P(root)
                return
            }
        }
        if (children.size != 1) {
            val wrapper: EmittableWithChildren = i_2()
            ab.w_2.k0(wrapper.b, children)
            children.clear()
            children.add(wrapper)
        }
        G(root)
        P(root)
    }

    /**
     * Walks the tree post-order, so a child has already been widened before its parent looks at
     * it. Width and height are checked separately: if the element's own setting is absent or Wrap,
     * and at least one child's setting is Fill, the element's modifier gains a Fill entry for that
     * dimension. For example a Wrap element holding one Fill child becomes Fill, and because this
     * runs bottom-up the change can then reach its own parent in the same pass.
     */
    @JvmStatic
    fun G(element: EmittableWithChildren) {
        val children = element.b
        for (child in children) {
            if (child is EmittableWithChildren) {
                G(child)
            }
        }
        // The fold result is read as the width entry m5.m_2, or null when the modifier has none.
        val widthModifier = element.b().foldIn<Any?>(null, b1.t) as m5.m_2?
        val defaultDimension = Dimension.Wrap
        // When the element's width is Dimension.Wrap, or it has no width modifier (the default is Dimension.Wrap),
        // and any child's width is Dimension.Fill, the element receives an Dimension.Fill width. Only the first
        // such child matters.
        if ((if (widthModifier != null) widthModifier.a else defaultDimension) is Dimension.Wrap && children.isNotEmpty()) {
            for (child in children) {
                val childWidth = child.b().foldIn<Any?>(null, b1.v) as m5.m_2?
                if (childWidth?.a is Dimension.Fill) {
                    // A new width entry holding Fill is added to the element's modifier; the loop
                    // stops at the first Fill child, so one entry is added however many children
                    // fill.
                    element.c(element.b().c(m5.m_2(Dimension.Fill)))
                    break
                }
            }
        }
        // Same check for height, read as s_2; it runs after the width change above, so it reads
        // the already updated modifier.
        val heightModifier = element.b().foldIn<Any?>(null, b1.u) as s_2?
        if ((if (heightModifier != null) heightModifier.a else defaultDimension) is Dimension.Wrap && children.isNotEmpty()) {
            for (child in children) {
                val childHeight = child.b().foldIn<Any?>(null, b1.w) as s_2?
                if (childHeight?.a is Dimension.Fill) {
                    // Height uses io.sentry.util.c_2.p on the modifier, and return ends the method
                    // since height is the last check.
                    element.c(io.sentry.util.c_2.p(element.b()))
                    return
                }
            }
        }
    }

    /**
     * Builds serializers for well-known container classes from already resolved type-argument
     * serializers, in declaration order: List-like classes use kf.d_2 variant 0, HashSet variant
     * 1, other sets 2; HashMap uses e0_2 variant 0 and other maps 1; Map.Entry and Pair use
     * kf.r0_2 with 0 and 1; Triple uses q1_2; arrays ask elementClassifier for the element class.
     * typeArgs must hold one serializer per type parameter (one for lists, sets and arrays, two
     * for maps and pairs, three for Triple); fewer throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun H(kClass: KClass<*>, typeArgs: ArrayList<KSerializer<*>>, elementClassifier: Function0<*>): KSerializer<*>? {
        val knownSerializer: KSerializer<*>? =
            if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class) {
                kf.d_2(typeArgs[0], 0)
            } else if (kClass == HashSet::class) {
                kf.d_2(typeArgs[0], 1)
            } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
                kf.d_2(typeArgs[0], 2)
            } else if (kClass == HashMap::class) {
                e0_2(typeArgs[0], typeArgs[1], 0)
            } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
                e0_2(typeArgs[0], typeArgs[1], 1)
            } else if (kClass == Map.Entry::class) {
                kf.r0_2(typeArgs[0], typeArgs[1], 0)
            } else if (kClass == Pair::class) {
                kf.r0_2(typeArgs[0], typeArgs[1], 1)
            } else if (kClass == Triple::class) {
                q1_2(typeArgs[0], typeArgs[1], typeArgs[2])
            } else if (kClass.java.isArray) {
                val elementClass = elementClassifier.invoke() as KClass<Any>
                i1_2(elementClass, typeArgs[0])
            } else {
                null
            }
        // Any other class falls back to a1_2.d with the serializers spread as extra arguments, and
        // its result, which may be null, is returned as is.
        if (knownSerializer == null) {
            val serializers = typeArgs.toTypedArray()
            return a1_2.d(kClass, *serializers)
        }
        return knownSerializer
    }

    /**
     * Returns a PreferenceState for key backed by the "renvonex_prefs" SharedPreferences opened in
     * mode 0 (private) from the Context composition local. The state is created only when the slot
     * still holds k1.m_2.a, with key not compared, so a later call at the same place with a
     * different key keeps returning the state made for the first key. The two q(false) calls at
     * the end match the two d0 calls, inner one first.
     */
    @JvmStatic
    fun I(key: String, composer: n_2): PreferenceState {
        val composerImpl = composer as k1.s_2
        composerImpl.d0(891344934)
        val preferences: SharedPreferences = (composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
            .getSharedPreferences("renvonex_prefs", 0)
        composerImpl.d0(-1960955117)
        var stateValue = composerImpl.Q()
        if (stateValue === k1.m_2.a) {
            stateValue = PreferenceState(preferences, key)
            composerImpl.o0(stateValue)
        }
        val state = stateValue as PreferenceState
        composerImpl.q(false)
        composerImpl.q(false)
        return state
    }

    /**
     * Writes the event's shared fields one after another through writer: each name goes through l,
     * then its value through s with logger for objects or v for strings. contexts is written every
     * time; tags, breadcrumbs and extra are written only when non-null and non-empty; every other
     * field only when non-null. The output order is fixed by the statement order here, so moving a
     * block changes where that field appears.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun J(event: l3_2, writer: io.sentry.internal.debugmeta.c_2, logger: ILogger) {
        if (event.h != null) {
            writer.l("event_id")
            writer.s(logger, event.h)
        }
        writer.l("contexts")
        writer.s(logger, event.i)
        if (event.j != null) {
            writer.l("sdk")
            writer.s(logger, event.j)
        }
        if (event.k != null) {
            writer.l("request")
            writer.s(logger, event.k)
        }
        if (event.l?.isNotEmpty() == true) {
            writer.l("tags")
            writer.s(logger, event.l)
        }
        if (event.m != null) {
            writer.l("release")
            writer.v(event.m)
        }
        if (event.n != null) {
            writer.l("environment")
            writer.v(event.n)
        }
        if (event.o != null) {
            writer.l("platform")
            writer.v(event.o)
        }
        if (event.p != null) {
            writer.l("user")
            writer.s(logger, event.p)
        }
        if (event.r != null) {
            writer.l("server_name")
            writer.v(event.r)
        }
        if (event.s != null) {
            writer.l("dist")
            writer.v(event.s)
        }
        if (event.t?.isNotEmpty() == true) {
            writer.l("breadcrumbs")
            writer.s(logger, event.t)
        }
        if (event.u != null) {
            writer.l("debug_meta")
            writer.s(logger, event.u)
        }
        if (event.v?.isNotEmpty() == true) {
            writer.l("extra")
            writer.s(logger, event.v)
        }
    }

    /**
     * Asks h1_2.M with true as the third argument; when that yields null, a1_2.i gets the class
     * taken from type by a1_2.h.
     */
    @JvmStatic
    fun K(serializersModule: kotlinx.serialization.modules.SerializersModule, type: KType): KSerializer<*> {
        return h1_2.M(serializersModule, type, true) ?: a1_2.i(a1_2.h(type))
    }

    /**
     * Tries M first and, when it finds nothing, passes kClass to a1_2.i, so the result type is
     * never null.
     */
    @JvmStatic
    fun L(kClass: KClass<*>): KSerializer<*> {
        return M(kClass) ?: a1_2.i(kClass)
    }

    /**
     * First a1_2.d(kClass), then the kf.h1_2.a map keyed by class; null when neither has an entry.
     */
    @JvmStatic
    fun M(kClass: KClass<*>): KSerializer<*>? {
        return a1_2.d(kClass) ?: kf.h1_2.a.get(kClass) as KSerializer<*>?
    }

    /**
     * Resolves one serializer per type argument, keeping the order of types, with capacity from
     * ab.s_2.e0(types, 10). With failOnMissingTypeArgSerializer true each lookup goes through K,
     * whose result type is non-null, so a full list is returned. With false, h1_2.M is asked with
     * false and the first null aborts everything: for [Int, Unknown] the result is null, not a
     * one-element list. An empty types list gives an empty list on both paths.
     */
    @JvmStatic
    fun N(serializersModule: kotlinx.serialization.modules.SerializersModule, types: List<KType>, failOnMissingTypeArgSerializer: Boolean): ArrayList<KSerializer<*>>? {
        if (failOnMissingTypeArgSerializer) {
            val destination = ArrayList<KSerializer<*>>(ab.s_2.e0(types, 10))
            val iterator = types.iterator()
            while (iterator.hasNext()) {
                destination.add(K(serializersModule, iterator.next()))
            }
            return destination
        } else {
            val destination = ArrayList<KSerializer<*>>(ab.s_2.e0(types, 10))
            for (type in types) {
                val typeArgumentSerializer: KSerializer<*>? = h1_2.M(serializersModule, type, false)
                if (typeArgumentSerializer == null) {
                    return null
                }
                destination.add(typeArgumentSerializer)
            }
            return destination
        }
    }

    /**
     * Strips prefix and the dot after it from name when name lies under prefix. When prefix.d() is
     * true, name is returned unchanged; name equal to prefix gives ed.c_2.c. With prefix "a.b",
     * name "a.b.c" gives "c", while "a.bc" is returned unchanged because the character right after
     * the prefix is not a dot, and "x.y" is returned unchanged because it does not start with the
     * prefix.
     */
    @JvmStatic
    fun O(name: ed.c_2, prefix: ed.c_2): ed.c_2 {
        if (name != prefix && !prefix.d()) {
            val thisPath: String = name.b()
            val prefixPath: String = prefix.b()
            if (!thisPath.startsWith(prefixPath, false) || thisPath[prefixPath.length] != '.') return name
        }
        if (!prefix.d()) {
            if (name == prefix) {
                return ed.c_2.c
            }
            return ed.c_2(name.b().substring(prefix.b().length + 1))
        }
        return name
    }

    /**
     * Replaces every node of the tree, depth first and in child order, with what g5.h1_2.k_2
     * returns for it, writing the result back at the same index. The recursion descends into the
     * replacement, not the old node, so children of a node that the selector swapped out are
     * visited only if the new node still has them.
     */
    @JvmStatic
    fun P(rootNode: EmittableWithChildren) {
        val selector = g5.h1_2.k_2
        rootNode.b.forEachIndexed { index, child ->
            val newChild = selector.invoke(child) as Emittable
            rootNode.b[index] = newChild
            if (newChild is EmittableWithChildren) {
                P(newChild)
            }
        }
    }

    /**
     * Collects click actions of type f5.e_2 from the whole tree, keyed by their new key, in
     * pre-order. A child's modifier is split into action and rest only when modifier.a(g5.h1_2.i)
     * is true. The key is the old key, "+", and the child's index among its siblings, so "tap" on
     * the third child becomes "tap+2". Nested results are merged under their keys, so two "tap"
     * actions at index 0 under different parents both become "tap+0" and share one list.
     */
    @JvmStatic
    fun Q(node: EmittableWithChildren): LinkedHashMap<String, MutableList<Any?>> {
        val map = LinkedHashMap<String, MutableList<Any?>>()
        for ((index, child) in node.b.withIndex()) {
            val modifier = child.b()
            val actionSplit: Pair<*, *> = if (modifier.a(g5.h1_2.i)) {
                modifier.foldIn<Any?>(Pair(null, GlanceModifier), b1.r) as Pair<*, *>
            } else {
                Pair(null, modifier)
            }
            val actionModifier = actionSplit.first as androidx.glance.action.ActionModifier?
            val rest = actionSplit.second as GlanceModifier
            val action = actionModifier?.a
            val clickSplit = if (action is f5.e_2) Pair(action, rest) else Pair(null, rest)
            val clickAction = clickSplit.first as f5.e_2?
            val remaining = clickSplit.second
            // A click action outside a size box is keyed "key+index", added to the map and put
            // back on the child in place of the old one.
            if (clickAction != null && child !is a0_2) {
                val newAction = f5.e_2(clickAction.key + "+" + index, clickAction.block)
                map.getOrPut(newAction.key) { ArrayList() }.add(newAction)
                // The child keeps its other modifiers and gets the rekeyed action appended last,
                // so the key on the child and the key in the map are the same.
                child.c(remaining.then(androidx.glance.action.ActionModifier(newAction)))
            }
            // Runs after this child's own action is handled, so a parent's entry precedes its
            // descendants' entries under a shared key.
            if (child is EmittableWithChildren) {
                for ((key, value) in Q(child)) {
                    map.getOrPut(key) { ArrayList() }.addAll(value)
                }
            }
        }
        return map
    }

    /**
     * Draws a 28 dp round toggle with 2 dp padding: the c0_2.N() icon when expanded and
     * KeyboardArrowUp otherwise, with "Desplegar" as the label when expanded and "Plegar"
     * otherwise. A click calls onToggle, and the test tag is "home.plegar." plus tagSuffix, so
     * suffix "red" gives "home.plegar.red". The tint is e1.q from the g1_2.a local at half alpha.
     */
    @JvmStatic
    fun a(changed: Int, tagSuffix: String, composer: n_2, onToggle: () -> Unit, expanded: Boolean) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(1250219579)
        // The 4/2 pair records whether expanded differs and 256/128 whether onToggle differs;
        // masking with 0x93 and getting 146 (128 + 16 + 2) means none changed. tagSuffix is not
        // compared here, so its 16 bit can only come from the caller's changed value.
        if ((((if (composerImpl.h(expanded)) 4 else 2) or changed or (if (composerImpl.i(onToggle)) 256 else 128)) and 0x93) == 146 &&
            composerImpl.E()
        ) {
            composerImpl.W()
        } else {
            val icon = if (expanded) c0_2.N() else Icons.Filled.KeyboardArrowUp
            val label: String
            if (expanded) {
                composerImpl.d0(-2022848349)
                label = "Desplegar"
            } else {
                composerImpl.d0(-2022847488)
                label = "Plegar"
            }
            val description = o_2.I(label, null, composerImpl, 2)
            composerImpl.q(false)
            val tint = w_2.c((composerImpl.k(g1_2.a) as e1).q, 0.5f)
            r4_2.b(
                icon,
                description,
                androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.o(p_2.a, 28.0f).clip(CircleShape),
                            false,
                            null,
                            null,
                            onToggle,
                            15,
                        ),
                        2.0f,
                    ),
                    "home.plegar.$tagSuffix",
                ),
                tint,
                composerImpl,
                0,
                0,
            )
        }
        // Runs after both branches, so the scope gets an object holding the current expanded,
        // tagSuffix and onToggle whenever u() returns one.
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = ToggleIconRestart(expanded, tagSuffix, onToggle, changed)
        }
    }

    /**
     * Detail screen for id: remembers three states (result null, detail null, loading true) and a
     * ScreenLoadEffect that captures context, id, navController and all three states. The effect
     * is handed to k1.b_2.i with id, and x7_2.a lays out the page with a NavTopBar variant 19 top
     * bar and a NavStatesContent body reading the same three states, so what the effect writes is
     * what the body shows.
     */
    @JvmStatic
    fun b(id: String, navController: androidx.navigation.t_2, composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(1408925803)
        // id occupies the 4/2 pair and navController the 32/16 pair; masking with 0x13 and getting
        // 18 (16 + 2) means neither changed.
        val dirty = (if (composerImpl.g(id)) 4 else 2) or changed or (if (composerImpl.i(navController)) 32 else 16)
        if ((dirty and 0x13) == 18 && composerImpl.E()) {
            composerImpl.W()
        } else {
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.d0(-1610370928)
            var resultValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (resultValue === empty) {
                resultValue = k1.b_2.B(null)
                composerImpl.o0(resultValue)
            }
            val resultState = resultValue as c1<Any?>
            // g1.e_2.g is given the next group key and the composer; its result is compared with
            // the same empty value as above.
            var detailValue = g1.e_2.g(-1610368791, composerImpl, false)
            if (detailValue === empty) {
                detailValue = k1.b_2.B(null)
                composerImpl.o0(detailValue)
            }
            val detailState = detailValue as c1<Any?>
            var loadingValue = g1.e_2.g(-1610366784, composerImpl, false)
            if (loadingValue === empty) {
                loadingValue = k1.b_2.B(true)
                composerImpl.o0(loadingValue)
            }
            val loadingState = loadingValue as c1<Any?>
            composerImpl.q(false)
            composerImpl.d0(-1610364057)
            // (dirty and 0xe) == 4 is true when id changed, so a new id, context or navController
            // builds a fresh effect capturing the new values while the remembered states stay as
            // they were.
            val invalid = ((dirty and 0xe) == 4) or composerImpl.i(context) or composerImpl.i(navController)
            var effect = composerImpl.Q()
            if (invalid || effect === empty) {
                effect = ScreenLoadEffect(context, id, navController, loadingState, resultState, detailState, null)
                composerImpl.o0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            k1.b_2.i(id, composerImpl, effectBlock)
            x7_2.a(
                null,
                s1.c_2.f(-578339281, composerImpl, NavTopBar(navController, 19)),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                s1.c_2.f(142330298, composerImpl, NavStatesContent(navController, loadingState, resultState, detailState, 1)),
                composerImpl,
                805306416,
                509,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = TextNavRestart(id, navController, changed, 20)
        }
    }

    /**
     * Page with a NavTopBar variant 21 top bar and a v1_2 variant 18 body that receives a
     * remembered integer state starting at 0. navController is the only compared input: with the
     * 4/2 pair showing it unchanged and E() true, the W() branch is taken.
     */
    @JvmStatic
    fun c(navController: androidx.navigation.t_2, composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(1392314410)
        if ((((if (composerImpl.i(navController)) 4 else 2) or changed) and 3) == 2 && composerImpl.E()) {
            composerImpl.W()
        } else {
            composerImpl.d0(1081570582)
            val indexValue = composerImpl.Q()
            // On the first pass g1.e_2.q(0, composerImpl) supplies the state; afterwards the value
            // already in the slot is used, so the index survives recomposition.
            val indexState = (if (indexValue === k1.m_2.a) g1.e_2.q(0, composerImpl) else indexValue) as k1.b1
            composerImpl.q(false)
            x7_2.a(
                null,
                s1.c_2.f(-420001810, composerImpl, NavTopBar(navController, 21)),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                s1.c_2.f(1165840633, composerImpl, v1_2(indexState, 18)),
                composerImpl,
                805306416,
                509,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = NavRestart(navController, changed, 0)
        }
    }

    /**
     * Shows one line of help text in a full-width column with horizontal alignment w1.d_2.u: 14
     * sp, centred, in e1.q at 75% alpha. With no input besides changed, the W() branch is taken
     * only when changed is 0 and E() is true.
     */
    @JvmStatic
    fun d(composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(1188710316)
        if (changed == 0 && composerImpl.E()) {
            composerImpl.W()
        } else {
            val alignment = w1.d_2.u
            val columnModifier = androidx.compose.foundation.layout.d_2.e(p_2.a, 1.0f)
            val measurePolicy = g0.t_2.a(g0.j_2.c, alignment, composerImpl, 48)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.j_2.b
            composerImpl.h0()
            // The node is created with nodeFactory only when S is true; the k1.b_2.I calls that
            // follow apply measure policy, local map, composite hash and modifier through the
            // v2.j_2 setters in that order.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
            k1.b_2.I(localMap, composerImpl, v2.j_2.e)
            val setHash = v2.j_2.g
            // The hash is written only on creation or when the stored value differs from
            // compositeKeyHash.
            if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            k1.b_2.I(materialized, composerImpl, v2.j_2.d)
            val text = o_2.I("Abr\u00ed la c\u00e1mara de tu tel\u00e9fono y apunt\u00e1 al c\u00f3digo.", null, composerImpl, 2)
            val fontSize = t_2.w(14)
            ib_2.b(
                text,
                null,
                w_2.c((composerImpl.k(g1_2.a) as e1).q, 0.75f),
                fontSize,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                24576,
                0,
                261098,
            )
            composerImpl.q(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = h2_2(changed, 10)
        }
    }

    /**
     * Loads the connections once through ConnectionsLoadEffect, keyed on Unit, into a state that
     * starts null, then asks TextosDeRedFase1.hoyConectaste for a message from the loaded value.
     * While the value is still null or yields no message, nothing is drawn; otherwise the message
     * appears at 13 sp, semibold, in e1.q at 70% alpha.
     */
    @JvmStatic
    fun e(composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-791913628)
        if (changed == 0 && composerImpl.E()) {
            composerImpl.W()
        } else {
            composerImpl.d0(-1758802832)
            var connectionsValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (connectionsValue === empty) {
                connectionsValue = k1.b_2.B(null)
                composerImpl.o0(connectionsValue)
            }
            val connectionsState = connectionsValue as c1<Any?>
            composerImpl.q(false)
            composerImpl.d0(-1758800485)
            var effect = composerImpl.Q()
            if (effect === empty) {
                effect = ConnectionsLoadEffect(connectionsState, null)
                composerImpl.o0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            k1.b_2.i(Unit, composerImpl, effectBlock)
            val message = TextosDeRedFase1.hoyConectaste(connectionsState.value as kotlinx.serialization.json.c_2?)
            // The early exit registers h2_2 variant 12 before returning, and the normal end
            // registers variant 13, so both exits leave the scope an object built from changed.
            if (message == null) {
                val scope = composerImpl.u()
                if (scope != null) {
                    scope.d = h2_2(changed, 12)
                }
                return
            }
            val fontSize = t_2.w(13)
            val fontWeight = FontWeight.SemiBold
            ib_2.b(
                message,
                null,
                w_2.c((composerImpl.k(g1_2.a) as e1).q, 0.7f),
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                1597440,
                0,
                262058,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = h2_2(changed, 13)
        }
    }

    /**
     * Vertical lazy list wrapper: bits 1, 2, 4 and 0x10 of defaults select defaults for modifier
     * (p_2.a), state (v_2.a), padding (all zero l1_2) and arrangement (g0.j_2.c), then h1_2.h is
     * called with true as the fourth argument. On the default path alignment, fling, overscroll
     * and userScrollEnabled are set to w1.d_2.t, a c0.n_2 built from x.c1.a's decay spec, w1_2.a's
     * result and true, whatever was passed; only the other branches keep the passed values.
     */
    @JvmStatic
    fun f(
        modifier: w1.s_2,
        state: i0.t_2,
        contentPadding: j1_2,
        verticalArrangement: g0.i_2,
        horizontalAlignment: w1.e_2,
        flingBehavior: x0_2,
        userScrollEnabled: Boolean,
        overscrollEffect: androidx.compose.foundation.OverscrollEffect,
        content: Function1<Any?, Any?>,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(53695811)
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        // Each parameter has a 3-bit slot in dirty: 4/2 for modifier, 32/16 for state, 256/128 for
        // padding, 16384/8192 for arrangement and the top pair for content. Fixed ORs such as
        // 0xc00 and 0x2cb0000 fill the other slots without comparing them.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        var currentState = state
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.g(state)) 32 else 16)
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        }
        dirty = dirty or 0xc00
        var currentArrangement = verticalArrangement
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(verticalArrangement)) 16384 else 8192)
        }
        dirty = dirty or 0x2cb0000
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
        }
        var enabled = userScrollEnabled
        val currentFling: x0_2
        val currentOverscroll: androidx.compose.foundation.OverscrollEffect
        val currentAlignment: w1.e_2
        // 0x12492493 keeps bit 0 plus the low two bits of every slot, and 306783378 (0x12492492)
        // is the value when every slot reads unchanged, so T's second argument is true as soon as
        // any slot differs.
        if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.Y()
            val flags: Int
            // With bit 0 of changed set and B() false, the defaulted slots are cleared from dirty
            // and the passed alignment, fling and overscroll are kept instead of being rebuilt.
            if ((changed and 1) != 0 && !composerImpl.B()) {
                composerImpl.W()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                flags = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
                currentAlignment = horizontalAlignment
                currentFling = flingBehavior
                currentOverscroll = overscrollEffect
            } else {
                if (modifierDefault != 0) {
                    currentModifier = p_2.a
                }
                if ((defaults and 2) != 0) {
                    currentState = v_2.a(0, composerImpl, 3)
                    dirty = dirty and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = l1_2(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    currentArrangement = g0.j_2.c
                }
                val startAlignment = w1.d_2.t
                val decaySpec = x.c1.a(composerImpl)
                val decayChanged = composerImpl.g(decaySpec)
                var flingValue = composerImpl.Q()
                // A new fling object is made only when the decay spec differs from the stored one
                // or the slot is still empty, so the same object is passed on across passes.
                if (decayChanged || flingValue === k1.m_2.a) {
                    flingValue = c0.n_2(decaySpec)
                    composerImpl.o0(flingValue)
                }
                currentFling = flingValue as c0.n_2
                currentOverscroll = w1_2.a(composerImpl)
                currentAlignment = startAlignment
                flags = dirty and 0xf1c7ffff.toInt()
                enabled = true
            }
            composerImpl.r()
            // f fills the two positions after the alignment slot with its horizontal alignment and
            // vertical arrangement and leaves the next two null, while g leaves the first two null
            // and fills the next two, with false as the fourth argument.
            h1_2.h(
                currentModifier,
                currentState,
                currentPadding,
                true,
                currentFling,
                enabled,
                currentOverscroll,
                currentAlignment,
                currentArrangement,
                null,
                null,
                content,
                composerImpl,
                (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or 0x30180c00,
                ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00),
                6400,
            )
        } else {
            composerImpl.W()
            currentAlignment = horizontalAlignment
            currentOverscroll = overscrollEffect
            currentFling = flingBehavior
        }
        val scope = composerImpl.u()
        if (scope != null) {
            // Registered on every path with variant 1 (g uses 2), carrying the resolved values
            // plus the original changed and defaults.
            scope.d = h0_2(
                currentModifier,
                currentState,
                currentPadding,
                currentArrangement,
                currentAlignment,
                currentFling,
                enabled,
                currentOverscroll,
                content,
                changed,
                defaults,
                1,
            )
        }
    }

    /**
     * Horizontal counterpart of f: the same bits of defaults select modifier, state, padding and
     * arrangement (g0.j_2.a here), and bit 0x40 additionally selects a fling built from x.c1.a's
     * decay spec. On the default path alignment becomes w1.d_2.q, overscroll w1_2.a's result and
     * userScrollEnabled true regardless of the passed values; the fling is replaced only when bit
     * 0x40 is set.
     */
    @JvmStatic
    fun g(
        modifier: w1.s_2,
        state: i0.t_2,
        contentPadding: j1_2,
        horizontalArrangement: g0.g_2,
        verticalAlignment: w1.j_2,
        flingBehavior: x0_2,
        userScrollEnabled: Boolean,
        overscrollEffect: androidx.compose.foundation.OverscrollEffect,
        content: Function1<Any?, Any?>,
        composer: n_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-1884325601)
        val modifierDefault = defaults and 1
        var currentModifier = modifier
        // Unlike f, modifier is compared even when the caller's changed already carries bits for
        // its slot.
        var dirty = if (modifierDefault != 0) {
            changed or 6
        } else {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        }
        var currentState = state
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.g(state)) 32 else 16)
        val paddingDefault = defaults and 4
        var currentPadding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(contentPadding)) 256 else 128)
        }
        dirty = dirty or 0xc00
        var currentArrangement = horizontalArrangement
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.g(horizontalArrangement)) 16384 else 8192)
        }
        dirty = dirty or 0x30000
        var currentFling = flingBehavior
        // The fling slot is compared only when it is not defaulted; 0x2c00000 fills the remaining
        // slots without comparing them.
        dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.g(flingBehavior)) 1048576 else 524288) or 0x2c00000
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
        }
        var enabled = userScrollEnabled
        val currentOverscroll: androidx.compose.foundation.OverscrollEffect
        val currentAlignment: w1.j_2
        if (composerImpl.T(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.Y()
            val flags: Int
            if ((changed and 1) != 0 && !composerImpl.B()) {
                composerImpl.W()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                // When bit 0x40 is set, the fling slot 0x380000 is cleared before the shared
                // 0xf1ffffff mask is applied.
                flags = (if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty) and 0xf1ffffff.toInt()
                currentAlignment = verticalAlignment
                currentOverscroll = overscrollEffect
            } else {
                if (modifierDefault != 0) {
                    currentModifier = p_2.a
                }
                if ((defaults and 2) != 0) {
                    currentState = v_2.a(0, composerImpl, 3)
                    dirty = dirty and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    currentPadding = l1_2(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    currentArrangement = g0.j_2.a
                }
                currentAlignment = w1.d_2.q
                if ((defaults and 0x40) != 0) {
                    val decaySpec = x.c1.a(composerImpl)
                    val decayChanged = composerImpl.g(decaySpec)
                    var flingValue = composerImpl.Q()
                    if (decayChanged || flingValue === k1.m_2.a) {
                        flingValue = c0.n_2(decaySpec)
                        composerImpl.o0(flingValue)
                    }
                    currentFling = flingValue as c0.n_2
                    dirty = dirty and 0x380000.inv()
                }
                currentOverscroll = w1_2.a(composerImpl)
                flags = dirty and 0xf1ffffff.toInt()
                enabled = true
            }
            composerImpl.r()
            h1_2.h(
                currentModifier,
                currentState,
                currentPadding,
                false,
                currentFling,
                enabled,
                currentOverscroll,
                null,
                null,
                currentAlignment,
                currentArrangement,
                content,
                composerImpl,
                (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or 0xc00 or ((flags shr 3) and 0x70000) or 0x180000,
                ((flags shr 6) and 0x380) or 0x30 or ((flags shr 18) and 0x1c00),
                1792,
            )
        } else {
            composerImpl.W()
            currentAlignment = verticalAlignment
            currentOverscroll = overscrollEffect
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = h0_2(
                currentModifier,
                currentState,
                currentPadding,
                currentArrangement,
                currentAlignment,
                currentFling,
                enabled,
                currentOverscroll,
                content,
                changed,
                defaults,
                2,
            )
        }
    }

    /**
     * Shows the user's own code for an in-person connection. CodeLoadEffect fills a code state
     * (null), a loading flag (true) and a counter (0), keyed on Unit. While loading, a full-width
     * box with a 40 dp top offset shows n7_2.a with p7.c_2.b; once loading is false and the result
     * has a qr string, a column shows the instruction text, the QR image and a note; otherwise the
     * aviso text, or a fixed fallback, is drawn in RedPalette.warning at 14 sp semibold.
     */
    @JvmStatic
    fun h(composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(259494541)
        if (changed == 0 && composerImpl.E()) {
            composerImpl.W()
        } else {
            composerImpl.d0(-1472397799)
            var codeValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (codeValue === empty) {
                codeValue = k1.b_2.B(null)
                composerImpl.o0(codeValue)
            }
            val codeState = codeValue as c1<Any?>
            var loadingValue = g1.e_2.g(-1472395668, composerImpl, false)
            if (loadingValue === empty) {
                loadingValue = k1.b_2.B(true)
                composerImpl.o0(loadingValue)
            }
            val loadingState = loadingValue as c1<Any?>
            val counterValue = g1.e_2.g(-1472394068, composerImpl, false)
            val counterState = (if (counterValue === empty) g1.e_2.q(0, composerImpl) else counterValue) as k1.b1
            composerImpl.q(false)
            composerImpl.d0(-1472391506)
            var effect = composerImpl.Q()
            if (effect === empty) {
                effect = CodeLoadEffect(codeState, loadingState, counterState, null)
                composerImpl.o0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            k1.b_2.i(Unit, composerImpl, effectBlock)
            // miCodigoSalida is called even while the state is still null, so result is always
            // present and the branches below only test loading and then qr.
            val result: MiCodigoSalida = TextosDeRedFase1.miCodigoSalida(codeState.value as kotlinx.serialization.json.c_2?)
            val loading = loadingState.value as Boolean
            val base = p_2.a
            // Loading is checked first, so a qr already present in result stays hidden until
            // loading becomes false.
            if (loading) {
                composerImpl.d0(-1472367640)
                val boxModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    0.0f,
                    40.0f,
                    0.0f,
                    0.0f,
                    13,
                )
                val measurePolicy = g0.o_2.d(w1.d_2.l, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, boxModifier)
                val nodeFactory = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(measurePolicy, composerImpl, v2.j_2.f)
                k1.b_2.I(localMap, composerImpl, v2.j_2.e)
                val setHash = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                k1.b_2.I(materialized, composerImpl, v2.j_2.d)
                n7_2.a(null, p7.c_2.b, 0.0f, 0L, 0, 0.0f, composerImpl, 48, 61)
                composerImpl.q(true)
                composerImpl.q(false)
            } else if (result.qr != null) {
                composerImpl.d0(1601448235)
                val alignment = w1.d_2.u
                val columnModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                val columnPolicy = g0.t_2.a(g0.j_2.c, alignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = w1.a_2.c(composerImpl, columnModifier)
                val nodeFactory = v2.j_2.b
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(columnPolicy, composerImpl, setMeasurePolicy)
                val setLocalMap = v2.j_2.e
                k1.b_2.I(localMap, composerImpl, setLocalMap)
                val setHash = v2.j_2.g
                if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                    k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(materialized, composerImpl, setModifier)
                val texto = o_2.I(
                    "Que la otra persona lo escanee desde Camar\u00f3n. Como est\u00e1n frente a frente, se conectan los dos al instante, sin pedido de por medio.",
                    null,
                    composerImpl,
                    2,
                )
                val textSize = t_2.w(13)
                val colorScheme = g1_2.a
                ib_2.b(
                    texto,
                    null,
                    w_2.c((composerImpl.k(colorScheme) as e1).q, 0.7f),
                    textSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    24576,
                    0,
                    262122,
                )
                // One value of 16 serves as the top offset, the corner radius of the clip and the
                // inner padding around the image.
                val spacing = 16.0f
                val qrModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.e(
                                androidx.compose.foundation.layout.a_2.r(base, 0.0f, spacing, 0.0f, 0.0f, 13),
                                1.0f,
                            ).clip(
                            o0.e_2.b(spacing),
                        ),
                        w_2.d,
                        d2.q0_2.a,
                    ),
                    spacing,
                )
                val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = w1.a_2.c(composerImpl, qrModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(boxPolicy, composerImpl, setMeasurePolicy)
                k1.b_2.I(boxLocalMap, composerImpl, setLocalMap)
                if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                    k7.h_2.w(boxKeyHash, composerImpl, boxKeyHash, setHash)
                }
                k1.b_2.I(boxMaterialized, composerImpl, setModifier)
                val qr = result.qr
                composerImpl.d0(-942330051)
                // The 512-pixel bitmap is rebuilt only when the qr string differs from the stored
                // one; v writes 512 × 512 = 262144 pixels one by one, so rebuilding on every pass
                // would repeat that work.
                val qrChanged = composerImpl.g(qr)
                var imageValue = composerImpl.Q()
                if (qrChanged || imageValue === empty) {
                    // qr!! reads result.qr again, which this branch has already found non-null.
                    imageValue = v(512, result.qr!!)
                    composerImpl.o0(imageValue)
                }
                val qrImage = imageValue as androidx.compose.ui.graphics.ImageBitmap
                composerImpl.q(false)
                rb.a_2.g(qrImage, null, androidx.compose.foundation.layout.d_2.e(base, 1.0f), composerImpl, 432)
                composerImpl.q(true)
                val note = o_2.I("El c\u00f3digo cambia cada 10 minutos.", null, composerImpl, 2)
                val noteSize = t_2.w(12)
                val noteColor = w_2.c((composerImpl.k(colorScheme) as e1).q, 0.55f)
                ib_2.b(
                    note,
                    androidx.compose.foundation.layout.a_2.r(base, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                    noteColor,
                    noteSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    24624,
                    0,
                    262120,
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.d0(1602218399)
                val aviso = result.aviso
                val message = aviso ?: "No se pudo hacer ahora. Prob\u00e1 de nuevo en un rato."
                val textSize = t_2.w(14)
                ib_2.b(
                    message,
                    null,
                    RedPalette.warning,
                    textSize,
                    null,
                    FontWeight.SemiBold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    1597824,
                    0,
                    262058,
                )
                composerImpl.q(false)
            }
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = h2_2(changed, 11)
        }
    }

    /**
     * Shows the requests banner, animated with Rive when possible. reduceMotion is true when the
     * animator_duration_scale global setting is 0, and is read once. The Rive file is loaded once
     * from R.raw.ola_solicitudes; an empty file, a missing "Ola" artboard, any exception, or a
     * view model without the "reducirMovimiento" boolean gives null. When the file or its instance
     * is missing, the franja_solicitudes drawable is drawn instead with the same full-width sizing
     * modifier, so both versions take the same space.
     */
    @JvmStatic
    fun i(modifier: w1.s_2, composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-898693144)
        if ((changed and 3) == 2 && composerImpl.E()) {
            composerImpl.W()
        } else {
            val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.d0(-259590015)
            var reduceMotionValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (reduceMotionValue === empty) {
                // Animations switched off in the system settings.
                reduceMotionValue = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
                composerImpl.o0(reduceMotionValue)
            }
            val reduceMotion = reduceMotionValue as Boolean
            composerImpl.q(false)
            composerImpl.d0(-259585987)
            var fileValue = composerImpl.Q()
            if (fileValue === empty) {
                // run with a label lets the early exits inside runCatching make the whole block
                // null without returning from i itself.
                fileValue = run load@{
                    runCatching {
                        val bytes = context.resources.openRawResource(R.raw.ola_solicitudes).use { t_2.D(it) }
                        if (bytes.isEmpty()) {
                            return@load null
                        }
                        // Rive.init runs only after the bytes are known to be non-empty, and
                        // before the File is built from them.
                        Rive.init(context)
                        val riveFile = File(bytes)
                        if (!riveFile.artboardNames.contains("Ola")) {
                            return@load null
                        }
                        // A file without the expected view model property fails here and is dropped.
                        riveFile.getViewModelByName("Ola").createDefaultInstance().getBooleanProperty("reducirMovimiento")
                        riveFile
                    }.getOrNull()
                }
                composerImpl.o0(fileValue)
            }
            val riveFile = fileValue as File?
            composerImpl.q(false)
            composerImpl.d0(-259583697)
            val fileChanged = composerImpl.g(riveFile)
            var instanceValue = composerImpl.Q()
            // Rebuilt when the file differs from the stored one; a null file gives a null instance
            // without touching Rive.
            if (fileChanged || instanceValue === empty) {
                instanceValue = if (riveFile != null) {
                    runCatching {
                        val viewModel = riveFile.getViewModelByName("Ola")
                        // When no instance named "Ola" can be made, the default instance is used;
                        // a failure there or while setting the boolean makes the outer runCatching
                        // yield null.
                        val modelInstance = runCatching { viewModel.createInstanceFromName("Ola") }.getOrNull()
                            ?: viewModel.createDefaultInstance()
                        modelInstance.getBooleanProperty("reducirMovimiento").value = reduceMotion
                        modelInstance
                    }.getOrNull()
                } else {
                    null
                }
                composerImpl.o0(instanceValue)
            }
            val modelInstance = instanceValue as ViewModelInstance?
            composerImpl.q(false)
            composerImpl.d0(-259568463)
            val base = p_2.a
            // Both the file and the instance are needed; without either, the method registers
            // variant 3 and returns, while the AndroidView path ends with variant 4.
            if (riveFile == null || modelInstance == null) {
                // Static banner when the animation is not available.
                rb.a_2.f(
                    rb.a_2.H(R.drawable.franja_solicitudes, composerImpl, 0),
                    null,
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                        4.4790096f,
                    ).then(modifier),
                    null,
                    ContentScale.FillWidth,
                    0.0f,
                    null,
                    composerImpl,
                    24624,
                    104,
                )
                composerImpl.q(false)
                val scope = composerImpl.u()
                if (scope != null) {
                    scope.d = ModifierRestart(changed, 3, modifier)
                }
                return
            }
            var viewValue = g1.e_2.g(-259557015, composerImpl, false)
            if (viewValue === empty) {
                viewValue = k1.b_2.B(null)
                composerImpl.o0(viewValue)
            }
            val viewState = viewValue as c1<Any?>
            composerImpl.q(false)
            // The view state starts null and is handed to both RiveBindEffect and the a1.h0_2
            // factory, so the effect can read the view the factory writes into it.
            val animationView = viewState.value as RiveAnimationView?
            composerImpl.d0(-259553993)
            val instanceChanged = composerImpl.i(modelInstance)
            var effect = composerImpl.Q()
            if (instanceChanged || effect === empty) {
                effect = RiveBindEffect(modelInstance, reduceMotion, viewState, null)
                composerImpl.o0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            // k1.b_2.h gets the current view and reduceMotion together with the effect, which
            // itself is rebuilt whenever the instance changes.
            k1.b_2.h(animationView, reduceMotion, effectBlock, composerImpl)
            composerImpl.d0(-259545455)
            // The view factory is rebuilt when the file or the instance differs, so a new instance
            // goes into a new view.
            val factoryChanged = composerImpl.i(riveFile) or composerImpl.i(modelInstance)
            var factoryValue = composerImpl.Q()
            if (factoryChanged || factoryValue === empty) {
                factoryValue = a1.h0_2(riveFile, modelInstance, viewState, 20)
                composerImpl.o0(factoryValue)
            }
            val viewFactory = factoryValue as Function1<Any?, Any?>
            composerImpl.q(false)
            androidx.compose.ui.viewinterop.a_2.a(
                viewFactory,
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                    4.4790096f,
                ).then(modifier),
                null,
                composerImpl,
                0,
                4,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = ModifierRestart(changed, 4, modifier)
        }
    }

    /**
     * Requests screen for id and name: remembers six states (items as an empty list, selection as
     * an empty set, query as "", loading true, pending null, message null) and a coroutine scope
     * from k1.b_2.p with EmptyCoroutineContext. LoadStatesEffect variant 1 is handed to k1.b_2.i
     * keyed on id, and x7_2.a shows a BackTopBar variant 1 top bar and a RequestsContent body that
     * gets every state, the scope, id, name and navController.
     */
    @JvmStatic
    fun j(changed: Int, navController: androidx.navigation.t_2, id: String, name: String, composer: n_2) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-913914273)
        // id takes the 4/2 pair, name 32/16 and navController 256/128; masking with 0x93 and
        // getting 146 (128 + 16 + 2) means all three are unchanged.
        val dirty = changed or (if (composerImpl.g(id)) 4 else 2) or (if (composerImpl.g(name)) 32 else 16) or
            (if (composerImpl.i(navController)) 256 else 128)
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.W()
        } else {
            composerImpl.d0(1428007511)
            var itemsValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (itemsValue === empty) {
                itemsValue = k1.b_2.B(emptyList<Any?>())
                composerImpl.o0(itemsValue)
            }
            val itemsState = itemsValue as c1<Any?>
            var selectedValue = g1.e_2.g(1428009989, composerImpl, false)
            if (selectedValue === empty) {
                selectedValue = k1.b_2.B(emptySet<Any?>())
                composerImpl.o0(selectedValue)
            }
            val selectedState = selectedValue as c1<Any?>
            var queryValue = g1.e_2.g(1428013054, composerImpl, false)
            if (queryValue === empty) {
                queryValue = k1.b_2.B("")
                composerImpl.o0(queryValue)
            }
            val queryState = queryValue as c1<Any?>
            var loadingValue = g1.e_2.g(1428014752, composerImpl, false)
            if (loadingValue === empty) {
                loadingValue = k1.b_2.B(true)
                composerImpl.o0(loadingValue)
            }
            val loadingState = loadingValue as c1<Any?>
            var pendingValue = g1.e_2.g(1428016489, composerImpl, false)
            if (pendingValue === empty) {
                pendingValue = k1.b_2.B(null)
                composerImpl.o0(pendingValue)
            }
            val pendingState = pendingValue as c1<Any?>
            var messageValue = g1.e_2.g(1428018409, composerImpl, false)
            if (messageValue === empty) {
                messageValue = k1.b_2.B(null)
                composerImpl.o0(messageValue)
            }
            val messageState = messageValue as c1<Any?>
            composerImpl.q(false)
            var scopeValue = composerImpl.Q()
            if (scopeValue === empty) {
                scopeValue = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, composerImpl)
                composerImpl.o0(scopeValue)
            }
            val coroutineScope = scopeValue as CoroutineScope
            composerImpl.d0(1428185161)
            // The effect is rebuilt when id changes ((dirty and 0xe) == 4), name changes ((dirty
            // and 0x70) == 32) or the scope differs; navController is left out because the effect
            // does not capture it.
            val invalid = ((dirty and 0xe) == 4) or composerImpl.i(coroutineScope) or ((dirty and 0x70) == 32)
            var effect = composerImpl.Q()
            if (invalid || effect === empty) {
                effect = LoadStatesEffect(
                    coroutineScope,
                    name,
                    id,
                    queryState,
                    itemsState,
                    messageState,
                    selectedState,
                    loadingState,
                    null,
                    1,
                )
                composerImpl.o0(effect)
            }
            val effectBlock = effect as Function2<Any?, Any?, Any?>
            composerImpl.q(false)
            k1.b_2.i(id, composerImpl, effectBlock)
            x7_2.a(
                null,
                s1.c_2.f(-1039436765, composerImpl, BackTopBar(navController, 1)),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                s1.c_2.f(
                    -1808329810,
                    composerImpl,
                    RequestsContent(
                        navController,
                        coroutineScope,
                        id,
                        name,
                        loadingState,
                        itemsState,
                        messageState,
                        selectedState,
                        pendingState,
                        queryState,
                    ),
                ),
                composerImpl,
                805306416,
                509,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = TwoTextNavRestart(id, name, navController, changed, 11)
        }
    }

    /**
     * Status chip: "accepted" picks p7.c_2.r, "rejected" picks w_2.c and any other value p7.c_2.a.
     * ba_2.a draws a CircleShape surface whose background is that colour at 12% alpha, and
     * ColorTextContent gets the full colour together with text. status and text use the 4/2 and
     * 32/16 pairs; masking with 0x13 and getting 18 means neither changed.
     */
    @JvmStatic
    fun k(status: String, text: String, composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-2030443118)
        if ((((if (composerImpl.g(status)) 4 else 2) or changed or (if (composerImpl.g(text)) 32 else 16)) and 0x13) == 18 &&
            composerImpl.E()
        ) {
            composerImpl.W()
        } else {
            val statusColor: Long = if (status == "accepted") {
                p7.c_2.r
            } else if (status == "rejected") {
                w_2.c
            } else {
                p7.c_2.a
            }
            val background = w_2.c(statusColor, 0.12f)
            ba_2.a(
                null,
                CircleShape,
                background,
                0L,
                0.0f,
                0.0f,
                null,
                s1.c_2.f(1749006615, composerImpl, ColorTextContent(statusColor, text, 1)),
                composerImpl,
                12582912,
                121,
            )
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = TwoTextRestart(status, text, changed, 14)
        }
    }

    /**
     * Draws one selection handle for manager. The drag observer from a1.k1_2 and the position
     * provider p1_2 are remembered per handle side and manager. The handle's offset is the high 32
     * bits of manager.m().b for the start handle and the low 32 bits otherwise, so a packed range
     * 3..9 gives 3 or 9. lineHeight is the height of the line holding that offset, and stays 0
     * when there is no layout or layout result, the offset is negative or the text is empty.
     */
    @JvmStatic
    fun l(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: o1_2, composer: n_2, changed: Int) {
        val composerImpl = composer as k1.s_2
        composerImpl.f0(-1344558920)
        // direction is compared by ordinal through e, so only a change of enum value counts as
        // changed.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(isStartHandle)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.e(direction.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(manager)) 256 else 128)
        }
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            val handleFlag = dirty and 0xe
            // handleFlag == 4 means isStartHandle changed, so a new side always gives a new
            // observer and position provider.
            val observerChanged = (handleFlag == 4) or composerImpl.g(manager)
            var observerValue = composerImpl.Q()
            val empty = k1.m_2.a
            if (observerChanged || observerValue === empty) {
                observerValue = a1.k1_2(manager, isStartHandle)
                composerImpl.o0(observerValue)
            }
            val dragObserver = observerValue as y0_2
            val positionChanged = (handleFlag == 4) or composerImpl.i(manager)
            var positionValue = composerImpl.Q()
            if (positionChanged || positionValue === empty) {
                positionValue = p1_2(manager, isStartHandle)
                composerImpl.o0(positionValue)
            }
            val positionProvider = positionValue as a1.o_2
            val collapsed = p0_2.g(manager.m().b)
            val offset = (if (isStartHandle) manager.m().b shr 32 else manager.m().b and 0xffffffffL).toInt()
            val layoutState = manager.d
            var lineHeight = 0.0f
            if (layoutState != null) {
                val layoutResult = layoutState.d()
                if (layoutResult != null) {
                    val textLayout = layoutResult.a
                    if (offset >= 0) {
                        val layoutInput = textLayout.a
                        val multiParagraph = textLayout.b
                        if (layoutInput.a.i.length != 0) {
                            // The line from d(offset) is capped at both b - 1 and f - 1: with d
                            // giving 5, b = 4 and f = 6, the line is min(5, min(3, 5)) = 3.
                            val line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1))
                            // The height is taken only when the offset is not beyond the value
                            // c(line, false) returns; otherwise lineHeight stays 0.
                            if (offset <= multiParagraph.c(line, false)) {
                                multiParagraph.m(line)
                                val paragraphs = multiParagraph.h
                                val paragraphInfo = paragraphs.get(g0_2.f(line, paragraphs)) as g3.r_2
                                val paragraph = paragraphInfo.a
                                val localLine = line - paragraphInfo.d
                                val paragraphLayout = paragraph.d
                                lineHeight = paragraphLayout.e(localLine) - paragraphLayout.g(localLine)
                            }
                        }
                    }
                }
            }
            val handlerChanged = composerImpl.i(dragObserver)
            var handlerValue = composerImpl.Q()
            if (handlerChanged || handlerValue === empty) {
                handlerValue = a0.n_2(dragObserver, 3)
                composerImpl.o0(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler
            // (dirty shl 3) and 0x3f0 moves the isStartHandle and direction slots up one position,
            // matching their second and third places in this call, and drops every other slot.
            yf.d_2.j(
                positionProvider,
                isStartHandle,
                direction,
                collapsed,
                0L,
                lineHeight,
                i0_2.a(p_2.a, dragObserver, handler),
                composerImpl,
                (dirty shl 3) and 0x3f0,
            )
        } else {
            composerImpl.W()
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = a1.d_2(isStartHandle, direction, manager, changed)
        }
    }

    /**
     * Maps a deal state to its label. isReplaced wins over any state; "rejected" and "declined"
     * share one label, as do "cancelled" and "canceled". Null or any other state falls to the
     * proposal label, so m("pending", false) returns "Propuesta de trato".
     */
    @JvmStatic
    fun m(state: String?, isReplaced: Boolean): String {
        return if (isReplaced) {
            "Reemplazada por otra"
        } else if (state == "accepted") {
            "Trato aceptado"
        } else if (state == "completed") {
            "Trato completado"
        } else if (state == "rejected" || state == "declined") {
            "Trato rechazado"
        } else if (state == "cancelled" || state == "canceled") {
            "Trato cancelado"
        } else if (state == "expired") {
            "Propuesta vencida"
        } else {
            "Propuesta de trato"
        }
    }

    /**
     * Throws IllegalArgumentException when args.size differs from h1_2.y(callable); an expected
     * count of 2 with 3 args gives "Callable expects 2 arguments, but 3 were provided."
     */
    @JvmStatic
    fun n(callable: ac.i_2, args: Array<Any?>) {
        if (h1_2.y(callable) != args.size) {
            throw IllegalArgumentException(
                CommonUtils.appendAndBuild(
                    StringBuilder("Callable expects ").append(h1_2.y(callable)).append(" arguments, but "),
                    args.size,
                    " were provided.",
                ),
            )
        }
    }

    /**
     * Passes a message to f0.b_2.c when the scroll axis is unbounded: Constraints.h is compared
     * with Int.MAX_VALUE for vertical orientation and Constraints.i for any other. Bounded
     * constraints do nothing.
     */
    @JvmStatic
    fun o(constraints: Long, orientation: m1_2) {
        if (orientation == m1_2.Vertical) {
            if (androidx.compose.ui.unit.Constraints.h(constraints) == Int.MAX_VALUE) {
                f0.b_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        } else if (androidx.compose.ui.unit.Constraints.i(constraints) == Int.MAX_VALUE) {
            f0.b_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    }

    /**
     * This and the next three builders pair a fixed MapLibre circle-layer property name with the
     * value exactly as passed; q and s also accept null and pass it on unchanged.
     */
    @JvmStatic
    fun p(color: String): PropertyValue<Any?> {
        return PropertyValue<Any?>("circle-color", color)
    }

    @JvmStatic
    fun q(radius: Float?): PropertyValue<Any?> {
        return PropertyValue<Any?>("circle-radius", radius)
    }

    @JvmStatic
    fun r(color: String): PropertyValue<Any?> {
        return PropertyValue<Any?>("circle-stroke-color", color)
    }

    @JvmStatic
    fun s(width: Float?): PropertyValue<Any?> {
        return PropertyValue<Any?>("circle-stroke-width", width)
    }

    /** Null-safe comparison; null sorts first. */
    @JvmStatic
    fun t(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
        // Identity is checked first, so two nulls or the same object give 0 without calling
        // compareTo; t(null, "a") is -1, t("a", null) is 1, and t("b", "a") returns what
        // String.compareTo gives, which is positive.
        if (first === second) {
            return 0
        }
        if (first == null) {
            return -1
        }
        if (second == null) {
            return 1
        }
        return first.compareTo(second)
    }

    /**
     * Adds a composable destination for route to the graph builder. Bit 2 of defaults replaces
     * arguments with an empty list. The ComposeNavigator comes from the builder's provider via
     * z6.f_2.z(ComposeNavigator::class.java); each argument's name and value are put into the
     * destination's map, so a repeated name keeps its last value. The built destination is then
     * appended to builder.h.
     */
    @JvmStatic
    fun u(builder: androidx.navigation.f0_2, route: String, arguments: List<androidx.navigation.e_2>, content: s1.b_2, defaults: Int) {
        val argumentList = if ((defaults and 2) != 0) emptyList() else arguments
        val provider = builder.f
        val navigator = provider.b(z6.f_2.z(ComposeNavigator::class.java)) as ComposeNavigator
        val destination = ComposeNavigatorDestinationBuilder(navigator, route, content)
        for (argument in argumentList) {
            val argumentName = argument.a
            val argumentValue = argument.b
            (destination.c as LinkedHashMap<String, androidx.navigation.g_2>).put(argumentName, argumentValue)
        }
        builder.h.add(destination.a())
    }

    /** Renders the text as a black-on-white QR code bitmap of the given side length. */
    @JvmStatic
    fun v(size: Int, texto: String): androidx.compose.ui.graphics.ImageBitmap {
        // j4.c_2.f encodes at size × size, then every pixel is written one by one with setPixel;
        // RGB_565 stores no alpha, which the two opaque colours used here do not need. For size
        // 512 that is 262144 calls, which is why h remembers the result.
        val matrix = j4.c_2.f(texto, com.google.zxing.BarcodeFormat.QR_CODE, size, size, null)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (column in 0 until size) {
            for (row in 0 until size) {
                bitmap.setPixel(column, row, if (matrix.a(column, row)) -16777216 else -1)
            }
        }
        return androidx.compose.ui.graphics.ImageBitmap(bitmap)
    }

    /**
     * Returns the cached forward arrow from a, building it once as one filled path closed by e().
     * Its builder passes true where A, x and y pass false, in line with its AutoMirrored name.
     */
    @JvmStatic
    fun w(): j2.e_2 {
        val existing = a
        if (existing != null) {
            return existing
        }
        val builder = j2.d_2("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
        f0_2.a
        val solidBrush = w0_2(w_2.b)
        val path = r1_2(2, false)
        path.p(12.0f, 4.0f)
        path.o(-1.41f, 1.41f)
        path.n(16.17f, 11.0f)
        path.k(4.0f)
        path.v(2.0f)
        path.l(12.17f)
        path.o(-5.58f, 5.59f)
        path.n(12.0f, 20.0f)
        path.o(8.0f, -8.0f)
        path.e()
        j2.d_2.a(builder, path.a, solidBrush)
        val icon = builder.b()
        a = icon
        return icon
    }

    /**
     * Camera icon from two filled parts, both painted with w_2.b: a lens node list starting at
     * (12,12) that steps 3.2 to the left and then 6.4 across and back, and a body path. The body's
     * inner circle of radius 5 around (12,12) is traced in the opposite turning direction from the
     * outline, so a ring is left open around the lens. The result is stored in b.
     */
    @JvmStatic
    fun x(): j2.e_2 {
        val existing = b
        if (existing != null) {
            return existing
        }
        val builder = j2.d_2("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        f0_2.a
        val fillColor = w_2.b
        val lensBrush = w0_2(fillColor)
        val lensNodes = arrayListOf(
            j2.m_2(12.0f, 12.0f),
            j2.u_2(-3.2f, 0.0f),
            j2.q_2(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f),
            j2.q_2(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f),
        )
        j2.d_2.a(builder, lensNodes, lensBrush)
        val bodyBrush = w0_2(fillColor)
        val path = r1_2(2, false)
        path.p(9.0f, 2.0f)
        path.n(7.17f, 4.0f)
        path.n(4.0f, 4.0f)
        path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        path.v(12.0f)
        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.l(16.0f)
        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        path.n(22.0f, 6.0f)
        path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        path.l(-3.17f)
        path.n(15.0f, 2.0f)
        path.n(9.0f, 2.0f)
        path.e()
        path.p(12.0f, 17.0f)
        path.g(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
        path.t(2.24f, -5.0f, 5.0f, -5.0f)
        path.t(5.0f, 2.24f, 5.0f, 5.0f)
        path.t(-2.24f, 5.0f, -5.0f, 5.0f)
        path.e()
        j2.d_2.a(builder, path.a, bodyBrush)
        val icon = builder.b()
        b = icon
        return icon
    }

    /**
     * Delivery icon from three filled parts, added in this order: the main body path, a node list
     * from (5,6) that steps 5, 2 and -5 before j2.i_2.c closes it, and a wheel of radius 3 centred
     * at (19,16) with a radius 1 hole. Each part gets its own brush of the same colour, and the
     * result is stored in c.
     */
    @JvmStatic
    fun y(): j2.e_2 {
        val existing = c
        if (existing != null) {
            return existing
        }
        val builder = j2.d_2("Filled.DeliveryDining", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        f0_2.a
        val fillColor = w_2.b
        val bodyBrush = w0_2(fillColor)
        val body = CommonUtils.startPath(19.0f, 7.0f)
        body.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        body.l(-3.0f)
        body.v(2.0f)
        body.l(3.0f)
        body.v(2.65f)
        body.n(13.52f, 14.0f)
        body.k(10.0f)
        body.u(9.0f)
        body.k(6.0f)
        body.g(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
        body.v(3.0f)
        body.l(2.0f)
        body.g(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
        body.t(3.0f, -1.34f, 3.0f, -3.0f)
        body.l(4.48f)
        body.n(19.0f, 10.35f)
        body.u(7.0f)
        body.e()
        body.p(7.0f, 17.0f)
        body.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        body.l(2.0f)
        body.f(8.0f, 16.55f, 7.55f, 17.0f, 7.0f, 17.0f)
        body.e()
        j2.d_2.a(builder, body.a, bodyBrush)
        val boxBrush = w0_2(fillColor)
        val boxNodes = arrayListOf(
            j2.m_2(5.0f, 6.0f),
            j2.s_2(5.0f),
            j2.y_2(2.0f),
            j2.s_2(-5.0f),
            j2.i_2.c,
        )
        j2.d_2.a(builder, boxNodes, boxBrush)
        val wheelBrush = w0_2(fillColor)
        // Outer wheel from (19,13) round through (16,16), (19,19) and (22,16); the second subpath
        // of radius 1 around the same centre leaves the hole.
        val wheel = CommonUtils.startPath(19.0f, 13.0f)
        wheel.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
        wheel.t(1.34f, 3.0f, 3.0f, 3.0f)
        wheel.t(3.0f, -1.34f, 3.0f, -3.0f)
        wheel.s(20.66f, 13.0f, 19.0f, 13.0f)
        wheel.e()
        wheel.p(19.0f, 17.0f)
        wheel.g(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        wheel.t(0.45f, -1.0f, 1.0f, -1.0f)
        wheel.t(1.0f, 0.45f, 1.0f, 1.0f)
        wheel.s(19.55f, 17.0f, 19.0f, 17.0f)
        wheel.e()
        j2.d_2.a(builder, wheel.a, wheelBrush)
        val icon = builder.b()
        c = icon
        return icon
    }

    /** Adds the cached response headers that the new headers do not already carry. */
    @JvmStatic
    fun z(request: Request<*>, headers: List<Header>): NetworkResponse {
        // Without a cache entry the response carries null data and only the new headers. Names are
        // compared case-insensitively through the TreeSet, so a cached "content-type" is skipped
        // when "Content-Type" is already present. The entry's list h is preferred, and the map g
        // is used only when h is null. New headers keep their order and come before any cached
        // ones, and the response carries cacheEntry.a.
        val cacheEntry = request.cacheEntry
        if (cacheEntry == null) {
            return NetworkResponse(null, true, headers)
        }
        val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        // An empty headers list leaves the set empty, so every cached header is added.
        if (!headers.isEmpty()) {
            for (header in headers) {
                headerNames.add(header.a)
            }
        }
        val combined = ArrayList<Header>(headers)
        val cachedHeaders = cacheEntry.h
        if (cachedHeaders != null) {
            if (!cachedHeaders.isEmpty()) {
                for (header in cachedHeaders) {
                    if (!headerNames.contains(header.a)) {
                        combined.add(header)
                    }
                }
            }
        } else if (!cacheEntry.g.isEmpty()) {
            for (entry in cacheEntry.g.entries) {
                if (!headerNames.contains(entry.key)) {
                    combined.add(Header(entry.key, entry.value))
                }
            }
        }
        return NetworkResponse(cacheEntry.a, true, combined)
    }
}
