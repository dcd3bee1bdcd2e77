/*
 * Gathers unrelated static helpers in the companion object: vector icons built on first request
 * and cached in nullable fields, small utilities for resource names, punctuation, bracket tags,
 * packed rectangles, index checks and Bundle building, a backtracking parser driver, a query
 * helper that can copy a cursor into memory, and composable dialogs, charts, cards and network
 * screens. The composables share one shape: a dirty mask is built from changed and per-argument
 * tests, and a skip branch calls c.W(). In the other branch, any kept state is built only when the
 * slot read equals the sentinel k1.m_2.a. Every composable ends by assigning a lambda holding its
 * arguments to scope.d when c.u() returns non-null, and early exits do the same with a different
 * kind number. Among members, RedScreen calls ZonaSheet, SelectionHandle calls HandlePopup and
 * extractBracketTag calls isValidTagPair.
 */
@file:Suppress("UNCHECKED_CAST")

package app.helpers

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.draw.clip
import f2.d0
import f2.u0
import j2.b
import d2.b
import d2.c
import androidx.compose.ui.text.font.FontWeight
import app.dispatch.h2_2
import android.content.Context
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt // the facade's short-name object, as LoginSupport.kt
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDestination
import androidx.work.impl.WorkDatabase
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.Nombramiento
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.TuCanton
import com.renvonex.app.data.ComposeOutlines as VectorPaths // startPath(x, y): PathBuilder().moveTo(x, y), as ChatScreenLambda9's icons
import com.renvonex.app.data.ZonaDeEmbajador
import com.renvonex.app.ui.components.RetryActionLambda as ConfirmDialogRecompose // its kind 0 restarts ConfirmDialog
import com.renvonex.app.ui.components.ConfirmDialogSingletons
import com.renvonex.app.ui.components.ScreenActionLambda
import com.renvonex.app.ui.components.LoadingStateContent
import com.renvonex.app.ui.components.ConversationContent
import com.renvonex.app.ui.screens.chat.NavigationScreenDispatcher
import com.renvonex.app.ui.screens.chat.MultiScreenLambda
import com.renvonex.app.ui.screens.chat.ChatSheetContent2
import com.renvonex.app.ui.screens.deals.DealActionLambda2 as DealsRestartLambda // kinds 3-5 restart MarketSignalCard
import com.renvonex.app.ui.screens.deals.ZonaCloseAction
import com.renvonex.app.ui.screens.home.HomeTopBarLambda
import com.renvonex.app.ui.screens.profile.MarketSignal
import com.renvonex.app.ui.screens.profile.ProfileContentLambda
import com.renvonex.app.ui.screens.profile.CategorySignalLoader
import com.renvonex.app.ui.screens.red.RedBreveLoader
import com.renvonex.app.ui.screens.red.RedStateSetter as RedDismissAction // its kind 15 writes null (the invitation dismissed)
import com.renvonex.app.ui.screens.red.RedListLambda
import com.renvonex.app.ui.screens.red.TuCantonLoader
import com.renvonex.app.ui.screens.red.EquipoActivoCheck
import com.renvonex.app.ui.screens.red.ContenidoSlot
import com.renvonex.app.ui.screens.red.TuCantonScreen
import com.renvonex.app.ui.screens.red.InvitarAcaScreenKt
import com.renvonex.app.ui.screens.red.RedCallbackAction
import com.renvonex.app.ui.screens.red.RedJsonLambda
import com.renvonex.app.ui.screens.red.RedJsonDecodeLambda
import com.renvonex.app.ui.screens.red.DibujarBarrasRed
import com.renvonex.app.ui.screens.red.CargarMiRed
import com.renvonex.app.ui.screens.red.NombramientoScreenContent
import com.renvonex.app.viewmodel.AIServiceMatch
import com.renvonex.app.viewmodel.DealSortOption
import com.renvonex.app.viewmodel.HomeFilters
import d2.q0_2
import d2.w0_2
import d2.w_2
import g0.q1_2
import app.tasks.e1
import app.tasks.g1_2
import g1.h6_2
import app.tasks.ib_2
import app.tasks.r4_2
import app.tasks.x7_2
import io.sentry.f4
import io.sentry.r1_2
import java.io.Serializable
import java.time.OffsetDateTime
import java.util.Collections
import java.util.regex.Matcher
import k1.b1
import k1.c1
import k1.h1_2
import kotlinx.coroutines.CoroutineScope
import w2.r2_2
import Unit
import app.tasks.q
import k1.*
import kotlinx.serialization.json.a
import io.sentry.a
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.n
import io.sentry.o
import io.sentry.p
import io.sentry.s
import io.sentry.t
import io.sentry.u
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

/**
 * Leaves five operations on b7 waiter, future and listener objects to subclasses; the three
 * compareAndSet members report their outcome as a Boolean, and nothing in this class calls any of
 * the five.
 */
abstract class UiHelpers {

    abstract fun setNext(waiter: b7.h_2?, next: b7.h_2?)

    abstract fun setThread(waiter: b7.h_2?, thread: Thread?)

    abstract fun compareAndSetListeners(future: b7.i_2?, expect: b7.d_2?, update: b7.d_2?): Boolean

    abstract fun compareAndSetValue(future: b7.i_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: b7.i_2?, expect: b7.h_2?, update: b7.h_2?): Boolean

    companion object {
        @JvmField
        var firstIconCache: j2.e_2? = null

        /**
         * Null until getFilledCheckCircle first runs; after that, the getter returns this same
         * instance instead of building a new one.
         */
        @JvmField
        var filledCheckCircle: j2.e_2? = null

        @JvmField
        var thirdIconCache: j2.e_2? = null

        /**
         * Written by getFilledLocationOn on its first call and returned as is by later calls.
         */
        @JvmField
        var filledLocationOn: j2.e_2? = null

        @JvmField
        var fifthIconCache: j2.e_2? = null

        @JvmField
        var sixthIconCache: j2.e_2? = null

        /**
         * Filled in by MarketSignalCard itself, which builds the icon inline the first time a card
         * with shouldShow true reaches its row; no getter exists for it.
         */
        @JvmField
        var filledTrendingUp: j2.e_2? = null

        /**
         * Written by getOutlinedChevronRight on first use and reused afterwards.
         */
        @JvmField
        var outlinedChevronRight: j2.e_2? = null

        @JvmField
        var ninthIconCache: j2.e_2? = null

        /**
         * Ids up to 16777215 come back as their decimal text with no resource lookup, for example
         * 42 gives "42"; larger ids are resolved through context.resources.getResourceName.
         */
        @JvmStatic
        fun resourceNameOf(context: Context, resId: Int): String {
            if (resId <= 16777215) return resId.toString()
            try {
                // An id above the threshold can still be unknown to the resources; only that
                // NotFoundException is caught and answered with the decimal text, so a missing
                // resource never makes this method throw.
                return context.resources.getResourceName(resId)
            } catch (notFound: Resources.NotFoundException) {
                return resId.toString()
            }
        }

        /**
         * Builds a lazy sequence starting with destination itself, each later element being
         * androidx.navigation.b_2.o applied to the one before; generateSequence ends it at the
         * first null, and nothing is computed until the sequence is iterated.
         */
        @JvmStatic
        fun destinationHierarchy(destination: NavDestination): Sequence<*> {
            return generateSequence(destination, androidx.navigation.b_2.o)
        }

        /**
         * Returns the cached icon when present. Otherwise it builds a 24 by 24 vector named
         * Filled.LocationOn with a w0_2 fill of w_2.b from the path commands below, stores the
         * result in filledLocationOn and returns it.
         */
        @JvmStatic
        fun getFilledLocationOn(): j2.e_2 {
            filledLocationOn?.let { return it }
            val builder = j2.d_2("Filled.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = w0_2(w_2.b)
            val path = VectorPaths.startPath(12.0f, 2.0f)
            path.f(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f)
            path.g(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f)
            path.t(7.0f, -7.75f, 7.0f, -13.0f)
            path.g(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f)
            path.e()
            path.p(12.0f, 11.5f)
            path.g(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
            path.t(1.12f, -2.5f, 2.5f, -2.5f)
            path.t(2.5f, 1.12f, 2.5f, 2.5f)
            path.t(-1.12f, 2.5f, -2.5f, 2.5f)
            path.e()
            j2.d_2.a(builder, path.a, fill)
            return builder.b().also { filledLocationOn = it }
        }

        /**
         * True exactly when annotations.M(fqName) returns non-null; findAnnotation below gets a
         * descriptor instead by scanning every annotation and comparing its a() with fqName.
         */
        @JvmStatic
        fun hasAnnotation(annotations: Annotations, fqName: ed.c_2): Boolean {
            return annotations.M(fqName) != null
        }

        @JvmStatic
        fun isFilterActive(filters: HomeFilters): Boolean {
            return (filters.priceMax ?: 0.0) > 0.0 ||
                    !filters.canton.isNullOrBlank() ||
                    filters.topRatedOnly ||
                    filters.idVerifiedOnly ||
                    filters.onlyAvailable ||
                    filters.modality != "Todos" ||
                    filters.sortBy != DealSortOption.RECENT
        }

        /**
         * The codes are java.lang.Character general categories: 20 dash, 21 start, 22 end, 23
         * connector and 24 other punctuation, 29 initial and 30 final quote. So '-' (20) and '('
         * (21) return true, while a letter or a math symbol returns false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            return when (Character.getType(codePoint)) {
                20, 21, 22, 23, 24, 29, 30 -> true
                else -> false
            }
        }

        /**
         * Recognises two tag prefixes, "[TAG]rest" returning "[TAG]" and "__TAG__:rest" returning
         * "__TAG__:", and returns null otherwise. For "[AB]x", end is 3, tag is "AB" and rest is
         * "x"; for "__AB__:x", the marker is found at 4, giving tag "AB" and rest "x". Either
         * result needs isValidTagPair to accept the pair.
         */
        @JvmStatic
        fun extractBracketTag(contenido: String): String? {
            if (contenido.startsWith("[")) {
                val end = contenido.indexOf(']')
                // indexOf gives -1 when there is no ']', and index 0 holds '[', so any real match
                // is above zero; this test only rejects a missing bracket.
                if (end > 0) {
                    val tag = contenido.substring(1, end)
                    val rest = contenido.substring(end + 1)
                    if (isValidTagPair(tag, rest)) return "[$tag]"
                }
            }
            // A string starting with "[" cannot start with "__", so a bracket candidate that fails
            // validation passes this test as false and ends at null.
            if (contenido.startsWith("__")) {
                val end = contenido.indexOf("__:", 2)
                // Searching from 2 skips the opening underscores; end > 2 rejects a missing marker
                // (-1) and an empty tag such as "____:x", whose marker sits at index 2.
                if (end > 2) {
                    val tag = contenido.substring(2, end)
                    val rest = contenido.substring(end + 3)
                    if (isValidTagPair(tag, rest)) return "__${tag}__:"
                }
            }
            return null
        }

        /**
         * A tag passes when it has 2 to 20 characters, all uppercase ASCII letters or '_': "AB_C"
         * passes, while "A" (too short) and "Ab" (lowercase) fail.
         */
        @JvmStatic
        fun isValidTagPair(tag: String, rest: String): Boolean {
            val isValid = tag.length in 2..20 && tag.all { it in 'A'..'Z' || it == '_' }
            if (!isValid) return false
            // An empty rest fails, so "[AB]" on its own gives null from extractBracketTag; a
            // non-empty rest also fails if any one of its characters makes rb.a_2.E return true.
            return rest.isNotEmpty() && rest.none { rb.a_2.E(it) }
        }

        /**
         * Tries the parser's alternatives depth-first from position 0 and returns the container of
         * the first branch that runs all its operations and ends exactly at input.length; if none
         * does, it throws af.l_2 built from the collected errors. For input "ab", a parser that
         * moves from 0 to 1 and has followers X then Y pops X first; if X records an error at 1, Y
         * runs next, and if Y reaches 2 with no followers its container is returned and X's error
         * is dropped.
         */
        @JvmStatic
        fun parseWith(parser: af.s_2, input: String, initialContainer: af.c_2): af.c_2 {
            val errors = ArrayList<af.k>()
            val stack = arrayListOf(af.m_2(initialContainer, parser, 0))
            // Depth-first walk over the parser alternatives, collecting the errors of failed branches
            outer@ while (true) {
                val state = stack.removeLastOrNull()
                // The stack empties only after every branch has ended, and each branch returns,
                // pushes at least one follower or records an error, so by then at least one error
                // exists and the method fails by throwing.
                if (state == null) {
                    if (errors.size > 1) {
                        errors.sortWith(af.n_2(0))
                    }
                    val message: String
                    // One error gives "Position " with its a, a colon and the text from invoking
                    // its b; several are first sorted with af.n_2(0) and then joined after
                    // "Errors: " with ", ", each turned to text by af.p_2.h.
                    if (errors.size == 1) {
                        message = "Position " + errors[0].a + ": " + (errors[0].b as Function0<*>).invoke() as String
                    } else {
                        val builder = StringBuilder(errors.size * 33)
                        errors.joinTo(builder, ", ", "Errors: ", transform = af.p_2.h as (af.k) -> CharSequence)
                        message = builder.toString()
                    }
                    throw af.l_2(message)
                }
                // The state's container is not used directly: a() is called on it first, and that
                // result is what the operations receive, what is returned on success and what
                // every follower pushed from this state carries.
                val container = (state.a as af.c_2).a() as af.c_2
                var position = state.c
                val current = state.b
                val operations = current.a
                val followedBy = current.b
                val size = operations.size
                var index = 0
                // Operations run in order. An Int result is the position for the next operation,
                // an af.k is recorded and ends only this branch, and any other result throws
                // IllegalStateException at once.
                while (index < size) {
                    val result = (current.a[index] as af.q_2).a(container, input, position)
                    if (result is Int) {
                        position = result
                        index++
                        continue
                    }
                    if (result !is af.k) {
                        throw IllegalStateException("Unexpected parse result: $result")
                    }
                    errors.add(result)
                    continue@outer
                }
                // A branch with no followers succeeds only if it consumed the whole input;
                // stopping at position 2 of a 3-character input records an af.k at 2 and drops the
                // branch, leaving the remaining stacked alternatives to run.
                if (followedBy.isEmpty()) {
                    if (position == input.length) return container
                    errors.add(af.k(position, af.o_2.h))
                    continue
                }
                // Pushed in reverse so the first alternative is tried next
                var next = followedBy.size - 1
                while (next >= 0) {
                    stack.add(af.m_2(container, followedBy[next] as af.s_2, position))
                    next--
                }
            }
        }

        /**
         * Runs the query through db.query. When maybeCopy is set and the cursor's window holds fewer
         * rows than the full count, every row is copied into a MatrixCursor and the original
         * cursor is closed. A cursor without a window compares count with itself and is returned
         * unchanged.
         */
        @JvmStatic
        fun queryDatabase(db: WorkDatabase, query: androidx.sqlite.db.SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
            val cursor = db.query(query)
            if (maybeCopy && cursor is AbstractWindowedCursor) {
                // count is the total row count, and numRows is how many rows the window holds.
                // With 5000 rows and 1200 in the window, 1200 < 5000 triggers the copy, while a
                // window already holding all 5000 rows does not.
                val count = cursor.count
                // Copy into memory when the cursor window cannot hold every row
                if ((if (cursor.hasWindow()) cursor.window.numRows else count) < count) {
                    // use closes the original cursor when the block ends, even when a column read
                    // throws, so on this path only the MatrixCursor leaves the method.
                    return cursor.use {
                        val copy = MatrixCursor(cursor.columnNames, cursor.count)
                        // A freshly returned cursor sits before its first row, so this loop visits
                        // every row exactly once.
                        while (cursor.moveToNext()) {
                            val row = arrayOfNulls<Any?>(cursor.columnCount)
                            val columnCount = cursor.columnCount
                            for (column in 0 until columnCount) {
                                // The codes are Cursor's FIELD_TYPE values: 0 null, 1 integer read
                                // as Long, 2 float read as Double, 3 string, 4 blob. Any other
                                // code throws IllegalStateException, and the copy is abandoned.
                                row[column] = when (cursor.getType(column)) {
                                    0 -> null
                                    1 -> cursor.getLong(column)
                                    2 -> cursor.getDouble(column)
                                    3 -> cursor.getString(column)
                                    4 -> cursor.getBlob(column)
                                    else -> throw IllegalStateException()
                                }
                            }
                            copy.addRow(row)
                        }
                        copy
                    }
                }
            }
            return cursor
        }

        /**
         * When both factors are exactly 1.0f, the same modifier instance comes back with nothing
         * added. Any other pair, such as 1f and 0.5f, goes to androidx.compose.ui.graphics.a_2.c
         * with zero, null and 524284 as the remaining arguments.
         */
        @JvmStatic
        fun scaleBy(modifier: w1.s_2, scaleX: Float, scaleY: Float): w1.s_2 {
            return if (scaleX == 1.0f && scaleY == 1.0f) modifier else androidx.compose.ui.graphics.a_2.c(
                modifier,
                scaleX,
                scaleY,
                0.0f,
                0.0f,
                null,
                524284
            )
        }

        /**
         * Creates the thread through db.a_2(block) and starts it before returning. Bit 8 of
         * defaults discards name and bit 16 discards priority, so priority 5 with defaults 16
         * becomes -1 and is not applied.
         */
        @JvmStatic
        fun startNamedThread(priority: Int, defaults: Int, name: String?, block: () -> Unit) {
            var threadName = name
            var threadPriority = priority
            if ((defaults and 8) != 0) threadName = null
            if ((defaults and 16) != 0) threadPriority = -1
            val thread: Thread = db.a_2(block)
            // Only positive priorities are applied, so -1 or a caller's 0 keeps whatever priority
            // db.a_2 gave the thread; Thread rejects values above 10 with IllegalArgumentException
            // before start() is reached.
            if (threadPriority > 0) thread.priority = threadPriority
            if (threadName != null) thread.name = threadName
            thread.start()
        }

        /**
         * Bit 1 of defaults means enabled was not supplied, and it is then taken as true. The
         * callback from f.e_2 is built only on an empty slot. An update lambda from f.c_2 is
         * rebuilt whenever callback or isEnabled changes and goes to k1.b_2.k. An effect from a6.k
         * is rebuilt whenever dispatcher, lifecycle owner or callback changes, and k1.b_2.d runs
         * it keyed on the owner and the dispatcher.
         */
        @JvmStatic
        fun rememberBackHandler(changed: Int, defaults: Int, composer: k1.n_2, onBack: () -> Unit, enabled: Boolean) {
            var isEnabled = enabled
            val c = composer as k1.s_2
            c.f0(-361453782)
            val enabledDefaulted = defaults and 1
            // When enabled is defaulted, its two bits are forced to 6; otherwise they are filled
            // from c.h(enabled) only if the caller left them clear. For example, changed 0 with
            // c.h true gives 4.
            val dirty = if (enabledDefaulted != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (c.h(enabled)) 4 else 2) or changed
            } else {
                changed
            }
            // onBack's bits (32 or 16) are merged only inside this test and never kept in dirty;
            // the skip path needs the masked value to be 18 and c.E() to be true.
            if (((if ((changed and 0x30) == 0) dirty or (if (c.g(onBack)) 32 else 16) else dirty) and 0x13) == 18 && c.E()) {
                c.W()
            } else {
                if (enabledDefaulted != 0) {
                    isEnabled = true
                }
                // onBack reaches the callback only through the result of k1.b_2.H, and the
                // callback itself is not rebuilt when onBack changes.
                val currentOnBack = k1.b_2.H(onBack, c)
                c.e0(-971159753)
                var callbackSlot = c.Q()
                val empty = k1.m_2.a
                if (callbackSlot === empty) {
                    callbackSlot = f.e_2(currentOnBack, isEnabled)
                    c.o0(callbackSlot)
                }
                val callback = callbackSlot as f.e_2
                c.q(false)
                c.e0(-971159481)
                val callbackChanged = c.g(callback) or c.h(isEnabled)
                var updateSlot = c.Q()
                if (callbackChanged || updateSlot === empty) {
                    updateSlot = f.c_2(callback, isEnabled)
                    c.o0(updateSlot)
                }
                val updateEnabled = updateSlot as () -> Unit
                c.q(false)
                k1.b_2.k(updateEnabled, c)
                // Composing this without an owner returned by f.h_2.a throws
                // IllegalStateException, so callers must provide LocalOnBackPressedDispatcherOwner
                // above it.
                val dispatcherOwner = f.h_2.a(c)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = c.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                c.e0(-971159120)
                val ownersChanged = c.g(onBackPressedDispatcher) or c.g(lifecycleOwner) or c.g(callback)
                var effectSlot = c.Q()
                if (ownersChanged || effectSlot === empty) {
                    effectSlot = a6.k(onBackPressedDispatcher, lifecycleOwner, callback, 2)
                    c.o0(effectSlot)
                }
                val effect = effectSlot as Function1<Any?, Any?>
                c.q(false)
                k1.b_2.d(lifecycleOwner, onBackPressedDispatcher, effect, c)
            }
            // isEnabled holds the resolved value here, so a defaulted call hands true to f.d_2
            // together with the unchanged defaults mask.
            val scope = c.u()
            if (scope != null) {
                scope.d = f.d_2(changed, defaults, onBack, isEnabled)
            }
        }

        /**
         * Shows a sheet through h6_2.a, with alCerrar as its first argument, and hands every
         * callback and holder built here to ChatSheetContent2. Five holders are kept: the typed
         * text starting as "", results as an empty list, and three Booleans starting false for
         * global search, loading and the URI-setting mode. textoState is not seeded from texto;
         * texto reaches the content separately. The skip test covers texto, buscar, estaCargado
         * and alElegir but not alCerrar, and texto's bit comes from c.g(texto) whatever changed
         * says.
         */
        @JvmStatic
        fun SearchDialog(
            texto: String?,
            buscar: Function2<Any?, Any?, Any?>,
            estaCargado: Function1<Any?, Any?>,
            alElegir: Function1<Any?, Any?>,
            alCerrar: () -> Unit,
            composer: k1.n_2,
            changed: Int
        ) {
            val c = composer as k1.s_2
            c.f0(-385230983)
            if (((changed or (if (c.g(texto)) 4 else 2) or (if (c.i(buscar)) 32 else 16) or (if (c.i(estaCargado)) 256 else 128)
                        or (if (c.i(alElegir)) 2048 else 1024)) and 0x2493) == 9362 && c.E()
            ) {
                c.W()
            } else {
                c.d0(386089095)
                var textoSlot = c.Q()
                val empty = k1.m_2.a
                if (textoSlot === empty) {
                    textoSlot = k1.b_2.B("")
                    c.o0(textoSlot)
                }
                val textoState = textoSlot as c1<String>
                // Each later holder reads its slot through g1.e_2.g with its own key and is built
                // only when that read equals the same empty value.
                var resultadosSlot = g1.e_2.g(386090847, c, false)
                if (resultadosSlot === empty) {
                    resultadosSlot = k1.b_2.B(emptyList<Any?>())
                    c.o0(resultadosSlot)
                }
                val resultados = resultadosSlot as c1<List<*>>
                var globalSlot = g1.e_2.g(386093258, c, false)
                if (globalSlot === empty) {
                    globalSlot = k1.b_2.B(false)
                    c.o0(globalSlot)
                }
                val permitirBusquedaGlobal = globalSlot as c1<Boolean>
                var cargandoSlot = g1.e_2.g(386094954, c, false)
                if (cargandoSlot === empty) {
                    cargandoSlot = k1.b_2.B(false)
                    c.o0(cargandoSlot)
                }
                val cargando = cargandoSlot as c1<Boolean>
                var modoSlot = g1.e_2.g(386096618, c, false)
                if (modoSlot === empty) {
                    modoSlot = k1.b_2.B(false)
                    c.o0(modoSlot)
                }
                val modoEstablecerUri = modoSlot as c1<Boolean>
                c.q(false)
                var scopeSlot = c.Q()
                if (scopeSlot === empty) {
                    // The coroutine scope comes from k1.b_2.p with EmptyCoroutineContext and, like
                    // the holders, is built only on an empty slot, so it is not replaced on later
                    // runs of this branch.
                    scopeSlot = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, c)
                    c.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                c.d0(386099525)
                var focusSlot = c.Q()
                if (focusSlot === empty) {
                    focusSlot = androidx.compose.ui.focus.FocusRequester()
                    c.o0(focusSlot)
                }
                val focusRequester = focusSlot as androidx.compose.ui.focus.FocusRequester
                c.q(false)
                c.d0(386101295)
                var focusEffectSlot = c.Q()
                if (focusEffectSlot === empty) {
                    // The focus effect holds focusRequester and is started through k1.b_2.i with
                    // Unit as its key, a value that is identical on every composition.
                    focusEffectSlot = androidx.lifecycle.s_2(focusRequester, null, 3)
                    c.o0(focusEffectSlot)
                }
                val focusEffect = focusEffectSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.i(Unit, c, focusEffect)
                h6_2.a(
                    alCerrar, null, h6_2.f(true, null, c, 6, 2), 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    s1.c_2.f(
                        81460699, c,
                        ChatSheetContent2(
                            focusRequester, coroutineScope, buscar, alElegir, estaCargado, alCerrar,
                            textoState, permitirBusquedaGlobal, modoEstablecerUri, resultados, cargando, texto
                        )
                    ), c, 6, 8186
                )
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = ScreenActionLambda(texto, buscar, estaCargado, alElegir, alCerrar, changed)
            }
        }

        /**
         * Passes onCancelar as g1.w_2.a's first argument and builds two LoadingStateContent
         * lambdas, kind 0 around onConfirmar and kind 1 around onCancelar. It also passes
         * ConfirmDialogSingletons.iconContent and a ConversationContent holding titulo. The skip
         * test checks titulo and onConfirmar only; onCancelar has no bit, so a new onCancelar
         * alone does not keep the body from being skipped.
         */
        @JvmStatic
        fun ConfirmDialog(titulo: String, onConfirmar: () -> Unit, onCancelar: () -> Unit, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(1532477118)
            if (((changed or (if (c.g(titulo)) 4 else 2) or (if (c.i(onConfirmar)) 32 else 16)) and 0x93) == 146 && c.E()) {
                c.W()
            } else {
                g1.w_2.a(
                    onCancelar, s1.c_2.f(1034984310, c, LoadingStateContent(0, onConfirmar)), null,
                    s1.c_2.f(770336820, c, LoadingStateContent(1, onCancelar)), ConfirmDialogSingletons.iconContent,
                    s1.c_2.f(373365585, c, ConversationContent(titulo, 0)), null, 0L, 0L, 0L, 0L, 0.0f, null, c, 1772598, 16276
                )
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = ConfirmDialogRecompose(titulo, onConfirmar, onCancelar, changed, 0)
            }
        }

        /**
         * Draws the "serie_8_semanas" values as bars through ig.b_2.d, with an optional row of
         * "semanas" labels underneath. When the series is empty, nothing is drawn.
         */
        @JvmStatic
        fun WeeklyChart(datos: kotlinx.serialization.json.c_2, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(-1547492182)
            // The test is written inverted compared with the other composables: the body runs when
            // the masked value is not 2 or c.E() is false, and the skip call sits in the final
            // else.
            if ((((if (c.i(datos)) 4 else 2) or changed) and 3) != 2 || !c.E()) {
                // A missing "serie_8_semanas" key, or a value that is not a JSON array, yields an
                // empty list. Each element that is not a d_2 primitive, or whose a() text is null
                // or does not parse, counts as 0.0; an element with text "x" becomes 0.0.
                val series: Iterable<kotlinx.serialization.json.b_2> =
                    datos["serie_8_semanas"] as? kotlinx.serialization.json.a_2 ?: emptyList()
                val values = series.map { element ->
                    val primitive = element as? kotlinx.serialization.json.d_2
                    primitive?.a()?.toDoubleOrNull() ?: 0.0
                }
                // With no values nothing is emitted, and the scope.d lambda gets kind 1 instead of
                // the kind 0 used at the normal end.
                if (values.isEmpty()) {
                    val scope = c.u()
                    if (scope != null) {
                        scope.d = RedJsonLambda(datos, changed, 1)
                    }
                    return
                }
                val weeks: Iterable<kotlinx.serialization.json.b_2> =
                    datos["semanas"] as? kotlinx.serialization.json.a_2 ?: emptyList()
                // Labels keep null for non-primitive elements, and their count does not have to
                // match the number of values.
                val labels = weeks.map { element ->
                    (element as? kotlinx.serialization.json.d_2)?.a()
                }
                val maxValue = values.maxOrNull() ?: 0.0
                // top is the scale ceiling and never drops below 1.0. So [0.2, 0.5] is scaled
                // against 1.0, while [3, 7] is scaled against 7, and an all-zero series still gets
                // 1.0.
                val top = if (maxValue < 1.0) 1.0 else maxValue
                val barColor = q6.c0_2.A(c).a
                // The grid color is the e1.q color from g1_2.a at 0.08 alpha; the labels below use
                // the same color at 0.5.
                val gridColor = w_2.c((c.k(g1_2.a) as e1).q, 0.08f)
                val modifierBase = w1.p_2.a
                val chartModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f),
                    90f
                )
                c.d0(-1837189035)
                // The semantics lambda is rebuilt only when values changes, and the draw lambda
                // below also when top, barColor or gridColor change; otherwise the stored
                // instances are reused.
                val valuesChanged = c.i(values)
                var semanticsSlot = c.Q()
                val empty = k1.m_2.a
                if (valuesChanged || semanticsSlot === empty) {
                    semanticsSlot = RedListLambda(values, 3)
                    c.o0(semanticsSlot)
                }
                val semantics = semanticsSlot as Function1<Any?, Any?>
                c.q(false)
                val chartWithSemantics = d3.n_2.c(chartModifier, false, semantics)
                c.d0(-1837185267)
                val drawChanged = c.i(values) or c.c(top) or c.f(barColor) or c.f(gridColor)
                var drawSlot = c.Q()
                if (drawChanged || drawSlot === empty) {
                    drawSlot = DibujarBarrasRed(values, top, barColor, gridColor)
                    c.o0(drawSlot)
                }
                val drawBars = drawSlot as Function1<Any?, Any?>
                c.q(false)
                ig.b_2.d(chartWithSemantics, drawBars, c, 0)
                // The label row is emitted only when "semanas" gave at least one element; nulls
                // become "" before TextosDeLaRed.etiquetasDelGrafico produces the texts shown.
                if (labels.isNotEmpty()) {
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f)
                    val rowPolicy = q1_2.a(g0.j_2.a, w1.d_2.q, c, 0)
                    val keyHash = c.T.hashCode()
                    val locals = c.m()
                    val materialized = w1.a_2.c(c, rowModifier)
                    val nodeFactory = v2.j_2.b
                    c.h0()
                    if (c.S) {
                        c.l(nodeFactory)
                    } else {
                        c.r0()
                    }
                    k1.b_2.I(rowPolicy, c, v2.j_2.f)
                    k1.b_2.I(locals, c, v2.j_2.e)
                    val setKeyHash = v2.j_2.g
                    if (c.S || c.Q() != keyHash) {
                        k7.h_2.w(keyHash, c, keyHash, setKeyHash)
                    }
                    k1.b_2.I(materialized, c, v2.j_2.d)
                    c.d0(-1408115239)
                    val red = TextosDeLaRed
                    val names = labels.map { it ?: "" }
                    for (label in red.etiquetasDelGrafico(names).etiquetas) {
                        // Every label gets LayoutWeightElement(1f, true), so the row's width is
                        // split equally among the labels, whatever their text length.
                        val fontSize = j0.t_2.w(10)
                        val labelColor = w_2.c((c.k(g1_2.a) as e1).q, 0.5f)
                        ib_2.b(
                            label, LayoutWeightElement(1.0f, true), labelColor, fontSize, null, null, null, 0L, null, TextAlign.Center, 0L,
                            0, false, 0, 0, null, null, c, 24576, 0, 261096
                        )
                    }
                    c.q(false)
                    c.q(true)
                }
            } else {
                c.W()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = RedJsonLambda(datos, changed, 0)
            }
        }

        /**
         * Wraps content in a popup placed by an a1.n_2 built from alignment and positionProvider.
         * Bit 8 of changed picks the comparison used for positionProvider, c.g when clear and c.i
         * when set. The a1.n_2 is rebuilt when alignment's bits equal 32, when the provider's bits
         * equal 4, or when bit 8 of dirty is set and c.g(positionProvider) is true.
         */
        @JvmStatic
        fun HandlePopup(positionProvider: a1.o_2, alignment: w1.f_2, content: s1.b_2, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(-1090171650)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) c.g(positionProvider) else c.i(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.g(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.i(content)) 256 else 128)
            }
            if (c.T(dirty and 1, (dirty and 0x93) != 146)) {
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                        (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !c.g(positionProvider))) 0 else 1)
                var providerSlot = c.Q()
                if (invalid != 0 || providerSlot === k1.m_2.a) {
                    providerSlot = a1.n_2(alignment, positionProvider)
                    c.o0(providerSlot)
                }
                w3.h_2.a(
                    providerSlot as a1.n_2, null, PopupProperties(false, SecureFlagPolicy.Inherit, false), content, c,
                    dirty shl 3 and 0x1c00 or 0x180, 2
                )
            } else {
                c.W()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = a1.a_2(changed, positionProvider, alignment, content, 0)
            }
        }

        /**
         * Opens a sheet for one zone JSON object through h6_2.a, whose content,
         * ProfileContentLambda, gets the zone, its zona_id, context, scope, onCerrar and four
         * holders. The holders are the selection (null), the text (""), the result (null) and a
         * busy flag (false). Only zonaJson takes part in the skip test.
         */
        @JvmStatic
        fun ZonaSheet(zonaJson: kotlinx.serialization.json.c_2, onCerrar: Function1<Any?, Any?>, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(448944747)
            if ((((if (c.i(zonaJson)) 4 else 2) or changed) and 0x13) == 18 && c.E()) {
                c.W()
            } else {
                val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
                var scopeSlot = c.Q()
                val empty = k1.m_2.a
                if (scopeSlot === empty) {
                    scopeSlot = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, c)
                    c.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                c.d0(575664945)
                var selectedSlot = c.Q()
                if (selectedSlot === empty) {
                    selectedSlot = k1.b_2.B(null)
                    c.o0(selectedSlot)
                }
                val selectedState = selectedSlot as c1<Any?>
                var textSlot = g1.e_2.g(575666886, c, false)
                if (textSlot === empty) {
                    textSlot = k1.b_2.B("")
                    c.o0(textSlot)
                }
                val textState = textSlot as c1<String>
                var busySlot = g1.e_2.g(575668553, c, false)
                if (busySlot === empty) {
                    busySlot = k1.b_2.B(false)
                    c.o0(busySlot)
                }
                val busyState = busySlot as c1<Boolean>
                var resultSlot = g1.e_2.g(575670225, c, false)
                if (resultSlot === empty) {
                    resultSlot = k1.b_2.B(null)
                    c.o0(resultSlot)
                }
                val resultState = resultSlot as c1<Any?>
                c.q(false)
                val zonaId = LeerRed.texto(zonaJson, "zona_id")
                // Without a "zona_id" text the sheet is not shown at all; the holders above
                // already exist by then, and the scope.d lambda gets kind 0 instead of 1.
                if (zonaId == null) {
                    val scope = c.u()
                    if (scope != null) {
                        scope.d = RedJsonDecodeLambda(zonaJson, onCerrar, changed, 0)
                    }
                    return
                }
                c.d0(575675642)
                var dismissSlot = c.Q()
                // The dismiss action around onCerrar is built only on an empty slot and not
                // rebuilt when onCerrar changes, while the content lambda receives the current
                // onCerrar on every run.
                if (dismissSlot === empty) {
                    dismissSlot = RedCallbackAction(1, onCerrar)
                    c.o0(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                c.q(false)
                h6_2.a(
                    onDismiss, null, null, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    s1.c_2.f(
                        537638221, c,
                        ProfileContentLambda(zonaJson, coroutineScope, zonaId, context, onCerrar, selectedState, textState, resultState, busyState)
                    ), c, 0, 8190
                )
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = RedJsonDecodeLambda(zonaJson, onCerrar, changed, 1)
            }
        }

        /**
         * Loads a market signal for userId and category and, when one exists with shouldShow true,
         * draws a rounded, tinted row with a trending icon, an optional headline and a detail
         * line. The three exits hand kinds 3, 4 and 5 to DealsRestartLambda.
         */
        @JvmStatic
        fun MarketSignalCard(userId: String, category: String, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(1865082435)
            // Both arguments' bits are taken from c.g whatever changed already holds.
            val dirty = (if (c.g(userId)) 4 else 2) or changed or (if (c.g(category)) 32 else 16)
            if ((dirty and 0x13) == 18 && c.E()) {
                c.W()
            } else {
                c.d0(-35580249)
                var signalSlot = c.Q()
                val empty = k1.m_2.a
                if (signalSlot === empty) {
                    signalSlot = k1.b_2.B(null)
                    c.o0(signalSlot)
                }
                val signalState = signalSlot as c1<MarketSignal?>
                var labelSlot = g1.e_2.g(-35578111, c, false)
                if (labelSlot === empty) {
                    labelSlot = k1.b_2.B(null)
                    c.o0(labelSlot)
                }
                val labelState = labelSlot as c1<String?>
                var loadingSlot = g1.e_2.g(-35575975, c, false)
                if (loadingSlot === empty) {
                    loadingSlot = k1.b_2.B(false)
                    c.o0(loadingSlot)
                }
                val loadingState = loadingSlot as c1<Boolean>
                c.q(false)
                c.d0(-35573057)
                // The loader is recreated when userId or category changes. The effect below is
                // keyed on both.
                val keysChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
                var loaderSlot = c.Q()
                if (keysChanged != 0 || loaderSlot === empty) {
                    val loader = CategorySignalLoader(category, userId, signalState, loadingState, labelState, null)
                    c.o0(loader)
                    loaderSlot = loader
                }
                val loadSignal = loaderSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.h(userId, category, loadSignal, c)
                // A null signal, such as the initial null in signalState, returns with kind 3; a
                // signal with shouldShow false returns with kind 4. Only a drawn card reaches the
                // final kind 5.
                val value = signalState.value
                if (value == null) {
                    val scope = c.u()
                    if (scope != null) {
                        scope.d = DealsRestartLambda(userId, category, changed, 3)
                    }
                    return
                }
                if (!value.shouldShow) {
                    val scope = c.u()
                    if (scope != null) {
                        scope.d = DealsRestartLambda(userId, category, changed, 4)
                    }
                    return
                }
                val modifierBase = w1.p_2.a
                val fullWidth = androidx.compose.foundation.layout.d_2.e(modifierBase, 1.0f)
                // corner (12) is both the clip radius and the first value given to a_2.o with
                // spacing (10). spacing is also passed to g0.j_2.h for the row policy.
                val corner = 12f
                val clipped = fullWidth.clip(o0.e_2.b(corner))
                val accent = p7.c_2.c
                val withBackground = androidx.compose.foundation.a_2.b(clipped, w_2.c(accent, 0.08f), q0_2.a)
                val spacing = 10f
                val padded = androidx.compose.foundation.layout.a_2.o(withBackground, corner, spacing)
                val rowPolicy = q1_2.a(g0.j_2.h(spacing), w1.d_2.q, c, 54)
                val rowHash = c.T.hashCode()
                val rowLocals = c.m()
                val rowModifier = w1.a_2.c(c, padded)
                val nodeFactory = v2.j_2.b
                c.h0()
                if (c.S) {
                    c.l(nodeFactory)
                } else {
                    c.r0()
                }
                val setPolicy = v2.j_2.f
                k1.b_2.I(rowPolicy, c, setPolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(rowLocals, c, setLocals)
                val setKeyHash = v2.j_2.g
                if (c.S || c.Q() != rowHash) {
                    k7.h_2.w(rowHash, c, rowHash, setKeyHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(rowModifier, c, setModifier)
                // This is the same lazy cache pattern as the icon getters, written inline with an
                // r1_2 path builder: the first card to reach this line builds Filled.TrendingUp,
                // and later cards reuse it.
                var icon = filledTrendingUp
                if (icon == null) {
                    val builder = j2.d_2("Filled.TrendingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = w0_2(w_2.b)
                    val path = r1_2(2, false)
                    path.p(16.0f, 6.0f)
                    path.o(2.29f, 2.29f)
                    path.o(-4.88f, 4.88f)
                    path.o(-4.0f, -4.0f)
                    path.n(2.0f, 16.59f)
                    path.n(3.41f, 18.0f)
                    path.o(6.0f, -6.0f)
                    path.o(4.0f, 4.0f)
                    path.o(6.3f, -6.29f)
                    path.n(22.0f, 12.0f)
                    path.u(6.0f)
                    path.e()
                    j2.d_2.a(builder, path.a, fill)
                    icon = builder.b()
                    filledTrendingUp = icon
                }
                r4_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifierBase, 16f), accent, c, 3504, 0)
                val columnPolicy = g0.t_2.a(g0.j_2.h(2f), w1.d_2.t, c, 6)
                val columnHash = c.T.hashCode()
                val columnLocals = c.m()
                val columnModifier = w1.a_2.c(c, modifierBase)
                c.h0()
                if (c.S) {
                    c.l(nodeFactory)
                } else {
                    c.r0()
                }
                k1.b_2.I(columnPolicy, c, setPolicy)
                k1.b_2.I(columnLocals, c, setLocals)
                if (c.S || c.Q() != columnHash) {
                    k7.h_2.w(columnHash, c, columnHash, setKeyHash)
                }
                k1.b_2.I(columnModifier, c, setModifier)
                c.d0(920334922)
                // An empty headline is left out, so detail becomes the column's only text. detail
                // comes from value.detail with the label state, which may still hold its initial
                // null.
                if (value.headline.length > 0) {
                    ib_2.b(
                        value.headline, null, accent, j0.t_2.w(12), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, c, 1597824, 0, 262058
                    )
                }
                c.q(false)
                val detail = value.detail(labelState.value)
                val fontSize = j0.t_2.w(11)
                ib_2.b(
                    detail, null, w_2.c((c.k(g1_2.a) as e1).q, 0.6f), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, c, 24576, 0, 262122
                )
                c.q(true)
                c.q(true)
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = DealsRestartLambda(userId, category, changed, 5)
            }
        }

        /**
         * Loads the user's network profile with CargarMiRed and shows NombramientoScreenContent
         * inside x7_2.a, using the newest ambassador zone and the appointment derived from the
         * profile. Note that changed is the first parameter here, not the last.
         */
        @JvmStatic
        fun EmbajadorScreen(
            changed: Int,
            navController: androidx.navigation.t_2,
            usuarioId: String?,
            origen: String?,
            composer: k1.n_2
        ) {
            val c = composer as k1.s_2
            c.f0(1654402093)
            // origen gets a fixed 0x180 and is never compared. After a full run, the scope.d
            // lambda receives "push" in place of origen, while the skip path passes origen through
            // unchanged; a call with origen "x" that runs the body therefore leaves "push" in the
            // lambda.
            val dirty = changed or (if (c.g(usuarioId)) 4 else 2) or (if (c.i(navController)) 32 else 16) or 0x180
            val origenUsado: String?
            if ((dirty and 0x93) == 146 && c.E()) {
                c.W()
                origenUsado = origen
            } else {
                val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
                c.d0(-415768524)
                var perfilSlot = c.Q()
                val empty = k1.m_2.a
                if (perfilSlot === empty) {
                    perfilSlot = k1.b_2.B(null)
                    c.o0(perfilSlot)
                }
                val perfilState = perfilSlot as c1<kotlinx.serialization.json.c_2?>
                var firstFlagSlot = g1.e_2.g(-415766424, c, false)
                if (firstFlagSlot === empty) {
                    firstFlagSlot = k1.b_2.B(false)
                    c.o0(firstFlagSlot)
                }
                val cargandoState = firstFlagSlot as c1<Boolean>
                var errorSlot = g1.e_2.g(-415761560, c, false)
                if (errorSlot === empty) {
                    errorSlot = k1.b_2.B(false)
                    c.o0(errorSlot)
                }
                val errorState = errorSlot as c1<Boolean>
                var listoSlot = g1.e_2.g(-415759800, c, false)
                if (listoSlot === empty) {
                    listoSlot = k1.b_2.B(false)
                    c.o0(listoSlot)
                }
                val listoState = listoSlot as c1<Boolean>
                val counterSlot = g1.e_2.g(-415758073, c, false)
                // The reload counter comes from g1.e_2.q(0, c) and is cast to b1, and reloadKey is
                // read from it through g1.e_2.f. The loader, built only on an empty slot, is
                // started with k1.b_2.i keyed on that value, and NombramientoScreenContent
                // receives the same counter.
                val reloadCounter = (if (counterSlot === empty) g1.e_2.q(0, c) else counterSlot) as b1
                c.q(false)
                val reloadKey = g1.e_2.f(reloadCounter as h1_2, c, -415755880)
                var loaderSlot = c.Q()
                if (loaderSlot === empty) {
                    val loader = CargarMiRed(perfilState, listoState, errorState, cargandoState, null)
                    c.o0(loader)
                    loaderSlot = loader
                }
                val loadRed = loaderSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.i(reloadKey, c, loadRed)
                val red = TextosDeLaRed
                val perfil = perfilState.value
                // Both lookups read the profile's "embajador_de" element, or get null while no
                // profile is loaded; for "jerarquia", a null from LeerRed.si counts as false.
                val embajador: ZonaDeEmbajador? = red.masNueva(
                    if (perfil != null) perfil["embajador_de"] as kotlinx.serialization.json.b_2? else null
                )
                val perfilActual = perfilState.value
                val nombramiento: Nombramiento? = red.nombramientoDe(
                    if (perfilActual != null) perfilActual["embajador_de"] as kotlinx.serialization.json.b_2? else null,
                    LeerRed.si(perfilState.value, "jerarquia") == true
                )
                val zonaId = embajador?.zonaId
                val desde = embajador?.desde
                c.d0(-415732662)
                // The zone effect is rebuilt when usuarioId's bits equal 4 or embajador or context
                // changes. It is started keyed on zonaId and desde, both null when there is no
                // embajador.
                val keysChanged = ((dirty and 0xe) == 4) or (c.g(embajador) or c.i(context))
                var effectSlot = c.Q()
                if (keysChanged || effectSlot === empty) {
                    effectSlot = a6.n_2(embajador, context, usuarioId, null, 13)
                    c.o0(effectSlot)
                }
                val zonaEffect = effectSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.h(zonaId, desde, zonaEffect, c)
                x7_2.a(
                    null, null, null, null, null, 0, 0L, 0L, null,
                    s1.c_2.f(
                        -2094601282, c,
                        NombramientoScreenContent(nombramiento, navController, cargandoState, listoState, errorState, reloadCounter)
                    ), c, 805306368,
                    511
                )
                origenUsado = "push"
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = NavigationScreenDispatcher(usuarioId, navController, origenUsado, changed, 10)
            }
        }

        /**
         * Unpacks two longs that each hold two float bit patterns, the high half for x or width
         * and the low half for y or height. Offset (10, 20) with size (30, 40) gives Rect(10, 20,
         * 40, 60).
         */
        @JvmStatic
        fun rectOf(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val right = Float.fromBits((size shr 32).toInt()) + Float.fromBits(xBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + Float.fromBits(yBits)
            return androidx.compose.ui.geometry.Rect(left, top, right, bottom)
        }

        /**
         * Chooses which way a text selection handle points and shows it through HandlePopup with
         * an a1.g_2 content. The view configuration comes from w2.q1_2.s, and semantics come from
         * an a1.b_2 built from the provider, isStart and the direction result.
         */
        @JvmStatic
        fun SelectionHandle(
            positionProvider: a1.o_2,
            isStart: Boolean,
            direction: ResolvedTextDirection,
            crossed: Boolean,
            size: Long,
            height: Float,
            modifier: w1.s_2,
            composer: k1.n_2,
            changed: Int
        ) {
            val c = composer as k1.s_2
            c.f0(-466280168)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) c.g(positionProvider) else c.i(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.h(isStart)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.e(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.h(crossed)) 2048 else 1024)
            }
            // size never gets a real comparison: its bits are forced to 0x2000, and height gets no
            // bits at all.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (c.g(modifier)) 1048576 else 524288)
            }
            var handleSize = size
            val usedSize: Long
            if (c.T(dirty and 1, (0x82493 and dirty) != 533650)) {
                c.Y()
                val defaultsDirty: Int
                // Unless bit 1 of changed is set and c.B() is false, the incoming size is replaced
                // by 9205357640488583168L. Either way, size's three bits are cleared from the mask
                // used below, and this resolved size is what reaches the popup content and the
                // scope.d lambda.
                if ((changed and 1) != 0 && !c.B()) {
                    c.W()
                    defaultsDirty = dirty and 0xe000.inv()
                } else {
                    defaultsDirty = dirty and 0xe000.inv()
                    handleSize = 9205357640488583168L
                }
                c.r()
                val pointsLeft: Boolean
                // For a start handle, Ltr uncrossed or Rtl crossed gives true; an end handle takes
                // the opposite. So start with Ltr uncrossed is true, end with Ltr uncrossed is
                // false, and start with Rtl crossed is true. True selects w1.a_2.b and false
                // selects w1.a_2.a.
                if (isStart) {
                    pointsLeft = direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed
                } else {
                    pointsLeft = !(direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed)
                }
                val alignment: w1.h_2 = if (pointsLeft) w1.a_2.b else w1.a_2.a
                val providerBits = defaultsDirty and 0xe
                // The semantics lambda is rebuilt when isStart's bits equal 32, when the
                // provider's bits equal 4 or bit 8 is set and c.i reports a change, or when
                // c.h(pointsLeft) is true.
                val invalid = ((defaultsDirty and 0x70) == 32) or
                        (providerBits == 4 || (defaultsDirty and 8) != 0 && c.i(positionProvider)) or c.h(pointsLeft)
                var semanticsSlot = c.Q()
                if (invalid || semanticsSlot === k1.m_2.a) {
                    semanticsSlot = a1.b_2(positionProvider, isStart, pointsLeft)
                    c.o0(semanticsSlot)
                }
                val handleModifier = d3.n_2.c(modifier, false, semanticsSlot as Function1<Any?, Any?>)
                val viewConfiguration = c.k(w2.q1_2.s) as r2_2
                usedSize = handleSize
                // HandlePopup gets providerBits plus 0x180 in content's position as its changed
                // value, so only the provider's comparison bits carry over from this call.
                HandlePopup(
                    positionProvider, alignment,
                    s1.c_2.f(1365123137, c, a1.g_2(viewConfiguration, usedSize, pointsLeft, handleModifier, positionProvider)),
                    c, providerBits or 0x180
                )
            } else {
                c.W()
                usedSize = handleSize
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = a1.c_2(positionProvider, isStart, direction, crossed, usedSize, height, modifier, changed)
            }
        }

        /**
         * Emits a g0.d_2.d element whose modifier sizes the caller's modifier with the two a1.q0_2
         * values and then wraps it with a1.j_2, holding isVisible and isStart. isVisible is passed
         * as the function itself rather than as a value read here.
         */
        @JvmStatic
        fun DefaultSelectionHandle(modifier: w1.s_2, isVisible: () -> Boolean, isStart: Boolean, composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (c.g(modifier)) 4 else 2) or changed else changed) or
                    (if (c.i(isVisible)) 32 else 16) or (if (c.h(isStart)) 256 else 128)
            if (c.T(dirty and 1, (dirty and 0x93) != 146)) {
                g0.d_2.d(
                    c,
                    w1.a_2.a(
                        androidx.compose.foundation.layout.d_2.p(modifier, a1.q0_2.a, a1.q0_2.b),
                        a1.j_2(isVisible, isStart)
                    )
                )
            } else {
                c.W()
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = a1.d_2(modifier, isVisible, isStart, changed, 0)
            }
        }

        /**
         * Draws a full-width row: an accent line, the label "MENSAJES NUEVOS" in FontWeight.Black
         * at size 10 with j0.t_2.v(0.8) passed to the text, and a second line identical to the
         * first.
         */
        @JvmStatic
        fun NewMessagesHeader(composer: k1.n_2, changed: Int) {
            val c = composer as k1.s_2
            c.f0(278438230)
            // With no parameters, only changed itself is tested, so any nonzero value forces the
            // body to run.
            if (changed == 0 && c.E()) {
                c.W()
            } else {
                val rowModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f), 0.0f, 10f, 1
                )
                val centerVertically = w1.d_2.r
                val rowPolicy = q1_2.a(g0.j_2.h(8f), centerVertically, c, 54)
                val keyHash = c.T.hashCode()
                val locals = c.m()
                val materialized = w1.a_2.c(c, rowModifier)
                val nodeFactory = v2.j_2.b
                c.h0()
                if (c.S) {
                    c.l(nodeFactory)
                } else {
                    c.r0()
                }
                k1.b_2.I(rowPolicy, c, v2.j_2.f)
                k1.b_2.I(locals, c, v2.j_2.e)
                val setKeyHash = v2.j_2.g
                if (c.S || c.Q() != keyHash) {
                    k7.h_2.w(keyHash, c, keyHash, setKeyHash)
                }
                k1.b_2.I(materialized, c, v2.j_2.d)
                val lineHeight = 1f
                // Both lines take LayoutWeightElement(1f, true) at height 1, so they share the
                // width left over by the label equally and the label sits centered between them.
                val lineModifier = androidx.compose.foundation.layout.d_2.g(LayoutWeightElement(1.0f, true), lineHeight)
                val accent = p7.c_2.b
                val lineColor = w_2.c(accent, 0.35f)
                val rectangle = q0_2.a
                g0.o_2.a(androidx.compose.foundation.a_2.b(lineModifier, lineColor, rectangle), c, 0)
                ib_2.b(
                    "MENSAJES NUEVOS", null, accent, j0.t_2.w(10), null, FontWeight.Black, null, j0.t_2.v(0.8), null, null, 0L, 0, false, 0, 0, null, null, c,
                    102261126, 0, 261802
                )
                g0.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.g(LayoutWeightElement(1.0f, true), lineHeight),
                        w_2.c(accent, 0.35f), rectangle
                    ), c, 0
                )
                c.q(true)
            }
            val scope = c.u()
            if (scope != null) {
                scope.d = h2_2(changed, 5)
            }
        }

        /**
         * Shows the user's canton network: it loads the network, the briefing, the active team
         * flag and any invitation, and opens ZonaSheet or InvitarAcaSheet when their states are
         * non-null. The screen content, TuCantonScreen, is shown bare when embedded and inside
         * x7_2.a with a HomeTopBarLambda top bar otherwise.
         */
        @JvmStatic
        fun RedScreen(
            navController: androidx.navigation.t_2,
            zonaInicial: String?,
            codigo: String?,
            embebido: Boolean,
            composer: k1.n_2,
            changed: Int,
            defaults: Int
        ) {
            var isEmbedded = embebido
            val c = composer as k1.s_2
            c.f0(1179292910)
            // Bit 2 of defaults marks zonaInicial as defaulted, which becomes null, and bit 8
            // marks embebido, which becomes false. codigo has no default and always gets a c.g
            // comparison unless the caller set its bits.
            var dirty = if ((changed and 6) == 0) (if (c.i(navController)) 4 else 2) or changed else changed
            val zonaDefaulted = defaults and 2
            var zona: String? = zonaInicial
            if (zonaDefaulted != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.g(zonaInicial)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.g(codigo)) 256 else 128)
            }
            val embeddedDefaulted = defaults and 8
            if (embeddedDefaulted != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.h(embebido)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && c.E()) {
                c.W()
            } else {
                if (zonaDefaulted != 0) {
                    zona = null
                }
                if (embeddedDefaulted != 0) {
                    isEmbedded = false
                }
                val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
                c.d0(1599066099)
                var redSlot = c.Q()
                val empty = k1.m_2.a
                if (redSlot === empty) {
                    redSlot = k1.b_2.B(null)
                    c.o0(redSlot)
                }
                val redState = redSlot as c1<kotlinx.serialization.json.c_2?>
                var cargandoSlot = g1.e_2.g(1599068135, c, false)
                if (cargandoSlot === empty) {
                    cargandoSlot = k1.b_2.B(false)
                    c.o0(cargandoSlot)
                }
                val cargandoState = cargandoSlot as c1<Boolean>
                var errorSlot = g1.e_2.g(1599069895, c, false)
                if (errorSlot === empty) {
                    errorSlot = k1.b_2.B(false)
                    c.o0(errorSlot)
                }
                val errorState = errorSlot as c1<Boolean>
                c.q(false)
                var scopeSlot = c.Q()
                if (scopeSlot === empty) {
                    scopeSlot = k1.b_2.p(kotlin.coroutines.EmptyCoroutineContext, c)
                    c.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as CoroutineScope
                c.d0(1599076397)
                var zonaSlot = c.Q()
                if (zonaSlot === empty) {
                    // zonaState is seeded from zona only when its slot is empty, so a later change
                    // in zonaInicial does not move the screen to another zone.
                    zonaSlot = k1.b_2.B(zona)
                    c.o0(zonaSlot)
                }
                val zonaState = zonaSlot as c1<String?>
                val counterSlot = g1.e_2.g(1599078310, c, false)
                val reloadCounter = (if (counterSlot === empty) g1.e_2.q(0, c) else counterSlot) as b1
                var zonaAbiertaSlot = g1.e_2.g(1599080115, c, false)
                if (zonaAbiertaSlot === empty) {
                    zonaAbiertaSlot = k1.b_2.B(null)
                    c.o0(zonaAbiertaSlot)
                }
                val zonaAbiertaState = zonaAbiertaSlot as c1<kotlinx.serialization.json.c_2?>
                var breveSlot = g1.e_2.g(1599085683, c, false)
                if (breveSlot === empty) {
                    breveSlot = k1.b_2.B(null)
                    c.o0(breveSlot)
                }
                val breveState = breveSlot as c1<Any?>
                c.q(false)
                val zonaActual = zonaState.value
                val counter = reloadCounter as h1_2
                // reloadKey and the later cantonKey are both read from the same counter under
                // different keys. Changing the counter therefore restarts both loaders, which are
                // also keyed on the current zone.
                val reloadKey = g1.e_2.f(counter, c, 1599088372)
                var breveLoaderSlot = c.Q()
                if (breveLoaderSlot === empty) {
                    breveLoaderSlot = RedBreveLoader(breveState, null)
                    c.o0(breveLoaderSlot)
                }
                val loadBreve = breveLoaderSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.h(zonaActual, reloadKey, loadBreve, c)
                c.d0(1599098631)
                var equipoSlot = c.Q()
                if (equipoSlot === empty) {
                    equipoSlot = k1.b_2.B(false)
                    c.o0(equipoSlot)
                }
                val equipoActivoState = equipoSlot as c1<Boolean>
                var invitacionSlot = g1.e_2.g(1599102989, c, false)
                if (invitacionSlot === empty) {
                    invitacionSlot = k1.b_2.B(null)
                    c.o0(invitacionSlot)
                }
                val invitacionState = invitacionSlot as c1<InvitarAcaDatos?>
                c.q(false)
                val zonaParaCanton = zonaState.value
                val cantonKey = g1.e_2.f(counter, c, 1599107185)
                // The canton loader is rebuilt when context or navController changes; the breve
                // loader above and the team check below are built only on an empty slot.
                val ownersChanged = c.i(context) or c.i(navController)
                var cantonLoaderSlot = c.Q()
                if (ownersChanged || cantonLoaderSlot === empty) {
                    cantonLoaderSlot = TuCantonLoader(context, navController, zonaState, redState, cargandoState, errorState, null)
                    c.o0(cantonLoaderSlot)
                }
                val loadCanton = cantonLoaderSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.h(zonaParaCanton, cantonKey, loadCanton, c)
                val red = redState.value
                c.d0(1599132743)
                var equipoCheckSlot = c.Q()
                if (equipoCheckSlot === empty) {
                    equipoCheckSlot = EquipoActivoCheck(redState, equipoActivoState, zonaState, null)
                    c.o0(equipoCheckSlot)
                }
                val checkEquipo = equipoCheckSlot as Function2<Any?, Any?, Any?>
                c.q(false)
                k1.b_2.i(red, c, checkEquipo)
                val zonaAbierta = zonaAbiertaState.value
                c.d0(1599148323)
                if (zonaAbierta != null) {
                    c.d0(-1233573892)
                    var closeSlot = c.Q()
                    if (closeSlot === empty) {
                        // The close action receives zonaAbiertaState and reloadCounter, both
                        // created in this composable, so it can reach the reload counter as well
                        // as the open zone.
                        closeSlot = ZonaCloseAction(zonaAbiertaState, reloadCounter, 1)
                        c.o0(closeSlot)
                    }
                    val onCerrarZona = closeSlot as Function1<Any?, Any?>
                    c.q(false)
                    ZonaSheet(zonaAbierta, onCerrarZona, c, 48)
                }
                c.q(false)
                val invitacion = invitacionState.value
                c.d0(1599151858)
                if (invitacion != null) {
                    c.d0(-1233569799)
                    var dismissSlot = c.Q()
                    if (dismissSlot === empty) {
                        dismissSlot = RedDismissAction(invitacionState, 15)
                        c.o0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as () -> Unit
                    c.q(false)
                    // dirty shr 3 and 0x70 moves codigo's bits down three places from 0x380, so
                    // 256 becomes 32, before 0x180 is added for InvitarAcaSheet.
                    InvitarAcaScreenKt.InvitarAcaSheet(invitacion, codigo, onDismiss, c, dirty shr 3 and 0x70 or 0x180)
                }
                c.q(false)
                // ahora is taken fresh on every run of this branch and passed both to tuCanton and
                // to TuCantonScreen, so both see the same instant.
                val ahora = OffsetDateTime.now().toString()
                val redActual = redState.value
                val canton: TuCanton? = if (redActual != null) TextosDeLaRed.tuCanton(redActual, ahora).second as TuCanton? else null
                val content = s1.c_2.f(
                    969781183, c,
                    TuCantonScreen(
                        canton, isEmbedded, coroutineScope, context, cargandoState, errorState, redState, navController,
                        zonaState, invitacionState, breveState, equipoActivoState, zonaAbiertaState, ahora
                    )
                )
                // When embedded, the content lambda is invoked directly with a full-width
                // modifier; otherwise it is wrapped by ContenidoSlot inside x7_2.a.
                if (isEmbedded) {
                    c.d0(1599507940)
                    content.invoke(androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f), c, 54)
                } else {
                    c.d0(1599509460)
                    x7_2.a(
                        null, s1.c_2.f(-1699535738, c, HomeTopBarLambda(3, canton, navController)), null,
                        null, null, 0, 0L, 0L, null, s1.c_2.f(925879771, c, ContenidoSlot(content, 0)), c, 805306416, 509
                    )
                }
                c.q(false)
            }
            val scope = c.u()
            if (scope != null) {
                // zona and isEmbedded are the resolved values, null and false when defaulted, and
                // are passed along with the original defaults mask.
                scope.d = MultiScreenLambda(navController, zona, codigo, isEmbedded, changed, defaults)
            }
        }

        /**
         * The cast throws ClassCastException if the state holds a non-null value of another type;
         * a null value passes through as null.
         */
        @JvmStatic
        fun getJsonValue(state: c1<*>): kotlinx.serialization.json.c_2? {
            return state.value as kotlinx.serialization.json.c_2?
        }

        /**
         * Matcher.find(from) resets the matcher and searches from that index; from below 0 or
         * beyond the input length throws IndexOutOfBoundsException, and no match gives null.
         */
        @JvmStatic
        fun findMatchFrom(matcher: Matcher, from: Int, input: CharSequence): he.k? {
            return if (matcher.find(from)) he.k(matcher, input) else null
        }

        /**
         * Does nothing when io.sentry.util.k.a is true. For AUTO, the three marker classes are
         * probed in order and the first found alone decides, so with both agent and agentless
         * markers present AGENT wins; when none is found, no origin is added. Any other mode
         * yields a list from the mode itself, and each element is cast to String before being
         * added.
         */
        @JvmStatic
        fun addIgnoredSpanOrigins(options: io.sentry.r4_2, hints: io.sentry.hints.i_2) {
            if (!io.sentry.util.k.a) {
                val mode = options.openTelemetryMode
                val origins: List<*> = if (f4.AUTO == mode) {
                    if (io.sentry.hints.i_2.t("io.sentry.opentelemetry.agent.AgentMarker", options.logger)) {
                        io.sentry.util.p_2.a(f4.AGENT)
                    } else if (io.sentry.hints.i_2.t("io.sentry.opentelemetry.agent.AgentlessMarker", options.logger)) {
                        io.sentry.util.p_2.a(f4.AGENTLESS)
                    } else if (io.sentry.hints.i_2.t("io.sentry.opentelemetry.agent.AgentlessSpringMarker", options.logger)) {
                        io.sentry.util.p_2.a(f4.AGENTLESS_SPRING)
                    } else {
                        Collections.EMPTY_LIST
                    }
                } else {
                    io.sentry.util.p_2.a(mode)
                }
                for (origin in origins) {
                    options.addIgnoredSpanOrigin(origin as String)
                }
            }
        }

        /**
         * Counts matches whose deTuRed is "conexion" or "conocido" and ignores any other value.
         * For example ["conexion", "conocido", "conexion", null] gives grado1 2, grado2 1 and
         * cantidad 3. When both counts are zero, no event is sent.
         */
        @JvmStatic
        fun trackSearchResults(matches: List<AIServiceMatch>) {
            val grado1 = matches.count { it.deTuRed == "conexion" }
            val grado2 = matches.count { it.deTuRed == "conocido" }
            val cantidad = grado1 + grado2
            if (cantidad == 0) return
            Analytics.track(
                "busqueda_de_tu_red", kotlinx.serialization.json.JsonObjectBuilder().apply {
                    io.sentry.util.i_2.c0(this, "cantidad", cantidad)
                    io.sentry.util.i_2.c0(this, "grado1", grado1)
                    io.sentry.util.i_2.c0(this, "grado2", grado2)
                }.a()
            )
        }

        /**
         * Keys must be Strings. null is stored through putString. Branch order matters: Bundle
         * comes before Parcelable, primitive boxes come before Serializable, and later duplicate
         * keys overwrite earlier ones in the Bundle. A type with no matching branch throws
         * IllegalArgumentException naming its canonical class.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<*, *>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.h as String
                val value = pair.i
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // value is an array here, so its class always has a component type.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            // Any other Serializable component type, such as Array<Int> with
                            // Integer elements, is stored whole with putSerializable; a
                            // non-Serializable component type throws.
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    else -> {
                        if (value !is SizeF) {
                            val canonicalName = value.javaClass.canonicalName
                            throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                        }
                        bundle.putSizeF(key, value)
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed and only a larger one throws; toIndex 5 with size 5
            // passes, 6 fails, and negative values are not checked here.
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        /**
         * Renders into a square bitmap kept in BlurLayerCache with edge ceil(radius) times 2, so
         * radius 2.3 gives 6. The cached bitmap, canvas and CanvasDrawScope are shared by every
         * call.
         */
        @JvmStatic
        fun drawBlurLayer(drawScope: androidx.compose.ui.draw.CacheDrawScope, radius: Float): androidx.compose.ui.graphics.ImageBitmap {
            val edge = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var image: androidx.compose.ui.graphics.ImageBitmap? = BlurLayerCache.image
            var canvas: androidx.compose.ui.graphics.Canvas? = BlurLayerCache.canvas
            var canvasScope: CanvasDrawScope? = BlurLayerCache.drawScope
            // Reuse the cached bitmap while it is still large enough
            if (image == null || canvas == null || edge > image.a.width || edge > image.a.height) {
                image = q0_2.g(edge, edge, 1)
                BlurLayerCache.image = image
                canvas = q0_2.a(image)
                BlurLayerCache.canvas = canvas
            }
            if (canvasScope == null) {
                canvasScope = CanvasDrawScope()
                BlurLayerCache.drawScope = canvasScope
            }
            val params = canvasScope.h
            val layoutDirection = drawScope.h.layoutDirection
            val bitmap = image.a
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // The size uses the actual bitmap dimensions, which can exceed edge when a larger
            // cached bitmap is reused, packed with width in the high half and height in the low
            // half.
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val previousDensity = params.a
            val previousDirection = params.b
            val previousCanvas = params.c
            val previousSize = params.d
            // The draw parameters of the shared CanvasDrawScope are swapped to this call's scope,
            // direction, canvas and size, and are restored after drawing, so the cached scope
            // keeps its previous parameters.
            params.a = drawScope
            params.b = layoutDirection
            params.c = canvas
            params.d = size
            canvas.f()
            // radius is packed into both halves, giving a square of side radius for the two shapes
            // drawn with q0_2.d(4278190080L).
            val radiusSize = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
            DrawScope.u0(canvasScope, w_2.b, 0L, canvasScope.c(), 0.0f, 58)
            DrawScope.u0(canvasScope, q0_2.d(4278190080L), 0L, radiusSize, 0.0f, 120)
            DrawScope.d0(canvasScope, q0_2.d(4278190080L), radius, radiusSize, null, 120)
            canvas.q()
            params.a = previousDensity
            params.b = previousDirection
            params.c = previousCanvas
            params.d = previousSize
            return image
        }

        @JvmStatic
        fun findAnnotation(annotations: Annotations, fqName: ed.c_2): AnnotationDescriptor? {
            // Returns the first descriptor whose a() equals fqName; each element is cast to
            // AnnotationDescriptor, and an empty or non-matching set gives null.
            for (candidate in annotations) {
                if ((candidate as AnnotationDescriptor).a() == fqName) {
                    return candidate
                }
            }
            return null
        }

        /**
         * Same pattern as getFilledLocationOn: it returns the cached icon, or builds the 24 by 24
         * Filled.CheckCircle vector from two path sections, stores it in filledCheckCircle and
         * returns it.
         */
        @JvmStatic
        fun getFilledCheckCircle(): j2.e_2 {
            filledCheckCircle?.let { return it }
            val builder = j2.d_2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = w0_2(w_2.b)
            val path = VectorPaths.startPath(12.0f, 2.0f)
            path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.t(4.48f, 10.0f, 10.0f, 10.0f)
            path.t(10.0f, -4.48f, 10.0f, -10.0f)
            path.s(17.52f, 2.0f, 12.0f, 2.0f)
            path.e()
            path.p(10.0f, 17.0f)
            path.o(-5.0f, -5.0f)
            path.o(1.41f, -1.41f)
            path.n(10.0f, 14.17f)
            path.o(7.59f, -7.59f)
            path.n(19.0f, 8.0f)
            path.o(-9.0f, 9.0f)
            path.e()
            j2.d_2.a(builder, path.a, fill)
            return builder.b().also { filledCheckCircle = it }
        }

        /**
         * Builds the Outlined.ChevronRight vector from an explicit list of j2 path nodes ending
         * with j2.i_2.c, instead of a path builder, then caches it in outlinedChevronRight.
         */
        @JvmStatic
        fun getOutlinedChevronRight(): j2.e_2 {
            outlinedChevronRight?.let { return it }
            val builder = j2.d_2("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = w0_2(w_2.b)
            val nodes = arrayListOf(
                j2.m_2(10.0f, 6.0f),
                j2.l_2(8.59f, 7.41f),
                j2.l_2(13.17f, 12.0f),
                j2.t_2(-4.58f, 4.59f),
                j2.l_2(10.0f, 18.0f),
                j2.t_2(6.0f, -6.0f),
                j2.t_2(-6.0f, -6.0f),
                j2.i_2.c
            )
            j2.d_2.a(builder, nodes, fill)
            return builder.b().also { outlinedChevronRight = it }
        }
    }
}
