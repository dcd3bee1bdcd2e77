package com.renvonex.app.data

import androidx.compose.runtime.Composer

/** The restored code's outlined Composer group switches. */
object ComposerGroups {
    /**
     * Ends the current group (a node when [isNode]), starts the replace group [key] and answers whether [value]
     * changed: the step between two remembered values keyed on the same object.
     */
    @JvmStatic
    fun switchGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
