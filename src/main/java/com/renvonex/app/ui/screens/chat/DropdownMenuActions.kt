/*
 * Renders up to three menu entries, one for each non-null callback, each drawn by g1.p_2.b with a
 * fixed lambda from ChatComposables4. For each entry it reads a stored value through Q(). It
 * builds a new ResetFlagAction only when g() reports the callback changed or that value is the
 * empty marker. The new action wraps the callback, the shared Boolean holder and an index of 5, 6
 * or 7, and is handed to o0.
 */
package com.renvonex.app.ui.screens.chat

import g0.v_2
import k1.c1
import k1.s_2
import k1.*

class DropdownMenuActions(
    val onFirstClick: (() -> Unit)?,
    val onSecondClick: (() -> Unit)?,
    val onThirdClick: (() -> Unit)?,
    val scope: c1<Boolean>
) : Function3<v_2, k1.n_2, Int, Unit> {
    override fun invoke(cardScope: v_2, composer: k1.n_2, changed: Int) {
        // Skip the whole menu content when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as s_2).E()) {
            // For example, changed = 16 gives 16 and passes, while 17 or 0 fails, so every entry
            // is emitted.
            composer.W()
        } else {
            val composerImpl = composer as s_2
            composerImpl.d0(-2043467109)
            // Compared by identity with Q()'s result, so a match forces a new handler.
            val empty = k1.m_2.a
            if (onFirstClick != null) {
                composerImpl.d0(472587913)
                // Reuse the remembered click handler unless the callback changed
                val callbackChanged = composerImpl.g(onFirstClick)
                var onClick: Any? = composerImpl.Q()
                if (callbackChanged || onClick === empty) {
                    // Index 5 here; the second and third entries pass 6 and 7.
                    onClick = ResetFlagAction(onFirstClick, scope, 5)
                    composerImpl.o0(onClick)
                }
                composerImpl.q(false)
                // The same call shape, with 6 and 508 as trailing ints, is used for all three
                // entries.
                g1.p_2.b(ChatComposables4.lambdaA, onClick as () -> Unit, null, null, false, null, null, composerImpl, 6, 508)
            }
            // Runs whether or not the first entry was shown.
            composerImpl.q(false)
            composerImpl.d0(-2043463033)
            if (onSecondClick != null) {
                composerImpl.d0(472592361)
                val callbackChanged = composerImpl.g(onSecondClick)
                var onClick: Any? = composerImpl.Q()
                if (callbackChanged || onClick === empty) {
                    onClick = ResetFlagAction(onSecondClick, scope, 6)
                    composerImpl.o0(onClick)
                }
                composerImpl.q(false)
                g1.p_2.b(ChatComposables4.lambdaB, onClick as () -> Unit, null, null, false, null, null, composerImpl, 6, 508)
            }
            composerImpl.q(false)
            if (onThirdClick != null) {
                composerImpl.d0(472596521)
                val callbackChanged = composerImpl.g(onThirdClick)
                var onClick: Any? = composerImpl.Q()
                if (callbackChanged || onClick === empty) {
                    onClick = ResetFlagAction(onThirdClick, scope, 7)
                    composerImpl.o0(onClick)
                }
                composerImpl.q(false)
                g1.p_2.b(ChatComposables4.lambdaC, onClick as () -> Unit, null, null, false, null, null, composerImpl, 6, 508)
            }
        }
    }
}
