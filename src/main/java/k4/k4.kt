// Short names of androidx.core.view (package k4) joined to the real library classes (GUIDE rules 1-5).
package k4

// core NestedScrollingParent2 (j_2.h = onNestedPreScroll(target, dx, dy, consumed, type), j_2.a = onNestedScroll(target, dxC, dyC, dxU, dyU, type))
typealias j_2 = androidx.core.view.NestedScrollingParent2
// core NestedScrollingParent3 (k.g = onNestedScroll(target, dxC, dyC, dxU, dyU, type, consumed))
typealias k = androidx.core.view.NestedScrollingParent3
