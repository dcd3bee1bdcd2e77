package com.renvonex.app.ui.screens.deals;

import app.ui.login.VerificationUiKt;

public final class DealToggleLambda implements kotlin.jvm.functions.Function2 {
    public final int switchId;
    public final boolean flag;
    public final String text;
    /**
     * Parameter order alone picks the branch. (boolean, String) draws dealBadge and (String,
     * boolean) draws the code screen's OtpDigitBox.
     */
    public DealToggleLambda(boolean flag, String text, int d) { this.switchId = 0; this.flag = flag; this.text = text; }
    public DealToggleLambda(String text, boolean flag, int d) { this.switchId = 1; this.text = text; this.flag = flag; }
    @Override
    public Object invoke(Object a, Object p) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a; ((Integer) p).intValue();
        switch (switchId) {
            // Case 0's DealScreenKt.dealBadge(text, flag) (R8's order) is in no file: five (String, Boolean) composables in
            // deals fit (DealButtonLabel, CancelNoticeContent, ...) and nothing tells which; no caller builds this class: it
            // stands as a comment and answers Unit. Restored:
            // case 0 -> DealScreenKt.dealBadge(k1.b_2.L(1), text, c, flag);
            case 0 -> { }
            default -> VerificationUiKt.OtpDigitBox(text, flag, c, k1.b_2.L(1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
