// Short names of androidx.room.util (package e6) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package e6

// ---- Issue 3: short names joined (s16-short) ----
typealias d_2 = androidx.room.util.TableInfo.Index // room TableInfo.Index
