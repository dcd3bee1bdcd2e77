/*
 * Adapts a FeedAd to a three-argument function. invoke casts the second argument to k1.n_2 and the
 * third to a Number of changed bits. It then either calls W() on the composer or renders
 * FeedAdFullBleed for the stored ad, and returns Unit. Every caseIndex takes the same path.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.viewmodel.FeedAd
import k1.*

class FeedAdItemContent(
    @JvmField val feedAd: FeedAd,
    @JvmField val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composerNode = composer as k1.n_2
                val changedFlags = (changed as Number).toInt()
                // Example: changed = 16 gives 16 and 0x11 = 16, so W() runs when E() is true. A
                // value such as 0 or 17 fails the mask test and always reaches FeedAdFullBleed.
                if ((changedFlags and 0x11) == 16 && (composerNode as k1.s_2).E()) {
                    (composerNode as k1.s_2).W()
                } else {
                    FeedAdFullBleed(feedAd, composerNode, 0)
                }
                return Unit
            }
            else -> {
                val composerNode = composer as k1.n_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerNode as k1.s_2).E()) {
                    (composerNode as k1.s_2).W()
                } else {
                    FeedAdFullBleed(feedAd, composerNode, 0)
                }
                return Unit
            }
        }
    }
}
