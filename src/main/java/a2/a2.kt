// Short names of package a2 joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package a2

// ---- Issue 3: short names joined (s16-sa) ----
typealias f_2 = androidx.compose.ui.draw.CacheDrawScope // ui CacheDrawScope (drawWithCache's receiver: cacheParams, density, onDrawBehind)
