// Short names of com.google.zxing (zxing core, package ha) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package ha

// ---- Issue 3: short names joined (s16-short) ----
typealias a_2 = com.google.zxing.BarcodeFormat // zxing BarcodeFormat
