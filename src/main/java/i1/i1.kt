// Short names of androidx.compose.material3.pulltorefresh (package i1) joined to the real library classes (GUIDE rules 1-5).
@file:Suppress("unused")

package i1

typealias p_2 = androidx.compose.material3.pulltorefresh.PullToRefreshState // material3 PullToRefreshState

typealias h_2 = androidx.compose.material3.pulltorefresh.PullToRefreshDefaults // material3 PullToRefreshDefaults (a = the object; a(...) = Indicator(state, isRefreshing, modifier, containerColor, color, threshold))
