// Short names of androidx.datastore.core (package u4) joined to the real library classes (GUIDE rules 1-5).
package u4

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias i_2 = androidx.datastore.core.Message.Update<*> // datastore-core Message.Update (b = ack; "DataStore scope was cancelled before updateData could complete")
