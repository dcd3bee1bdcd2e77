// Short names of javax.inject (as transport-runtime carries it, package wa) joined to the real classes (GUIDE rules 1-5).
@file:Suppress("unused")

package wa

typealias a_2 = javax.inject.Provider<*> // javax.inject Provider
