// Short names of package c6 joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package c6

typealias o_2 = androidx.sqlite.db.SupportSQLiteQuery // sqlite SupportSQLiteQuery (room DBUtil.query(db, sqLiteQuery, maybeCopy))

// room RoomDatabase.query(SupportSQLiteQuery) (the one-value form: no CancellationSignal), as DBUtil.query calls it
fun androidx.room.RoomDatabase.m(query: o_2): android.database.Cursor = this.query(query)
