/*
 * Applies a notification switch change by writing the new Boolean into the current-setting state
 * at once. It then passes the settings and error states, user id, a preference key, the new value
 * and a restore action to z6.f_2.j. The variant fixed at construction picks the key: 0 gives
 * notify_solicitudes, 1 notify_messages, 2 notify_applications, and any other value
 * notify_email_fallback. The restore action is a ToggleAllFiltersAction holding the value read
 * just before the write.
 */
package com.renvonex.app.ui.screens.profile;

public final class NotificationToggleHandler implements kotlin.jvm.functions.Function1 {
    public final int $default$;
    public final androidx.compose.runtime.MutableState $currentSetting$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $settings$delegate;
    public final androidx.compose.runtime.MutableState $error$delegate;
    public final String $userId;

    public NotificationToggleHandler(int variant, String userId, androidx.compose.runtime.MutableState currentSetting, androidx.compose.runtime.MutableState settings, androidx.compose.runtime.MutableState error, kotlinx.coroutines.CoroutineScope scope) {
        this.$default$ = variant;
        this.$currentSetting$delegate = currentSetting;
        this.$scope = scope;
        this.$settings$delegate = settings;
        this.$error$delegate = error;
        this.$userId = userId;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.$default$;
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException if the callback passes null instead of a Boolean.
        boolean enabled = value;
        // Each branch updates the state first; the passed action restores the previous value
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.MutableState current = this.$currentSetting$delegate;
                    // Reading before setValue lets the restore action keep the old value. For
                    // example, switching true off stores false, and restore holds true.
                    boolean previous = (Boolean) current.getValue();
                    current.setValue(value);
                    // ToggleAllFiltersAction variants 0 to 3 all write the held Boolean back, so
                    // the different numbers used across the branches act the same.
                    ToggleAllFiltersAction restore = new ToggleAllFiltersAction(previous, current, 0);
                    // enabled carries the new value and restore the old one, and z6.f_2.j receives
                    // both.
                    z6.f_2.j($scope, $settings$delegate, $error$delegate, $userId, "notify_solicitudes", enabled, restore);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState current = this.$currentSetting$delegate;
                    boolean previous = (Boolean) current.getValue();
                    current.setValue(value);
                    ToggleAllFiltersAction restore = new ToggleAllFiltersAction(previous, current, 3);
                    z6.f_2.j($scope, $settings$delegate, $error$delegate, $userId, "notify_messages", enabled, restore);
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState current = this.$currentSetting$delegate;
                    boolean previous = (Boolean) current.getValue();
                    current.setValue(value);
                    ToggleAllFiltersAction restore = new ToggleAllFiltersAction(previous, current, 2);
                    z6.f_2.j($scope, $settings$delegate, $error$delegate, $userId, "notify_applications", enabled, restore);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.MutableState current = this.$currentSetting$delegate;
                    boolean previous = (Boolean) current.getValue();
                    current.setValue(value);
                    ToggleAllFiltersAction restore = new ToggleAllFiltersAction(previous, current, 1);
                    z6.f_2.j($scope, $settings$delegate, $error$delegate, $userId, "notify_email_fallback", enabled, restore);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
