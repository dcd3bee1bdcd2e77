@file:JvmName("ProtocolShortNames")

package io.sentry.protocol

// Short names of the Sentry SDK protocol classes (sentry 8.12.0).

typealias d0_2 = User // sentry protocol User ("user.json" in the scope cache)
typealias c_2 = Contexts // sentry protocol Contexts ("contexts.json" in the scope cache)
