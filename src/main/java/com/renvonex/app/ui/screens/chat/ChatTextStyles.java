/*
 * Builds twelve ComposableLambda constants, each from one ChatComposables or ChatIconSet entry
 * plus a fixed integer, passed through s1.S1Kt.b_2 with false as the middle argument. The field
 * names describe text styles, but each field holds only what that call returns for its entry, so
 * the entry paired with a field is what identifies it.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatTextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda headerTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda captionTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyBoldTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda linkTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda errorTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda hintTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda smallTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda mediumTextStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda largeTextStyle;

    static {
        // Runs once, when the class is first initialised, in source order. Every field is final
        // and shared by all callers. The entries are the group chat screen's, in its order
        // (screens/ChatScreenHelper: back, "Más", "Ver miembros", "Salir del grupo", "Mensaje al
        // grupo...", the leave dialog, the add-member sheet).
        ChatComposables bc = ChatComposables.BackButton;
        // Every integer in this block differs from the others and from the two in ChatBadgeStyles;
        // keep each integer paired with its entry when reordering.
        headerTextStyle = s1.S1Kt.b_2(bc, false, 2143926967);

        ChatComposables gm = ChatComposables.MoreButton;
        subtitleTextStyle = s1.S1Kt.b_2(gm, false, -1249161564);

        ChatComposables cd = ChatComposables.ViewMembersLabel;
        captionTextStyle = s1.S1Kt.b_2(cd, false, 630595021);

        ChatComposables ca = ChatComposables.LeaveGroupLabel;
        bodyTextStyle = s1.S1Kt.b_2(ca, false, -195256188);

        ChatComposables cm = ChatComposables.GroupMessageLabel;
        bodyBoldTextStyle = s1.S1Kt.b_2(cm, false, 331294228);

        // The two ChatIconSet entries sit between ChatComposables ones, so the block mixes both
        // enums in the screen's order.
        ChatIconSet eb = ChatIconSet.ExitButton;
        buttonTextStyle = s1.S1Kt.b_2(eb, false, -886503007);

        ChatIconSet cdb = ChatIconSet.CancelDialogButtonThird;
        linkTextStyle = s1.S1Kt.b_2(cdb, false, -1042483549);

        ChatComposables lgc = ChatComposables.LeaveGroupConfirm;
        errorTextStyle = s1.S1Kt.b_2(lgc, false, 1047491496);

        ChatComposables lgw = ChatComposables.LeaveGroupWarning;
        hintTextStyle = s1.S1Kt.b_2(lgw, false, 969501225);

        ChatComposables amb = ChatComposables.AddMemberButton;
        smallTextStyle = s1.S1Kt.b_2(amb, false, 193303226);

        ChatComposables sp = ChatComposables.SearchPlaceholder;
        mediumTextStyle = s1.S1Kt.b_2(sp, false, 1208296753);

        ChatComposables ab = ChatComposables.AddButton;
        largeTextStyle = s1.S1Kt.b_2(ab, false, -1936689010);
    }
}
