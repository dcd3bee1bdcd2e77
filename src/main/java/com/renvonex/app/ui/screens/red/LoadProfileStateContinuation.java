package com.renvonex.app.ui.screens.red;

/**
 * Holds shared instances built once when the class loads, so every reader gets the same object.
 */
public abstract class LoadProfileStateContinuation {

    public static final s1.b_2 CloseIconTextButton;
    public static final s1.b_2 ErrorStateText;
    public static final s1.b_2 ProposeEmbajadorOutlinedButton;
    public static final s1.b_2 ProposeSomeoneTextButton;
    public static final s1.b_2 RetryButtonB;
    public static final s1.b_2 InvitarAcaButtonContent2;
    public static final s1.b_2 EmptyStateText;

    static {
        // Each entry gets its own int, and no two entries here share one. Assignment order differs
        // from declaration order, but no entry reads another.
        CloseIconTextButton = new s1.b_2(
                DialogButtons.CloseIconTextButton,
                false, 500301781
        );
        RetryButtonB = new s1.b_2(
                DialogButtons.RetryButtonB,
                false, -2094062118
        );
        InvitarAcaButtonContent2 = new s1.b_2(
                com.renvonex.app.ui.screens.red.InvitarAcaButtonContent2.INSTANCE,
                false, -1205716198
        );
        ProposeEmbajadorOutlinedButton = new s1.b_2(
                DialogButtons.ProposeEmbajadorOutlinedButton,
                false, -1402156510
        );
        ProposeSomeoneTextButton = new s1.b_2(
                DialogButtons.ProposeSomeoneTextButton,
                false, -1687726560
        );
        EmptyStateText = new s1.b_2(
                RedScreenContent2.EmptyStateText,
                false, 548767210
        );
        ErrorStateText = new s1.b_2(
                RedScreenContent2.ErrorStateText,
                false, 423397308
        );
    }
}
