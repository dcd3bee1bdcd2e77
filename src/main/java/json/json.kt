// The restorer's readable package `json`: kotlinx-serialization-json.
package json

typealias ObjectBuilder = kotlinx.serialization.json.JsonObjectBuilder // kotlinx.serialization.json JsonObjectBuilder
