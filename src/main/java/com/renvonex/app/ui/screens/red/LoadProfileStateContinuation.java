/*
 * Holds seven ComposableLambda instances, each created once in the static initializer from an
 * existing content lambda with false and a fixed integer key. The field names do not always match
 * what they wrap: EmptyStateText holds RedScreenContent2.backIcon5 and ErrorStateText holds
 * porQueEstaPersonaTitle, so check the source before reusing one.
 */
package com.renvonex.app.ui.screens.red;

public abstract class LoadProfileStateContinuation {

    public static final androidx.compose.runtime.internal.ComposableLambda CloseIconTextButton;
    public static final androidx.compose.runtime.internal.ComposableLambda ErrorStateText;
    public static final androidx.compose.runtime.internal.ComposableLambda ProposeEmbajadorOutlinedButton;
    public static final androidx.compose.runtime.internal.ComposableLambda ProposeSomeoneTextButton;
    public static final androidx.compose.runtime.internal.ComposableLambda RetryButtonB;
    public static final androidx.compose.runtime.internal.ComposableLambda InvitarAcaButtonContent2;
    public static final androidx.compose.runtime.internal.ComposableLambda EmptyStateText;

    static {
        CloseIconTextButton = s1.S1Kt.b_2(
                DialogButtons.CloseIconTextButton,
                false, 500301781
        );
        RetryButtonB = s1.S1Kt.b_2(
                DialogButtons.RetryButtonB,
                false, -2094062118
        );
        // This is the only source taken from a singleton INSTANCE; the fully qualified class name
        // is needed because the field has the same simple name.
        InvitarAcaButtonContent2 = s1.S1Kt.b_2(
                com.renvonex.app.ui.screens.red.InvitarAcaButtonContent2.INSTANCE,
                false, -1205716198
        );
        ProposeEmbajadorOutlinedButton = s1.S1Kt.b_2(
                DialogButtons.ProposeEmbajadorOutlinedButton,
                false, -1402156510
        );
        ProposeSomeoneTextButton = s1.S1Kt.b_2(
                DialogButtons.ProposeSomeoneTextButton,
                false, -1687726560
        );
        EmptyStateText = s1.S1Kt.b_2(
                RedScreenContent2.backIcon5,
                false, 548767210
        );
        ErrorStateText = s1.S1Kt.b_2(
                RedScreenContent2.porQueEstaPersonaTitle,
                false, 423397308
        );
    }
}
