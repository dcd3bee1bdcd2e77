// Short names of kotlinx.serialization (package ff) joined to the real library classes.
@file:Suppress("unused")

package ff

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias n_2 = kotlinx.serialization.json.internal.JsonException // serialization-json JsonException ("The suggested name '...' ... is already one of the names", JsonNamesMap)
