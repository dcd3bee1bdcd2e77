package com.renvonex.app.ui.screens.profile;

/**
 * Holders built on the first use of the class, each wrapping one lambda from
 * ProfileScreenComposables or PerfilFiscalLambdas with false and a fixed int. The static block
 * runs after these field initializers, in source order.
 */
public abstract class ProfileLambdaKeysExtra {
    public static final s1.b_2 editProfileTitle = new s1.b_2(ProfileScreenComposables.EditProfileTitle, false, -1111288586);
    public static final s1.b_2 navigationBarSpacer = new s1.b_2(ProfileScreenComposables.NavigationBarSpacer, false, -479920042);
    public static final s1.b_2 removeButton = new s1.b_2(ProfileScreenComposables.RemoveButton, false, 146269137);
    public static final s1.b_2 clearButton = new s1.b_2(ProfileScreenComposables.ClearButton, false, 960411016);
    public static final s1.b_2 searchCategoryHint = new s1.b_2(ProfileScreenComposables.SearchCategoryHint, false, 1640705380);
    public static final s1.b_2 notificationsRow = new s1.b_2(ProfileScreenComposables.NotificationsRow, false, -1815102208);
    public static final s1.b_2 passwordRow = new s1.b_2(ProfileScreenComposables.PasswordRow, false, 690648489);
    public static final s1.b_2 deleteAccountRow = new s1.b_2(ProfileScreenComposables.DeleteAccountRow, false, -1508483256);
    public static final s1.b_2 guardarButton = new s1.b_2(PerfilFiscalLambdas.guardarButton, false, 2021381841);
    /**
     * cancelarTextButton and cancelarFooterButton wrap different lambdas, so swapping them changes
     * which one is shown.
     */
    public static final s1.b_2 cancelarTextButton = new s1.b_2(PerfilFiscalLambdas.cancelarTextButton, false, 1097820770);
    public static final s1.b_2 changePasswordTitle = new s1.b_2(ProfileScreenComposables.ChangePasswordTitle, false, -1683039171);
    public static final s1.b_2 newPasswordHint = new s1.b_2(ProfileScreenComposables.NewPasswordHint, false, -681953652);
    public static final s1.b_2 repeatPasswordHint = new s1.b_2(ProfileScreenComposables.RepeatPasswordHint, false, -2132745803);
    public static final s1.b_2 cancelarFooterButton = new s1.b_2(PerfilFiscalLambdas.cancelarFooterButton, false, 213084963);
    public static final s1.b_2 deleteAccountTitle = new s1.b_2(ProfileScreenComposables.DeleteAccountTitle, false, 1727192318);
    public static final s1.b_2 searchCantonHint = new s1.b_2(ProfileScreenComposables.SearchCantonHint, false, -1801671362);

    static {
        // Built but never stored.
        new s1.b_2(PerfilFiscalLambdas.listoButton, false, 493539023);
    }
}
