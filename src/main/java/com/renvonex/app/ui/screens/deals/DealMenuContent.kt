/*
 * Supplies the items for a menu scope of type g0.v_2, each bound to one of the callbacks given at
 * construction. In single mode it shows one item for singleAction. Otherwise it shows items for
 * firstAction and secondAction, then items for optionalAction and extraAction only when their show
 * flags are true. Every callback is wrapped in a ResetFlagAction that also gets the shared
 * expanded state and its own variant number. The wrapper is kept across calls and rebuilt only
 * when g reports the callback as changed or the stored value is k1.m_2.a.
 */
package com.renvonex.app.ui.screens.deals

import com.renvonex.app.ui.screens.chat.ResetFlagAction
import k1.*

class DealMenuContent(
    private val singleMode: Boolean,
    private val singleAction: Function0<Unit>,
    private val firstAction: Function0<Unit>,
    private val secondAction: Function0<Unit>,
    private val showOptionalAction: Boolean,
    private val optionalAction: Function0<Unit>,
    private val showExtraAction: Boolean,
    private val extraAction: Function0<Unit>,
    private val expanded: k1.c1<Boolean>,
) : Function3<g0.v_2, k1.n_2?, Int, Unit> {
    override fun invoke(
        `$this$DropdownMenu`: g0.v_2,
        composer: k1.n_2?,
        changed: Int,
    ): Unit {
        // 0x11 keeps bits 1 and 16, so W() is reached only with 16 set, 1 clear and E() true:
        // changed = 16 goes on to check E(), while 17 always draws the items. Unlike
        // DealDetailContent2, changed is used as given, with no bits filled from the receiver.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            // k1.m_2.a is the marker compared by identity below; a stored value that is this same
            // object counts as nothing kept.
            val empty: k1.v0_2 = k1.m_2.a
            // singleMode overrides the other flags: when it is true, both show flags and the other
            // four callbacks are ignored.
            if (singleMode) {
                val composer2 = composer as k1.s_2
                composer2.d0(1044524605)
                // Labels are DealRowStyleKeys fields passed as the first argument to g1.p_2.b, and
                // each item uses a different one.
                val label = DealRowStyleKeys.rowSubtitleStyle
                composer2.d0(-1074680752)
                // The kept wrapper is reused unless g reports singleAction as changed or Q()
                // returns the marker; in that case a new one is built and stored with o0.
                val invalid = composer2.g(singleAction)
                var remembered = composer2.Q()
                if (invalid || remembered === empty) {
                    // Variant 12 here, and 13 to 16 for the other items, is what sets the
                    // ResetFlagAction instances apart; all of them share expanded.
                    remembered =
                        ResetFlagAction(
                            singleAction,
                            expanded,
                            12,
                        )
                    composer2.o0(remembered)
                }
                // Each d0 with a fixed key is closed by q(false) right after the wrapper step and
                // before the item call.
                composer2.q(false)
                // The integer arguments 6 and 508 are the same for every item.
                g1.p_2.b(
                    label,
                    remembered as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer2,
                    6,
                    508,
                )
                composer2.q(false)
            } else {
                val composer2 = composer as k1.s_2
                composer2.d0(1044732987)
                // In multi mode these two items always appear, first then second.
                val firstLabel = DealRowStyleKeys.rowAmountStyle
                composer2.d0(-1074674641)
                val firstInvalid = composer2.g(firstAction)
                var firstRemembered = composer2.Q()
                if (firstInvalid || firstRemembered === empty) {
                    firstRemembered =
                        ResetFlagAction(
                            firstAction,
                            expanded,
                            13,
                        )
                    composer2.o0(firstRemembered)
                }
                composer2.q(false)
                g1.p_2.b(
                    firstLabel,
                    firstRemembered as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer2,
                    6,
                    508,
                )
                val secondLabel = DealRowStyleKeys.rowDateStyle
                composer2.d0(-1074669230)
                val secondInvalid = composer2.g(secondAction)
                var secondRemembered = composer2.Q()
                if (secondInvalid || secondRemembered === empty) {
                    secondRemembered =
                        ResetFlagAction(
                            secondAction,
                            expanded,
                            14,
                        )
                    composer2.o0(secondRemembered)
                }
                composer2.q(false)
                g1.p_2.b(
                    secondLabel,
                    secondRemembered as Function0<Unit>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer2,
                    6,
                    508,
                )
                // This d0 and the q(false) after the optional block run whether or not
                // showOptionalAction is true.
                composer2.d0(-1074666712)
                if (showOptionalAction) {
                    val optionalLabel = DealRowStyleKeys.rowStatusStyle
                    composer2.d0(-1074662165)
                    val optionalInvalid = composer2.g(optionalAction)
                    var optionalRemembered = composer2.Q()
                    if (optionalInvalid || optionalRemembered === empty) {
                        optionalRemembered =
                            ResetFlagAction(
                                optionalAction,
                                expanded,
                                15,
                            )
                        composer2.o0(optionalRemembered)
                    }
                    composer2.q(false)
                    g1.p_2.b(
                        optionalLabel,
                        optionalRemembered as Function0<Unit>,
                        null,
                        null,
                        false,
                        null,
                        null,
                        composer2,
                        6,
                        508,
                    )
                }
                composer2.q(false)
                // The extra item has no surrounding d0; its only pair is d0(-1074654770) with the
                // q(false) after its wrapper step.
                if (showExtraAction) {
                    val extraLabel = DealRowStyleKeys.rowActionStyle
                    composer2.d0(-1074654770)
                    val extraInvalid = composer2.g(extraAction)
                    var extraRemembered = composer2.Q()
                    if (extraInvalid || extraRemembered === empty) {
                        extraRemembered =
                            ResetFlagAction(
                                extraAction,
                                expanded,
                                16,
                            )
                        composer2.o0(extraRemembered)
                    }
                    composer2.q(false)
                    g1.p_2.b(
                        extraLabel,
                        extraRemembered as Function0<Unit>,
                        null,
                        null,
                        false,
                        null,
                        null,
                        composer2,
                        6,
                        508,
                    )
                }
                // Closes d0(1044732987) of the multi branch.
                composer2.q(false)
            }
        }
        return Unit
    }
}
