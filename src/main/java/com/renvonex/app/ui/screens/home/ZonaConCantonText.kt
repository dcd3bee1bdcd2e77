package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.RedBarrios

/**
 * A zone's name with its canton, as a text (kind 4 of home's restored ScreenContentLambda, which is out; the zone
 * picker of deals' DealsLambda kind 5 names it so): RedBarrios.distritoConCanton(paraMostrar(zona), canton).
 */
class ZonaConCantonText(private val kind: Int, private val zona: Any?, private val canton: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        if (((changed as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            app.tasks.ib_2.b(
                RedBarrios.distritoConCanton(RedBarrios.paraMostrar(zona as kotlinx.serialization.json.c_2), canton as String),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFFE,
            )
        }
        return Unit
    }
}
