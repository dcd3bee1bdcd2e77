// Short names of androidx.room.util (package e6) joined to the real library classes.
@file:Suppress("unused")

package e6

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias c_2 = androidx.room.util.TableInfo.ForeignKeyWithSequence // room TableInfo.ForeignKeyWithSequence (readForeignKeyFieldMappings)
// The restored call passes (from, to, id, sequence) by name; the library's constructor takes (id, sequence, from, to).
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal fun c_2(from: String, to: String, id: Int, sequence: Int): c_2 = androidx.room.util.TableInfo.ForeignKeyWithSequence(id, sequence, from, to)
