// Pieces of the R8-merged LoginSupport file class that are library code from newer Compose and other
// libraries (a text-toolbar ActionMode holder, the runtime's SlotWriter, suppressed-error collection, line
// bounds, a module installer, an aborted-run helper): their short names have no counterpart on this build's
// class path, and nothing in the app calls them but ContentHostRestart. Moved here unchanged so that the
// login screen in LoginSupport.kt compiles; this file stays out of the build (README, "Files kept out of the build").
package shared

import d2.c
import d2.g
import android.content.Context
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.view.View
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.j1_2
import androidx.glance.appwidget.protobuf.h1_2
import androidx.lifecycle.ViewModel
import com.renvonex.app.R
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.RemoteStrings
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.ui.components.LoginScreenRestart
import com.renvonex.app.ui.components.PasswordToggleContent
import com.renvonex.app.ui.components.PlaceholderTextContent
import com.renvonex.app.ui.screens.chat.CapturedContent
import com.renvonex.app.ui.screens.chat.DialogConfirmContent
import com.renvonex.app.ui.screens.chat.StateUpdateCallback as InputChangeLambda
import com.renvonex.app.ui.screens.chat.LaunchActionLambda
import com.renvonex.app.ui.screens.chat.SavedCodeEffect
import com.renvonex.app.ui.screens.chat.ViewEffectLambda
import com.renvonex.app.ui.screens.deals.ButtonLabelContent
import com.renvonex.app.ui.screens.profile.CallbackLambda
import com.renvonex.app.ui.screens.profile.DialogTextContent
import com.renvonex.app.ui.screens.profile.EmailLoginAction
import com.renvonex.app.ui.screens.profile.PrimaryButtonRestart
import com.renvonex.app.ui.screens.red.barrio.ContentHostRestart
import com.renvonex.app.ui.screens.red.barrio.DialogDismissContent
import com.renvonex.app.ui.screens.red.barrio.barrioContenidoSlot as DialogTitleContent
import com.renvonex.app.ui.screens.red.barrio.OwnerToken
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda
import com.renvonex.app.ui.screens.solicitudes.StateToggleLambda
import com.renvonex.app.viewmodel.AuthViewModel
import fc.u0_2
import app.tasks.ba_2
import app.tasks.e1
import app.tasks.b
import ab.i
import ab.a
import ab.b
import app.tasks.g1_2
import app.tasks.g9_2
import app.tasks.ib_2
import app.tasks.r4_2
import io.sentry.f5_2
import j1.i0_2
import app.deeplink.ReferralStore
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import k1.c1
import k1.k1_2
import k1.k2_2
import k1.v0_2
import app.armado.r0_2
import le.d0_2
import v.f0_2
import v.g0_2
import vd.l0_2
import vd.z0_2
import wb.j0_2
import app.tasks.o
import app.tasks.w
import k1.*
import vd.x0
import vd.v0
import vd.A0
import vd.w0
import vd.D0
import vd.i
import vd.j
import vd.a
import vd.h
import vd.b
import vd.c
import fc.E
import fc.k
import fc.n
import fc.d
import v.a
import v.b
import v.c
import v.f
import v.g
import v.k
import v.l

/**
 * Reads the current View from the composition local AndroidCompositionLocals_androidKt.f and
 * returns a u0.g_2 built from that view and factory. Alongside it, a u0.a_2 built on that holder
 * is handed to k1.b_2.e. The changed argument is never read.
 */
fun rememberViewBound(factory: Function0<*>, composer: k1.n_2, changed: Int): u0.g_2 {
    val localView = AndroidCompositionLocals_androidKt.f
    val composerImpl = composer as k1.s_2
    val view = composerImpl.k(localView) as View
    val viewChanged = composerImpl.g(view)
    var holderSlot = composerImpl.Q()
    val empty = k1.m_2.a
    // A new u0.g_2 is built and written back with o0 only when g(view) is true or Q returned
    // k1.m_2.a. Otherwise the value Q returned is reused and no new holder is made.
    if (viewChanged || holderSlot === empty) {
        holderSlot = u0.g_2(view, null, factory)
        composerImpl.o0(holderSlot)
    }
    val holder = holderSlot as u0.g_2
    val holderChanged = composerImpl.i(holder)
    var effectSlot = composerImpl.Q()
    // The same pattern for the u0.a_2, but keyed on the holder through i rather than on the view.
    // A rebuilt holder therefore also brings a rebuilt u0.a_2.
    if (holderChanged || effectSlot === empty) {
        effectSlot = u0.a_2(holder, 3)
        composerImpl.o0(effectSlot)
    }
    k1.b_2.e(holder, effectSlot as Function1<Any?, Any?>, composerImpl)
    return holder
}

/**
 * Repeats L, then applier.u when x(v_3) holds, then j, until index lies between writer.v_3 and
 * writer.u. It also stops when both v_3 and index are 0.
 */
fun closeGroupsUntil(writer: k2_2, applier: k1.c_2, index: Int) {
    while (true) {
        val parent = writer.v_3
        // Both bounds are strict, so index equal to v_3 keeps the loop going. With v_3 = 0 and
        // index = 0 it returns before any call. With v_3 = 3, u = 9 and index = 5 it also returns
        // at once.
        if (index > parent && index < writer.u || parent == 0 && index == 0) {
            return
        }
        writer.L()
        // x is asked about v_3 after L has run, so it sees whatever value L leaves there.
        if (writer.x(writer.v_3)) {
            applier.u()
        }
        writer.j()
    }
}

/**
 * Wraps a new we.a0_2 in ye.c_2 and passes it to target.f; nothing is returned.
 */
fun installModule(target: we.c_2) {
    target.f(ye.c_2(we.a0_2()))
}

/**
 * Reads error's suppressed throwables and returns false at once if one is already a v1.e_2.
 * Otherwise it runs collect. A non-empty list is wrapped in a v1.e_2, added as suppressed, and
 * true is returned. An empty list adds nothing. A throw from collect adds that throwable and
 * returns false.
 */
fun attachSuppressedErrors(error: Throwable, collect: Function0<*>): Boolean {
    val apiVersion = jb.a_2.a
    var extra: Throwable? = null
    val suppressed: List<*>
    // A null jb.a_2.a takes the direct error.suppressed path. On the reflective path, a missing
    // method or a null result falls back to ab.y_2.h.
    if (apiVersion != null && apiVersion < 19) {
        val getSuppressed = ib.a_2.b
        suppressed = if (getSuppressed != null) {
            // An exception from this reflective call is outside the try below and propagates to
            // the caller.
            val result = getSuppressed.invoke(error)
            if (result != null) {
                ab.m_2.P(result as Array<Throwable>)
            } else {
                ab.y_2.h
            }
        } else {
            ab.y_2.h
        }
    } else {
        suppressed = ab.m_2.P(error.suppressed)
    }
    var hasErrors = false
    if (!suppressed.isEmpty()) {
        // Once a v1.e_2 is among the suppressed ones, collect is not run again for this error.
        for (item in suppressed) {
            if (item is v1.e_2) {
                return false
            }
        }
    }
    try {
        // A result that is not a List fails this cast inside the try. That ClassCastException is
        // then the throwable added as suppressed.
        val errors = collect.invoke() as List<*>
        val empty = errors.isEmpty()
        hasErrors = !empty
        if (!empty) {
            extra = v1.e_2(errors)
        }
    } catch (e: Throwable) {
        extra = e
    }
    if (extra != null) {
        error.addSuppressed(extra)
    }
    return hasErrors
}

/**
 * Returns the start or end of the LineBounds at index in layout.lines. For example, start = false
 * and index = 2 gives lines[2].end. An index outside the list throws from the list access.
 */
fun lineBound(start: Boolean, layout: LineLayout, index: Int): Int {
    if (start) {
        return ((layout.lines as List<*>)[index] as LineBounds).start
    }
    return ((layout.lines as List<*>)[index] as LineBounds).end
}

/**
 * Returns the result of d0_2.m over a g9_2 built from owner and options. Exceptions other than
 * o5.v_2 are not caught here.
 */
suspend fun runOrNullWhenAborted(options: f5_2, owner: OwnerToken): Any? {
    return try {
        d0_2.m(g9_2(owner, options, null, 14))
    } catch (e: o5.v_2) {
        // Only an abort raised for this owner is swallowed.
        if (e.i != owner.hashCode()) {
            throw e
        }
        null
    }
}

fun ViewBoundHost(modifier: w1.s_2, content: s1.b_2, composer: k1.n_2, changed: Int) {
    val composerImpl = composer as k1.s_2
    composerImpl.f0(2064964257)
    // Each argument adds two bits when changed leaves them unset. With changed = 0, g(modifier)
    // true and i(content) false, this gives 4 here and 16 below, so dirty = 20.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 32 else 16)
    }
    // With dirty = 20, dirty and 0x13 is 16, not 18, so the body runs. Whenever that expression
    // equals 18, the first argument, dirty and 1, decides instead.
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        // With dirty = 20 this passes ((160 and 0x380) or ((4) or 0x30)) = 180. Content's bits
        // move from 0x30 to 0x180, the position ViewBoundHostContent reads them from.
        ViewBoundHostContent(modifier, content, composerImpl, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
    } else {
        composerImpl.W()
    }
    // u may return null, and then no restart is recorded. Otherwise the restart keeps the original
    // changed, not dirty, with 1 as its extra argument.
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = ContentHostRestart(modifier, content, changed, 1, 0.toByte())
    }
}

/**
 * Uses the same mask scheme over three slots: modifier at 6, a fixed null at 0x30 and content at
 * 0x180.
 */
fun ViewBoundHostContent(modifier: w1.s_2, content: s1.b_2, composer: k1.n_2, changed: Int) {
    val composerImpl = composer as k1.s_2
    composerImpl.f0(771959668)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // The middle slot is always tested with null, so only i(null) decides between 32 and 16.
        dirty = dirty or (if (composerImpl.i(null)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // Called with 180 from ViewBoundHost, every slot is already set, so dirty stays 180. Then 180
    // and 0x93 is 144, not 146, so the body runs.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        var stateSlot = composerImpl.Q()
        val empty = k1.m_2.a
        // The k1_2 state is created first and stored before the r0_2 factory that closes over it.
        // Both are built only when their slot reads back k1.m_2.a.
        if (stateSlot === empty) {
            val policy = v0_2.j
            val state = k1_2(null, policy)
            composerImpl.o0(state)
            stateSlot = state
        }
        val holderState = stateSlot as c1<Any?>
        var factorySlot = composerImpl.Q()
        if (factorySlot === empty) {
            factorySlot = r0_2(holderState, 27)
            composerImpl.o0(factorySlot)
        }
        val holder = rememberViewBound(factorySlot as Function0<*>, composerImpl, 0)
        // The same holderState reaches the factory behind the holder and CapturedContent, so both
        // work on one state object.
        k1.b_2.a(w0.f_2.b.a(holder), s1.c_2.f(-291176396, composerImpl, CapturedContent(modifier, holderState, content, 22)), composerImpl,
                56)
    } else {
        composerImpl.W()
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        // Same restart record as ViewBoundHost, but with 2 in place of 1.
        restartScope.d = ContentHostRestart(modifier, content, changed, 2, 0.toByte())
    }
}

// kotlin-reflect pieces merged into the LoginSupport file class (annotations of a Java element, a member's
// JVM signature through the type mapper io.sentry.util.m_2): called by nothing; moved here unchanged.
fun lazyAnnotations(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext, annotationsOwner: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner): kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations {
    // Each call makes a new LazyJavaAnnotations over annotationsOwner with its flag false; nothing
    // is cached.
    return kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations(context, annotationsOwner, false)
}

/**
 * Returns an internal class name, a dot, then name. For example, name "size" gives that internal
 * name followed by ".size".
 */
fun memberSignature(classDescriptor: fc.f_2, name: String): String {
    val fqName = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe()
    val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
    // A class that JavaToKotlinClassMap maps takes its internal name from the ClassId. An unmapped
    // one goes through io.sentry.util.m_2.k with TypeMappingConfigurationImpl.
    val internalName = if (classId != null) {
        kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.internalNameByClassId(classId)
    } else {
        io.sentry.util.m_2.k(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
    }
    return internalName + "." + name
}
