package com.renvonex.app.ui.screens.red;

/**
 * Six s1.b_2 instances built once at class load. Each pairs a content object from
 * RedScreenContent2, DialogButtons or FiscalRepository with false and its own fixed int.
 */
public abstract class RedChipStyles {
    public static final s1.b_2 disabledStyle;
    public static final s1.b_2 errorStyle;
    public static final s1.b_2 focusedStyle;
    public static final s1.b_2 pressedStyle;
    public static final s1.b_2 selectedStyle;
    public static final s1.b_2 unselectedStyle;

    static {
        boolean z = false;
        RedScreenContent2 redScreenContent2 = RedScreenContent2.SelectedContent;
        selectedStyle = new s1.b_2(redScreenContent2, z, -2101171767);
        DialogButtons dialogButtons = DialogButtons.ClosingButton;
        unselectedStyle = new s1.b_2(dialogButtons, z, -1569091318);
        DialogButtons dialogButtons2 = DialogButtons.NotNowTextButton;
        disabledStyle = new s1.b_2(dialogButtons2, z, -1016638377);
        DialogButtons dialogButtons3 = DialogButtons.VerifyButton;
        errorStyle = new s1.b_2(dialogButtons3, z, 1201035488);
        FiscalRepository fiscalRepository = FiscalRepository.FocusedContent;
        focusedStyle = new s1.b_2(fiscalRepository, z, -274353582);
        FiscalRepository fiscalRepository2 = FiscalRepository.PressedContent;
        pressedStyle = new s1.b_2(fiscalRepository2, z, 1053415259);
    }
}
