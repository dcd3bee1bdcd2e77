// The restorer's readable names in package pager (foundation pager).
@file:Suppress("unused")

package pager

typealias PagerScrollState = androidx.compose.foundation.pager.PagerState // foundation PagerState
typealias Pager = androidx.compose.foundation.pager.PagerState // foundation PagerState
