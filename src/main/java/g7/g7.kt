// Short names of Volley (com.android.volley, package g7) joined to the real library classes.
@file:Suppress("unused")

package g7

typealias e_2 = com.android.volley.Header // volley Header (a = getName, b = getValue)
typealias g_2 = com.android.volley.NetworkResponse // volley NetworkResponse (built by NetworkUtility.getNotModifiedNetworkResponse)
typealias l_2 = com.android.volley.Request<*> // volley Request (cacheEntry = getCacheEntry)
typealias u_2 = com.android.volley.VolleyLog // volley VolleyLog (c = v(String, Object...))
