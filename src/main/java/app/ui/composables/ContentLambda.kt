/*
 * Acts as a three-argument composable function object whose kind picks the branch in invoke. Kind
 * 0 takes a Modifier and a ComposerImpl, remembers a DrawHandleLambda built from the current
 * selection handle color, action and enabled, and passes it with the modifier to a_2.b. Every
 * other kind takes a LazyItemScope, a Composer and change flags, and either skips or calls a_2.k
 * with enabled and action.
 */
package app.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import ui.Modifier
import k1.*

class ContentLambda(
    val enabled: Boolean,
    val action: () -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    // The secondary constructor takes action first and always selects kind 0.
    constructor(action: () -> Unit, enabled: Boolean) : this(enabled, action, 0)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(-196777734)
                val handleColor = (composer.consume(LocalSelectionColors) as SelectionColors).handleColor
                // Plain or, not ||, makes each changed call run and record its value even after an
                // earlier one already reported a change.
                val invalid = composer.changed(handleColor) or composer.changed(action) or composer.changed(enabled)
                var drawBlock = composer.rememberedValue()
                // ComposerDefaults.Empty means nothing is stored yet, so the first composition
                // always builds the lambda. After that it is rebuilt only when the color, the
                // action or the enabled flag changed.
                if (invalid || drawBlock === ComposerDefaults.Empty) {
                    drawBlock = DrawHandleLambda(handleColor, action, enabled)
                    composer.updateRememberedValue(drawBlock)
                }
                val result = androidx.compose.ui.draw.a_2.b(modifier, drawBlock as Function1<*, *>)
                // Closes the group opened by startReplaceGroup, so the two calls must stay paired
                // before the return.
                composer.end(false)
                return result
            }

            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 0x10, masking by 0x11 gives 16, so the call skips when the
                // composer is skipping. With 0x11 or 0x01 the test fails and the content is
                // called.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.k(enabled, action, composer, 0)
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 and 1 runs the same code as kind 1.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    android.support.v4.media.session.a_2.k(enabled, action, composer, 0)
                }
                return Unit
            }
        }
    }
}
