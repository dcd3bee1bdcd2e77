// Short names of kotlinx-io (package cf) joined to the real library classes (GUIDE rules 1-5).
package cf

typealias a_2 = kotlinx.io.Buffer // kotlinx-io Buffer (the argument of ktor CodecsKt's forEach lambda, forEach$lambda$11(Function1, Buffer))
typealias j_2 = kotlinx.io.Source // kotlinx-io Source (the argument of ktor RawWebSocketCommonKt's mask lambda, mask$lambda$2(int, Source, byte[]))
