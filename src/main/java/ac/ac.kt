// Short names that the restored code uses in package ac. ac.e_2 is the app's own R8-merged
// Function0 dispatcher moved into this package: kind 23 (DeserializedClassDescriptor, zc.s_2) and kind 8
// (SolicitudesViewModel, String) match app.dispatch2.DispatchFunction's (kind, arg1, arg2) form.
@file:Suppress("unused")

package ac

typealias e_2 = app.dispatch2.DispatchFunction // app.dispatch2.DispatchFunction

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias i_2 = kotlin.reflect.jvm.internal.calls.Caller<*> // kotlin-reflect Caller (checkArguments: "Callable expects N arguments, but M were provided.")
