/*
 * Holds sixteen shared ComposableLambda values. Each is made by passing a content object from
 * ProfileScreenComposables or PerfilFiscalLambdas, false and a fixed integer to s1.S1Kt.b_2. The
 * fields are built in declaration order during class initialization, on first use of any of them,
 * and the static block runs only after all sixteen.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileLambdaKeysExtra {
    /**
     * No two integer constants in this class are equal, including the one in the static block.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda editProfileTitle = s1.S1Kt.b_2(ProfileScreenComposables.EditProfileTitle, false, -1111288586);
    public static final androidx.compose.runtime.internal.ComposableLambda navigationBarSpacer = s1.S1Kt.b_2(ProfileScreenComposables.NavigationBarSpacer, false, -479920042);
    public static final androidx.compose.runtime.internal.ComposableLambda removeButton = s1.S1Kt.b_2(ProfileScreenComposables.RemoveButton, false, 146269137);
    public static final androidx.compose.runtime.internal.ComposableLambda clearButton = s1.S1Kt.b_2(ProfileScreenComposables.ClearButton, false, 960411016);
    public static final androidx.compose.runtime.internal.ComposableLambda searchCategoryHint = s1.S1Kt.b_2(ProfileScreenComposables.SearchCategoryHint, false, 1640705380);
    public static final androidx.compose.runtime.internal.ComposableLambda notificationsRow = s1.S1Kt.b_2(ProfileScreenComposables.NotificationsRow, false, -1815102208);
    public static final androidx.compose.runtime.internal.ComposableLambda passwordRow = s1.S1Kt.b_2(ProfileScreenComposables.PasswordRow, false, 690648489);
    public static final androidx.compose.runtime.internal.ComposableLambda deleteAccountRow = s1.S1Kt.b_2(ProfileScreenComposables.DeleteAccountRow, false, -1508483256);
    /**
     * The PerfilFiscalLambdas getters run during class initialization. An exception from any of
     * them makes the whole class fail to initialize, so none of these fields becomes usable.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda guardarButton = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonGuardar(), false, 2021381841);
    public static final androidx.compose.runtime.internal.ComposableLambda cancelarTextButton = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelarDialogo(), false, 1097820770);
    public static final androidx.compose.runtime.internal.ComposableLambda changePasswordTitle = s1.S1Kt.b_2(ProfileScreenComposables.ChangePasswordTitle, false, -1683039171);
    public static final androidx.compose.runtime.internal.ComposableLambda newPasswordHint = s1.S1Kt.b_2(ProfileScreenComposables.NewPasswordHint, false, -681953652);
    public static final androidx.compose.runtime.internal.ComposableLambda repeatPasswordHint = s1.S1Kt.b_2(ProfileScreenComposables.RepeatPasswordHint, false, -2132745803);
    /**
     * cancelarTextButton and cancelarFooterButton wrap different getters, getBotonCancelarDialogo
     * and getBotonCancelarEdicion, so the two cancel buttons are separate values.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cancelarFooterButton = s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonCancelarEdicion(), false, 213084963);
    public static final androidx.compose.runtime.internal.ComposableLambda deleteAccountTitle = s1.S1Kt.b_2(ProfileScreenComposables.DeleteAccountTitle, false, 1727192318);
    public static final androidx.compose.runtime.internal.ComposableLambda searchCantonHint = s1.S1Kt.b_2(ProfileScreenComposables.SearchCantonHint, false, -1801671362);

    static {
        // Built but never stored.
        s1.S1Kt.b_2(PerfilFiscalLambdas.getBotonListoFormulario(), false, 493539023);
    }
}
