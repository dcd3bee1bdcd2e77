package com.renvonex.app.ui.screens.chat;

/**
 * Each style pairs one ChatComposables or ChatIconSet entry with its own fixed int. Field names do
 * not match the entries they hold, for example headerTextStyle holds BackButton. Keep each int
 * with its entry when editing.
 */
public abstract class ChatTextStyles {
    public static final s1.b_2 headerTextStyle;
    public static final s1.b_2 subtitleTextStyle;
    public static final s1.b_2 captionTextStyle;
    public static final s1.b_2 bodyTextStyle;
    public static final s1.b_2 bodyBoldTextStyle;
    public static final s1.b_2 buttonTextStyle;
    public static final s1.b_2 linkTextStyle;
    public static final s1.b_2 errorTextStyle;
    public static final s1.b_2 hintTextStyle;
    public static final s1.b_2 smallTextStyle;
    public static final s1.b_2 mediumTextStyle;
    public static final s1.b_2 largeTextStyle;

    static {
        // Runs once, when the class is first initialised, in source order. Every field is final
        // and shared by all callers.
        ChatComposables bc = ChatComposables.BackButton;
        headerTextStyle = new s1.b_2(bc, false, 2143926967);

        ChatComposables gm = ChatComposables.GroupMemberLabel;
        subtitleTextStyle = new s1.b_2(gm, false, -1249161564);

        ChatComposables cd = ChatComposables.ChatDeleteLabel;
        captionTextStyle = new s1.b_2(cd, false, 630595021);

        ChatComposables ca = ChatComposables.ChatArchiveLabel;
        bodyTextStyle = new s1.b_2(ca, false, -195256188);

        ChatComposables cm = ChatComposables.ChatMuteLabel;
        bodyBoldTextStyle = new s1.b_2(cm, false, 331294228);

        ChatIconSet eb = ChatIconSet.ExitButton;
        buttonTextStyle = new s1.b_2(eb, false, -886503007);

        ChatIconSet cdb = ChatIconSet.CancelDialogButtonThird;
        linkTextStyle = new s1.b_2(cdb, false, -1042483549);

        ChatComposables lgc = ChatComposables.LeaveGroupConfirm;
        errorTextStyle = new s1.b_2(lgc, false, 1047491496);

        ChatComposables lgw = ChatComposables.LeaveGroupWarning;
        hintTextStyle = new s1.b_2(lgw, false, 969501225);

        ChatComposables amb = ChatComposables.AddMemberButton;
        smallTextStyle = new s1.b_2(amb, false, 193303226);

        ChatComposables sp = ChatComposables.SearchPlaceholder;
        mediumTextStyle = new s1.b_2(sp, false, 1208296753);

        ChatComposables ab = ChatComposables.AddButton;
        largeTextStyle = new s1.b_2(ab, false, -1936689010);
    }
}
