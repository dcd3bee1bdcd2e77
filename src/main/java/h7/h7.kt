// Short names of Volley's toolbox (com.android.volley.toolbox, package h7) joined to the real library classes.
@file:Suppress("unused")

package h7

typealias a_2 = com.android.volley.toolbox.ByteArrayPool // volley ByteArrayPool (a = getBuf, b = returnBuf)
typealias f_2 = com.android.volley.toolbox.PoolingByteArrayOutputStream // volley PoolingByteArrayOutputStream(pool, size)
