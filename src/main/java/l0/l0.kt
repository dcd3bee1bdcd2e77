// Short names of androidx.compose.foundation.pager (foundation) used by the restored code.
@file:Suppress("unused")

package l0

typealias x_2 = androidx.compose.foundation.pager.PagerState // foundation PagerState
typealias b_2 = androidx.compose.foundation.pager.PagerState // foundation DefaultPagerState (internal; its public type PagerState)
