// Short names of kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve (package hd) joined to the real library classes.
@file:Suppress("unused")

package hd

typealias o_2 = kotlin.reflect.jvm.internal.impl.resolve.OverridingStrategy // kotlin-reflect OverridingStrategy (d = inheritanceConflict(overrider, descriptor))
