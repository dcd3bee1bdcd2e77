// Short names of androidx.sqlite.db (package k6) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package k6

typealias c_2 = androidx.sqlite.db.SupportSQLiteDatabase // sqlite SupportSQLiteDatabase
