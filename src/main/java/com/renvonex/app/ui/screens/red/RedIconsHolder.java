package com.renvonex.app.ui.screens.red;

public abstract class RedIconsHolder {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final s1.b_2 SendLinkOutlinedButton = new s1.b_2(
            DialogButtons.SendLinkOutlinedButton, false, -2035127417
    );
}
