/*
 * Ignores its first two arguments and emits HomeSections.sectionPlaceholder, except when flags and
 * 0x81 equals 128 and E() returns true, in which case it only calls W().
 */
package com.renvonex.app.ui.screens.home

import k1.*

object LazyItemsLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as k1.n_2
        val changedFlags = (p4 as Number).toInt()
        if ((changedFlags and 0x81) == 128 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            HomeSections.sectionPlaceholder(composer, 0)
        }
        return Unit
    }
}
