// Short names of kotlinx.serialization.modules (package pf) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package pf

typealias b_2 = kotlinx.serialization.modules.SerializersModule // serialization SerializersModule
