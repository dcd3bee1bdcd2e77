// Short names of com.google.zxing (zxing core, package ha) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package ha

typealias a_2 = com.google.zxing.BarcodeFormat // zxing BarcodeFormat
