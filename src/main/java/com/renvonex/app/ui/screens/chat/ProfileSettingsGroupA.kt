/*
 * Implements one Function1 whose body is chosen by branch, with target and source fixed at
 * construction and arg supplied on each call. Most branches read arg as an index into the source
 * list and hand that element to the target callback. Other branches handle key events that update
 * a Boolean state, store a string and raise a flag, or remove a job from a list under a lock. The
 * remaining branches resolve a class or enum-entry descriptor by name and return null when nothing
 * matches. The secondary constructor fixes branch 17, and its Boolean argument is not stored.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.ui.components.DeferredActionFunction
import com.renvonex.app.ui.screens.red.RedLambda2
import androidx.compose.runtime.MutableState
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass

/** Lambdas agrupadas: `branch` elige el cuerpo; `target` y `source` son los valores capturados. */
class ProfileSettingsGroupA(val branch: Int, val target: Any?, val source: Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /** Manejo de teclas: ejecuta `titleState` al confirmar y siempre limpia `confirmState`. */
    constructor(titleState: DeferredActionFunction, hasPerson: Boolean, confirmState: MutableState<Any?>) : this(17, titleState, confirmState)

    /**
     * The result depends on the branch. Index branches return the callback's result, branches 8,
     * 19 and 20 return Unit, and the key branches return a Boolean. The name branches return a
     * descriptor, a list, or null. Any branch number outside 0–28 falls into the final else
     * branch, and a target or source of the wrong type throws ClassCastException at its cast.
     */
    override operator fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            // toInt truncates any Number, so 2.9 selects index 2. An index that is negative or
            // past the end makes l[index] throw IndexOutOfBoundsException.
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            // The callback's return value becomes invoke's return value.
            action.invoke(comp)
        }
        // Uses the same indexed lookup as branch 0 but expects an a0.w_2 target. Branches 3–6
        // repeat this pattern.
        1 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.w_2
            action.invoke(comp)
        }
        2 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        3 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.w_2
            action.invoke(comp)
        }
        4 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.w_2
            action.invoke(comp)
        }
        5 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.w_2
            action.invoke(comp)
        }
        6 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.w_2
            action.invoke(comp)
        }
        7 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        8 -> {
            // arg must be a String. The value is written to the target state before
            // updateFlagState marks the source state true, and the branch returns Unit.
            val value = arg as String
            val s = target as MutableState<Any?>
            s.value = value
            val u = source as MutableState<Any?>
            ProfileSettingsKtProfileSettingsGroupE.updateFlagState(u, true)
            Unit
        }
        // Branches 9–12 repeat branch 0 with a ChatListItemLambda target.
        9 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        10 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        11 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        12 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as ChatListItemLambda
            action.invoke(comp)
        }
        // Branches 13, 14 and 16 hand the element to a RedLambda2.
        13 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as RedLambda2
            action.invoke(comp)
        }
        14 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as RedLambda2
            action.invoke(comp)
        }
        15 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as a0.h2_2
            // This is the only index branch that passes both the index and the element, in that
            // order.
            action.invoke(index, comp)
        }
        16 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as RedLambda2
            action.invoke(comp)
        }
        17 -> {
            // The key is taken from the event's a property. The branch reads the Boolean state in
            // source and the deferred action in target.
            val key = (arg as androidx.compose.ui.input.key.KeyEvent).a
            val u = source as MutableState<Boolean?>
            val action = target as DeferredActionFunction
            // The action runs only when G returns 1 and at least one of the two following checks
            // passes. Any other event skips the action.
            if (androidx.glance.appwidget.protobuf.h1_2.G(key) == 1 &&
                (g1.a4_2.b(key) || n2.a_2.a(j0.f_2.e(key.keyCode), n2.a_2.j))
            ) {
                action.invoke()
            }
            // The confirm state is reset to false whether or not the action ran. The same FALSE is
            // returned.
            val value = java.lang.Boolean.FALSE
            u.value = value
            value
        }
        18 -> {
            val key = (arg as androidx.compose.ui.input.key.KeyEvent).a
            val u = source as MutableState<Boolean?>
            val action = target as g1.rb_2
            // The key is read but unused. The state is cleared only when action.b() is false, and
            // the branch returns false in every case.
            if (!action.b()) {
                u.value = false
            }
            false
        }
        19 -> {
            val argv = arg as fc.d_2
            val receiver = target as kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy
            val tgt = source as fc.d_2
            // The source is passed first and arg second, so swapping target and source at
            // construction changes which object receives d.
            receiver.d(tgt, argv)
            Unit
        }
        20 -> {
            val r = target as c6.f_2
            // The lock object is r.b. arg is ignored, and the job to drop is the captured source.
            val lock = r.b
            val tag = source as kotlinx.coroutines.Job
            synchronized(lock) {
                (r.c as ArrayList<Any?>).remove(tag)
            }
            Unit
        }
        // Branches 21 and 22 hand the element to an l7.j_2.
        21 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as l7.j_2
            action.invoke(comp)
        }
        22 -> {
            val index = (arg as Number).toInt()
            val l = source as kotlin.collections.List<*>
            val comp = l[index]
            val action = target as l7.j_2
            action.invoke(comp)
        }
        23 -> {
            val index = (arg as Number).toInt()
            // Unlike the other index branches, the source must be an ArrayList, so any other List
            // implementation fails this cast.
            val l = source as kotlin.collections.ArrayList<*>
            val comp = l[index]
            val action = target as l7.j_2
            action.invoke(comp)
        }
        24 -> {
            val key = (arg as androidx.compose.ui.input.key.KeyEvent).a
            val r = target as p0.r0_2
            // All three conditions must hold. When they do, sf.g(null) is called and true is
            // returned; otherwise false is returned and sf is never cast.
            if (r.a() == p0.g0_2.Selection && key.keyCode == 4 &&
                androidx.glance.appwidget.protobuf.h1_2.G(key) == 1
            ) {
                val sf = source as a1.o1_2
                sf.g(null)
                true
            } else false
        }
        25 -> {
            val key = (arg as androidx.compose.ui.input.key.KeyEvent).a
            val sf = target as androidx.compose.ui.focus.FocusManager
            val device = key.device
            var handled = false
            // Handling requires a non-null device that supports source 513 and is not virtual, a G
            // result of 2, and an event source other than 257. If any of these fails, handled
            // stays false.
            if (device != null && device.supportsSource(513) && !device.isVirtual &&
                androidx.glance.appwidget.protobuf.h1_2.G(key) == 2 && key.source != 257
            ) {
                // Key codes 19–22 each call f with a different argument and return its result.
                if (p0.n0_2.j(19, key)) handled = (sf as b2.o_2).f(5)
                else if (p0.n0_2.j(20, key)) handled = (sf as b2.o_2).f(6)
                else if (p0.n0_2.j(21, key)) handled = (sf as b2.o_2).f(3)
                else if (p0.n0_2.j(22, key)) handled = (sf as b2.o_2).f(4)
                else if (p0.n0_2.j(23, key)) {
                    // Key 23 calls b on sf2.c when that value is present. It reports the event
                    // handled even when c is null.
                    val sf2 = source as p0.r0_2
                    val o = sf2.c
                    if (o != null) (o as w2.r1_2).b()
                    handled = true
                }
            }
            handled
        }
        26 -> {
            // Resolves name in three tiers. A name in the inner-class set becomes a runtime class
            // descriptor, a name in the generated set yields the single generated class, and any
            // other name is looked up in the field map for an enum entry. If every tier fails,
            // null is returned.
            val contextReceiver = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
            val outClass_ = source as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
            val name = arg as ed.g_2
            val innerClassNames = contextReceiver.r
            val desc = contextReceiver.n
            var result: Any? = null
            if (name in (innerClassNames.invoke() as kotlin.collections.Set<*>)) {
                val finder = (outClass_.h as kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents).b
                val cid = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getClassId(desc)!!
                val nestedClassId = cid.d(name)
                val packageFqName = nestedClassId.a
                // replace turns a nested name such as "Outer.Inner" into "Outer$Inner" for class
                // lookup. The package prefix and a dot are added only when packageFqName.d() is
                // false.
                val relativeName = nestedClassId.b.b().replace('.', '$')
                val lookupClass = io.sentry.util.c_2.z(
                    if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName,
                    finder.a
                )
                // If the class lookup returns nothing, result stays null.
                val runtimeDescriptor = if (lookupClass != null) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(lookupClass) else null
                if (runtimeDescriptor != null) {
                    result = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(outClass_, desc, runtimeDescriptor, null)
                }
            } else if (name in (contextReceiver.s.invoke() as kotlin.collections.Set<*>)) {
                val generated = yf.l_2.t()
                val classes = yf.l_2.m(generated)
                // A count of 0 gives null and a count of 1 gives that class. Two or more throw,
                // naming the classes in the message.
                val count = classes.a()
                if (count != 0) {
                    if (count != 1) {
                        throw IllegalStateException("Multiple classes with same name are generated: $classes")
                    }
                    result = ab.q_2.X0(classes) as fc.f_2
                }
            } else {
                // A name missing from the map gives null, so only names present in map t produce
                // an enum entry descriptor.
                val javaClass = (contextReceiver.t.invoke() as kotlin.collections.Map<*, *>)[name] as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField?
                if (javaClass != null) {
                    val components = outClass_.h as kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
                    val storage = components.a
                    // The entries value is wrapped by ud.i_2 with the storage manager, and that
                    // lazy value is passed to the descriptor.
                    val enumEntries = sc.l_2(contextReceiver, 2)
                    val storageManager = storage as ud.k
                    val lazyValue = ud.i_2(storageManager, enumEntries)
                    result = EnumEntrySyntheticClassDescriptor.create(
                        components.a, contextReceiver.n, name, lazyValue,
                        j0.o_2.H(outClass_, javaClass), components.j.a(javaClass)
                    )
                }
            }
            result
        }
        27 -> {
            val owner: DeclarationDescriptorImpl = target as SimpleFunctionDescriptorImpl
            val proto = source as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
            val name = arg as ed.g_2
            // When the owner's own name matches, a one-element list holding the owner is returned.
            // Otherwise the results of N and O for that name are combined by S0.
            if (owner.getName() == name) listOf(owner) else ab.q_2.S0(proto.N(name), proto.O(name))
        }
        // Looks up the requested class in this package. It first tries a Kotlin binary class,
        // found either from the request's Java class or from the class id. If that gives no
        // descriptor, it may fall back to a descriptor built from the Java class.
        28 -> {
            val outer_ = target as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
            val outClass_ = source as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
            val components = outClass_.h as kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
            val request = arg as sc.t_2
            val packageFragment = outer_.o
            val packageFqName = packageFragment.l
            val requestName = request.a
            val classId = ed.b_2(packageFqName, requestName)
            var javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass? = request.b
            val kotlinResult: rd.m_2?
            if (javaClass != null) {
                val finder = components.c
                val metadataVersion = outer_.w()
                val classFqName = javaClass.c()
                kotlinResult = if (classFqName != null) {
                    val lookupClass = io.sentry.util.c_2.z(classFqName.b(), finder.a)
                    if (lookupClass != null) {
                        val binaryClass = io.sentry.util.d_2.o(lookupClass)
                        if (binaryClass != null) rd.m_2(binaryClass, 14) else null
                    } else null
                } else null
            } else {
                kotlinResult = components.c.a(classId, outer_.w())
            }
            val kotlinClass = if (kotlinResult != null) kotlinResult.i as ReflectKotlinClass else null
            val kotlinClassId = if (kotlinClass != null) lc.c_2.a(kotlinClass.a) else null
            var result: Any? = null
            // A Kotlin class whose id fails this check ends the search, and null is returned.
            if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                var lookup: io.sentry.util.b_2 = sc.v_2.a
                if (kotlinClass != null) {
                    // Only the CLASS header kind is deserialized. Any other kind selects w_2,
                    // which makes the branch return null.
                    if (kotlinClass.b.c == kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind.CLASS) {
                        val deserializer = (outer_.b.h as kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents).d
                        val classData = deserializer.f(kotlinClass)
                        val descriptor = if (classData == null) null
                        else deserializer.c().t.a(lc.c_2.a(kotlinClass.a), classData)
                        // If the deserialized descriptor is null, lookup stays v_2, and the Java
                        // fallback below is used.
                        if (descriptor != null) {
                            lookup = sc.u_2(descriptor)
                        }
                    } else {
                        lookup = sc.w_2.a
                    }
                }
                // A u_2 lookup returns its descriptor and a w_2 lookup returns null. A v_2 lookup
                // continues to the Java fallback, and any other type throws.
                if (lookup is sc.u_2) {
                    result = lookup.a
                } else if (lookup !is sc.w_2) {
                    if (lookup !is sc.v_2) {
                        throw androidx.datastore.preferences.protobuf.j1_2()
                    }
                    // If the request carried no Java class, one is found from the class id. The
                    // name is built the same way as in branch 26.
                    if (javaClass == null) {
                        val finder = components.b
                        val outerFqName = classId.a
                        val relativeName = classId.b.b().replace('.', '$')
                        val lookupClass = io.sentry.util.c_2.z(
                            if (!outerFqName.d()) outerFqName.b() + "." + relativeName else relativeName,
                            finder.a
                        )
                        javaClass = if (lookupClass != null) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass(lookupClass) else null
                    }
                    if (kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind.BINARY == null) {
                        val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                            .append(javaClass).append("\nClassId: ").append(classId)
                            .append("\nfindKotlinClass(JavaClass) = ")
                        val finder = components.c
                        val metadataVersion = outer_.w()
                        val classFqName = javaClass!!.c()
                        val lookupClass = if (classFqName != null) io.sentry.util.c_2.z(classFqName.b(), finder.a) else null
                        val binaryClass = if (lookupClass != null) io.sentry.util.d_2.o(lookupClass) else null
                        val found = if (binaryClass != null) rd.m_2(binaryClass, 14) else null
                        val message = builder.append(if (found != null) found.i as ReflectKotlinClass else result)
                            .append("\nfindKotlinClass(ClassId) = ").append(j0.f_2.n(components.c, classId, outer_.w()))
                            .append('\n').toString()
                        throw IllegalStateException(message)
                    }
                    if (javaClass != null) {
                        val javaFqName = javaClass.c()
                        // The Java descriptor is created only when the class's name is present,
                        // d() is false, and e() equals this package's name. A class from another
                        // package yields null.
                        if (javaFqName != null && !javaFqName.d() && javaFqName.e() == packageFragment.l) {
                            result = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor(outClass_, packageFragment, javaClass, null)
                        }
                    }
                }
            }
            result
        }
        else -> {
            // Looks up name in the entry map h. A missing entry returns null.
            val outer_ = target as z6.i_2
            val outClass_ = source as DeserializedClassDescriptor
            val context = outClass_.s
            val name = arg as ed.g_2
            val entry = (outer_.h as LinkedHashMap<*, *>)[name] as kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry?
            if (entry != null) {
                // The descriptor uses the lazy value j and annotations built by
                // DispatchFunction(23) from this class and the entry.
                EnumEntrySyntheticClassDescriptor.create(
                    (context.a as rd.k).a, outClass_, name, outer_.j as NotNullLazyValue<*>,
                    DeserializedAnnotations((context.a as rd.k).a, app.dispatch2.DispatchFunction(23, outClass_, entry)), fc.q0_2.a
                )
            } else null
        }
    }
}
