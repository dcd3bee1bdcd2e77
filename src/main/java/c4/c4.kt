// Short names of androidx.core.content.res (package c4) joined to the real library classes (GUIDE rules 1-5).
package c4

typealias l_2 = androidx.core.content.res.ResourcesCompat // core ResourcesCompat (its loadFont(context, id, TypedValue, style, callback, ...) call)
