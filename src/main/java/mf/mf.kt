// Short names of kotlinx.serialization.json.internal (kotlinx-serialization-json, package mf) joined to the real members
// (GUIDE rules 1-5).
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package mf

import kotlinx.serialization.json.internal.printQuoted

// serialization-json StringOpsKt: a = StringBuilder.printQuoted(value) (JsonObject.toString's quoted key); the restored call
// passes (key, builder)
internal object q0_2 { fun a(value: String, builder: StringBuilder) = builder.printQuoted(value) }
