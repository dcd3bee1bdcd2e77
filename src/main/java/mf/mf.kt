// Short names of kotlinx.serialization.json.internal (kotlinx-serialization-json, package mf) joined to the real members
// (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mf

import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.json.internal.namingStrategy

// serialization-json StringOpsKt: a = StringBuilder.printQuoted(value) (JsonObject.toString's quoted key); the restored call
// passes (key, builder)
internal object q0_2 { fun a(value: String, builder: StringBuilder) = builder.printQuoted(value) }

// serialization-json JsonNamesMapKt: p = SerialDescriptor.namingStrategy(json) (buildDeserializationNamesMap's first
// call, (descriptor, json); its JsonNames loop follows in ActionRunner kind 22)
internal object x_2 {
    fun p(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, json: kotlinx.serialization.json.Json) =
        descriptor.namingStrategy(json)
}
