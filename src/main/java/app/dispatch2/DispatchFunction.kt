package app.dispatch2

// import androidx.datastore.preferences.protobuf.j1_2 (used by the commented library cases)
import androidx.lifecycle.viewModelScope

import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Message
import com.renvonex.app.ui.screens.home.Sector
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.GroupMemberInfo
import com.renvonex.app.viewmodel.GroupPreview
import com.renvonex.app.viewmodel.MessageSearchHit
import com.renvonex.app.viewmodel.SoftDeleteConversationContinuation
import com.renvonex.app.viewmodel.SolicitudesViewModel

import app.deeplink.DeepLinkUrls

// import app.dispatch2.d_2 (used by the commented library cases)
// import app.dispatch2.g_2 (used by the commented library cases)

// import java.io.IOException (used by the commented library cases)
// import java.util.Collections (used by the commented library cases)

// import vd.a1_2 (used by the commented library cases)
// import vd.u0_2 (used by the commented library cases)
// import vd.z0_2 (used by the commented library cases)

// import zb.c2_2 (used by the commented library cases)
// import zb.i0_2 (used by the commented library cases)
// import zb.p1_2 (used by the commented library cases)
// import zb.q1_2 (used by the commented library cases)
// import zb.s1_2 (used by the commented library cases)
import k1.*
import androidx.navigation.o

// Several lambda bodies merged into one class; caseIndex selects the body that invoke() runs.
class DispatchFunction(@JvmField val caseIndex: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Function0<Any?> {

    // Takes the two captured values in reverse order; the flag is not used.
    constructor(second: Any?, first: Any?, flag: Boolean, caseIndex: Int) : this(caseIndex, first, second)

    /**
     * Cases 1 to 8 and 16 are the app's own lambdas (the tree builds 6, 8 and 16). The
     * other kinds are library lambdas that R8 merged in; they stand as comments and, with any
     * caseIndex outside 0 to 27, answer Unit.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Case 0 is kotlin-reflect's annotation-instance toString lambda ("@" + class name + the values), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 0 -> {
        //     val annotationClass = arg1 as Class<*>
        //     val values = arg2 as Map<*, *>
        //     val builder = StringBuilder()
        //     builder.append('@')
        //     builder.append(annotationClass.canonicalName)
        //     // This produces "@" followed by the canonical name and the entries joined with ", "
        //     // between "(" and ")". A class with no canonical name appends "null".
        //     ab.q_2.H0(values.entries, builder, ", ", "(", ")", g_2.h, 48)
        //     builder.toString()
        // }
        1 -> {
            val hit = arg2 as MessageSearchHit
            androidx.navigation.t_2.o(
                arg1 as androidx.navigation.t_2,
                DeepLinkUrls.chatPath(hit.serviceId, hit.solicitudId, hit.otherUserId),
                null,
                6
            )
            Unit
        }
        2 -> {
            // The route is "group_chat/" followed by the group id. For id 42 that gives
            // "group_chat/42".
            androidx.navigation.t_2.o(arg1 as androidx.navigation.t_2, "group_chat/".plus((arg2 as GroupPreview).id), null, 6)
            Unit
        }
        3 -> {
            val model = arg1 as ChatListViewModel
            val conversation = arg2 as Conversation
            val otherUserId = conversation.otherUserId
            val serviceId = conversation.serviceId
            val solicitudId = conversation.solicitudId
            val state = model.uiState
            val current = state.value as ChatListState
            // This removes every conversation whose three ids all match, not just the first one.
            // An item that differs in any single id stays in the list.
            val remaining = (state.value as ChatListState).conversations.filterNot { item ->
                item.otherUserId == otherUserId && item.serviceId == serviceId && item.solicitudId == solicitudId
            }
            state.value = current.copy(conversations = remaining)
            // The soft delete is launched only after the list state has been replaced, so the row
            // disappears before that work runs. It uses the ids read at the start.
            le.d0_2.A(model.viewModelScope, null, null, SoftDeleteConversationContinuation(model, otherUserId, serviceId, solicitudId, null), 3)
            Unit
        }
        4 -> {
            val vm = arg1 as CreateGroupViewModel
            vm.toggleMember(arg2 as GroupMemberInfo)
            Unit
        }
        5 -> {
            (arg1 as Function1<Any?, Any?>).invoke(arg2 as Message)
            Unit
        }
        6 -> {
            // The route is "provider_profile/" followed by the given string.
            androidx.navigation.t_2.o(arg1 as androidx.navigation.t_2, "provider_profile/".plus(arg2 as String), null, 6)
            Unit
        }
        7 -> {
            val fn = arg1 as Function2<Any?, Any?, Any?>
            // The second argument is always false here.
            fn.invoke(arg2 as String, false)
            Unit
        }
        8 -> {
            (arg1 as SolicitudesViewModel).selectSolicitud(arg2 as String)
            Unit
        }
        // Case 9 is kotlin-reflect's built-ins lambda (the Function interface descriptor), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 9 -> {
        //     val owner = arg1 as ec.g_2
        //     val storage = arg2 as ud.k
        //     val module = owner.a_3
        //     val containingDeclaration = owner.b.invoke(module) as fc.l_2
        //     val supertypes = yf.l_2.N(module.k.e())
        //     // This is built as an ABSTRACT INTERFACE inside the declaration returned by owner.b
        //     // for this module.
        //     val descriptor = ic.k(containingDeclaration, ec.g_2.g, fc.b0_2.ABSTRACT, fc.g_2.INTERFACE, supertypes, storage)
        //     descriptor.v0(ec.a_2(storage, descriptor), ab.a0_2.h, null)
        //     descriptor
        // }
        // Case 10 is kotlin-reflect's built-ins lambda (the package fragment provider), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 10 -> {
        //     val builtIns: KotlinBuiltIns = arg1 as ec.k
        //     val storage = arg2 as ud.k
        //     val module = builtIns.k()
        //     val moduleProvider = d_2(builtIns, 2)
        //     ec.q_2(module, storage, moduleProvider)
        // }
        // Case 11 is kotlin-reflect's built-ins lambda (the kotlin.Function class lookup), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 11 -> {
        //     val settings = arg1 as ec.q_2
        //     val storage = arg2 as ud.k
        //     val module = settings.g().a
        //     val fqName = ec.g_2.h
        //     val sameModule = settings.g().a
        //     fc.y_2.f(module, fqName, u9.p_2(storage, sameModule)).k()
        // }
        // Case 12 is kotlin-reflect's Java class descriptor lambda (a child resolver context), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 12 -> {
        //     val outerScope = arg1 as LazyJavaClassDescriptor
        //     val classDescriptor = arg2 as fc.f_2
        //     val context = outerScope.q
        //     val components = context.h as rc.a_2
        //     val copiedComponents = rc.a_2(
        //         components.a, components.b, components.c, components.d, components.e, components.f,
        //         components.h, components.i, components.j, components.k, components.l, components.m,
        //         components.n, components.o, components.p, components.q, components.r, components.s,
        //         components.t, components.u, components.v, components.w
        //     )
        //     val resolverContext = context.i as rc.e_2
        //     val childContext = LazyJavaResolverContext(copiedComponents, resolverContext, context.j as Lazy<Any?>)
        //     val containingDeclaration = outerScope.i_4()
        //     val javaClass = outerScope.o
        //     LazyJavaClassDescriptor(childContext, containingDeclaration, javaClass, classDescriptor)
        // }
        // Case 13 is kotlin-reflect's type lambda (a simple type of the class's constructor), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 13 -> {
        //     val attributes = vd.h0_2.j
        //     val constructor = (arg2 as ic.h_2).p()
        //     val refiner = d_2(this, 8)
        //     // This type always has an empty argument list.
        //     vd.c_2.u(Collections.EMPTY_LIST, od.k(ud.k.e, refiner), attributes, constructor, false)
        // }
        // Case 14 is kotlin-reflect's overridden-descriptors lambda (each substituted), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 14 -> {
        //     val result = SmartList()
        //     for (overridden in (arg2 as ic.u_2).j() as Collection<fc.v_2>) {
        //         result.add(overridden.e_4(arg1 as u0_2))
        //     }
        //     result
        // }
        // Case 15 is kotlin-reflect's type-alias constructor lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 15 -> {
        //     val property = arg1 as ic.o0_2
        //     val original = arg2 as ic.i_2
        //     val storageManager = property.K
        //     val typeAlias = property.L
        //     val annotations = (original as e7.a_2).annotations
        //     val originalFunction = original as ic.u_2
        //     val kind = originalFunction.d()
        //     val source = (typeAlias as ic.n_2).m()
        //     val substituted: ic.u_2 = ic.o0_2(storageManager, typeAlias, original, property, annotations, kind, source)
        //     val typeAliasDescriptor = typeAlias as td.s_2
        //     // When F0() is null there is no substitutor, and this case returns null instead of a
        //     // descriptor.
        //     val substitutor = if (typeAliasDescriptor.F0() == null) null else u0_2.d(typeAliasDescriptor.G0())
        //     var result: Any? = null
        //     if (substitutor != null) {
        //         val receiver = originalFunction.q
        //         val dispatchReceiver = if (receiver == null) null else receiver.e(substitutor)
        //         val contextReceivers = originalFunction.f0()
        //         val substitutedReceivers = ArrayList<Any?>(ab.s_2.e0(contextReceivers, 10))
        //         for (parameter in contextReceivers as Iterable<ic.v_2>) {
        //             substitutedReceivers.add(parameter.e(substitutor))
        //         }
        //         val typeAliasImpl = typeAlias as ic.f_2
        //         val typeParameters = typeAliasImpl.n()
        //         val valueParameters = property.Q()
        //         val returnType = property.n!!
        //         // The substituted function is always given FINAL modality, with the type alias's
        //         // type parameters and the property's value parameters and return type.
        //         substituted.K0(null, dispatchReceiver, substitutedReceivers, typeParameters, valueParameters, returnType, fc.b0_2.FINAL, typeAliasImpl.m)
        //         result = substituted
        //     }
        //     result
        // }
        16 -> {
            (arg2 as k1.c1<Any?>).value = (arg1 as Sector).id
            Unit
        }
        // Case 17 is kotlin-reflect's class lookup lambda (the class by its id), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 17 -> {
        //     val context = arg1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
        //     val classId = arg2 as pc.b_2
        //     (context.h as rc.a_2).o.h().i(classId.a).k()
        // }
        // Case 18 is kotlin-reflect's annotations lambda (the Java annotations resolved), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 18 -> {
        //     val context = arg1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
        //     val annotations = (arg2 as fc.h_2).annotations
        //     (context.h as rc.a_2).q.b((context.k_2 as Lazy<Any?>).value as oc.u_2, annotations)
        // }
        // Case 19 is kotlin-reflect's annotations lambda (the Java annotations resolved), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 19 -> {
        //     val context = arg1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
        //     val annotations = arg2 as Annotations
        //     (context.h as rc.a_2).q.b((context.k_2 as Lazy<Any?>).value as oc.u_2, annotations)
        // }
        // Case 20 is kotlin-reflect's Java type-parameter descriptor lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 20 -> {
        //     val context = arg1 as rc.d_2
        //     val typeParameter = arg2 as lc.x_2
        //     sc.s_2(context.a, typeParameter)
        // }
        // Case 21 is kotlin-reflect's deserialized annotations lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 21 -> {
        //     val deserializer = arg1 as rd.e0_2
        //     val proto = arg2 as ProtoBuf.Type
        //     val deserializationContext = deserializer.a
        //     (deserializationContext.a as rd.k).e.a(proto, deserializationContext.b as bd.f_2)
        // }
        // Case 22 is kotlin-reflect's Java package lookup lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 22 -> {
        //     val context = arg1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
        //     val packageFragment = arg2 as LazyJavaPackageScope
        //     val finder = (context.h as rc.a_2).b
        //     val packageFqName = packageFragment.o.l
        //     // This case always returns null.
        //     null
        // }
        // Case 23 is kotlin-reflect's deserialized class member lambda, merged in by R8; private to that library, built only by
        // its own restored code (DispatchFunction(23, ...) in ProfileSettingsGroupA, out of the build).
        // Its restored body stands as a comment:
        // 23 -> {
        //     val descriptor = arg1 as td.h_2
        //     val proto = arg2 as ProtoBuf.EnumEntry
        //     ab.q_2.i1((descriptor.s.a as rd.k).e.m(descriptor.C, proto))
        // }
        // Case 24 is kotlin-reflect's lazy type lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 24 -> {
        //     val type = (arg2 as vd.y_2).j.invoke() as yd.d_2
        //     type as vd.w_2
        // }
        // Case 25 is kotlin-reflect's refined supertypes lambda, merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 25 -> {
        //     val constructor = arg1 as wd.i_2
        //     val refiner = arg2 as wd.f_2
        //     // A null supertype list is treated as empty, which gives an empty result.
        //     val supertypes = ((constructor.e as Lazy<Any?>).value as List<*>?) ?: emptyList<Any?>()
        //     val result = ArrayList<Any?>(ab.s_2.e0(supertypes, 10))
        //     for (supertype in supertypes) {
        //         result.add((supertype as z0_2).C0(refiner))
        //     }
        //     result
        // }
        // Case 26 is OkHttp's HTTP/2 reader loop (Http2Connection.ReaderRunnable), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 26 -> {
        //     val connection = arg2 as xf.q_2
        //     val reader = arg1 as xf.u_2
        //     // Both codes start as INTERNAL_ERROR, so an exception other than IOException still
        //     // reaches the finally block with INTERNAL_ERROR reported for the connection and its
        //     // streams.
        //     var connectionErrorCode = xf.c_2.INTERNAL_ERROR
        //     var streamErrorCode = xf.c_2.INTERNAL_ERROR
        //     var errorException: IOException? = null
        //     try {
        //         // The first read is called with true and must succeed. If it fails, the
        //         // IOException below turns into PROTOCOL_ERROR for both codes.
        //         if (!reader.e(true, this)) {
        //             throw IOException("Required SETTINGS preface not received")
        //         }
        //         while (reader.e(false, this)) {
        //             // keeps reading frames until the stream ends
        //         }
        //         // These are reached only when the read loop ends without an exception. The
        //         // connection gets NO_ERROR and its streams get CANCEL.
        //         connectionErrorCode = xf.c_2.NO_ERROR
        //         streamErrorCode = xf.c_2.CANCEL
        //     } catch (e: IOException) {
        //         errorException = e
        //         connectionErrorCode = xf.c_2.PROTOCOL_ERROR
        //         streamErrorCode = xf.c_2.PROTOCOL_ERROR
        //     } finally {
        //         // This runs on every exit path. The connection always learns the final codes and
        //         // any IOException, and the reader is always passed to closeQuietly afterwards.
        //         connection.e(connectionErrorCode, streamErrorCode, errorException)
        //         reader.closeQuietly()
        //     }
        //     Unit
        // }
        // Case 27 is kotlin-reflect's member lookup by JVM signature (KDeclarationContainerImpl), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // 27 -> {
        //     val container = arg1 as i0_2
        //     val name = arg2 as String
        //     val owner = container.n
        //     val signature = container.o
        //     val members: Iterable<*>
        //     val matching: ArrayList<Any?>
        //     // "<init>" selects constructors from owner.o(). Any other name looks up members of
        //     // that name through owner.p.
        //     if (name == "<init>") {
        //         members = ab.q_2.i1(owner.o() as Iterable<*>)
        //         matching = ArrayList()
        //         for (candidate in members) {
        //             val constructor = candidate as fc.k
        //             val jvmSignature: String
        //             // For these constructors the JVM signature must pass both checks against
        //             // "constructor-impl" and ")V", or an IllegalArgumentException is thrown. The
        //             // trailing "V" is then replaced by the class descriptor, so
        //             // "constructor-impl(I)V" becomes "constructor-impl(I)" followed by dd.b_2.b of
        //             // the class id.
        //             if (constructor.u()) {
        //                 val declaration = constructor.i()
        //                 if (hd.h_2.d(declaration)) {
        //                     val constructorSignature = c2_2.c(constructor).G()
        //                     if (!constructorSignature.startsWith("constructor-impl", false) || !constructorSignature.endsWith(")V", false)) {
        //                         throw IllegalArgumentException("Invalid signature of $constructor: $constructorSignature")
        //                     }
        //                     val withoutReturnType = constructorSignature.removeSuffix("V")
        //                     val classId = DescriptorUtilsKt.getClassId(constructor.i())!!
        //                     jvmSignature = withoutReturnType + dd.b_2.b(classId.b())
        //                 } else {
        //                     jvmSignature = c2_2.c(constructor).G()
        //                 }
        //             } else {
        //                 jvmSignature = c2_2.c(constructor).G()
        //             }
        //             if (jvmSignature == signature) {
        //                 matching.add(candidate)
        //             }
        //         }
        //     } else {
        //         members = owner.p(ed.g_2.e(name)) as Iterable<*>
        //         matching = ArrayList()
        //         for (candidate in members) {
        //             if (c2_2.c(candidate as fc.v_2).G() == signature) {
        //                 matching.add(candidate)
        //             }
        //         }
        //     }
        //     // Exactly one match is required. Zero matches and several matches both throw, and the
        //     // message lists every member that was looked at.
        //     if (matching.size != 1) {
        //         val membersText = ab.q_2.I0(members, "\n", null, null, zb.b_2.q, 30)
        //         val sb = StringBuilder("Function '")
        //         sb.append(name)
        //         sb.append("' (JVM signature: ")
        //         sb.append(signature)
        //         sb.append(") not resolved in ")
        //         sb.append(owner)
        //         sb.append(':')
        //         // An empty member list gives the text " no members found" instead of a blank
        //         // listing.
        //         val details = if (membersText.isEmpty()) " no members found" else "\n" + membersText
        //         sb.append(details)
        //         throw le.c0_2(sb.toString())
        //     }
        //     ab.q_2.X0(matching) as fc.v_2
        // }
        // The else branch is kotlin-reflect's KType arguments lambda (KTypeImpl.arguments), merged in by R8; private to that library, no caller in the tree builds it.
        // Its restored body stands as a comment:
        // else -> {
        //     val type = arg1 as s1_2
        //     val computeJavaType = arg2 as Function0<*>?
        //     val arguments = type.h.v0()
        //     // A type with no arguments returns an empty list and never builds the
        //     // parameterized-type lookup.
        //     if (arguments.isEmpty()) {
        //         emptyList<Any?>()
        //     } else {
        //         // This is built once here and shared by the Java type lookup of every argument
        //         // below.
        //         val parameterizedTypeArguments = j4.c_2.u(LazyThreadSafetyMode.PUBLICATION, p1_2(type, 1))
        //         val result = ArrayList<Any?>(ab.s_2.e0(arguments, 10))
        //         var index = 0
        //         for (element in arguments) {
        //             val nextIndex = index + 1
        //             // index can only be negative after Int overflow. In that case ab.r_2.d0 is
        //             // called and a NullPointerException is thrown.
        //             if (index < 0) {
        //                 ab.r_2.d0()
        //                 throw NullPointerException()
        //             }
        //             val projection = element as vd.o0_2
        //             val typeProjection: KTypeProjection
        //             // When c() is true, the shared KTypeProjection.STAR value is used and no Java type is
        //             // computed for that argument.
        //             if (projection.c()) {
        //                 typeProjection = KTypeProjection.STAR
        //             } else {
        //                 val argumentType = projection.b()
        //                 // A Java type is attached only when computeJavaType was supplied, and it
        //                 // is looked up by this argument's position.
        //                 val javaType = if (computeJavaType == null) null else q1_2(type, index, parameterizedTypeArguments)
        //                 val argumentKType = s1_2(argumentType, javaType)
        //                 // Each of the three variances maps to its own projection kind. Any other
        //                 // value throws j1_2.
        //                 typeProjection = when (projection.a()) {
        //                     a1_2.INVARIANT -> io.sentry.util.m_2.t(argumentKType)
        //                     a1_2.IN_VARIANCE -> KTypeProjection(KVariance.IN, argumentKType)
        //                     a1_2.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, argumentKType)
        //                     else -> throw j1_2()
        //                 }
        //             }
        //             result.add(typeProjection)
        //             index = nextIndex
        //         }
        //         result
        //     }
        // }
        else -> Unit
    }
}
