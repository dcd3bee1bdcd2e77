package com.renvonex.app.ui.screens.chat;

/**
 * Holds only static style values, built once when the class is first used. Each one wraps a single
 * entry of ChatTextStyles or ChatIconSet together with false and a fixed int. The thirteen ints
 * are all distinct and are each passed unchanged next to their own entry.
 */
public abstract class ChatStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda bodyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda captionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda chipStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda errorStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda footnoteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda headlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda hintStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda labelStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda overlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tagStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda titleStyle;
    // The empty chat list's action under Camy's bubble: ChatMenuContent's "Ir al Mercado" button (EmptyMarketChat);
    // its group key is a fixed int of this file (the compiled one is not in the tree).
    public static final androidx.compose.runtime.internal.ComposableLambda EmptyChatsAction;

    static {
        // headline, title, button and chip come from ChatTextStyles, and the other nine come from
        // ChatIconSet. Both classes therefore initialize before these fields are assigned.
        ChatTextStyles headline = ChatTextStyles.headline;
        headlineStyle = s1.S1Kt.b_2(headline, false, 1625970957);
        ChatTextStyles title = ChatTextStyles.title;
        titleStyle = s1.S1Kt.b_2(title, false, 156388590);
        ChatIconSet body = ChatIconSet.body;
        bodyStyle = s1.S1Kt.b_2(body, false, -907622624);
        ChatIconSet caption = ChatIconSet.caption;
        captionStyle = s1.S1Kt.b_2(caption, false, -146254595);
        ChatIconSet label = ChatIconSet.label;
        labelStyle = s1.S1Kt.b_2(label, false, 719836980);
        ChatIconSet overline = ChatIconSet.overline;
        overlineStyle = s1.S1Kt.b_2(overline, false, -1515207819);
        ChatIconSet subtitle = ChatIconSet.subtitle;
        subtitleStyle = s1.S1Kt.b_2(subtitle, false, 1195302047);
        ChatTextStyles button = ChatTextStyles.button;
        buttonStyle = s1.S1Kt.b_2(button, false, -251486335);
        ChatTextStyles chip = ChatTextStyles.chip;
        chipStyle = s1.S1Kt.b_2(chip, false, -1935755517);
        ChatIconSet tag = ChatIconSet.tag;
        tagStyle = s1.S1Kt.b_2(tag, false, 1827741049);
        ChatIconSet hint = ChatIconSet.hint;
        hintStyle = s1.S1Kt.b_2(hint, false, 1995476656);
        ChatIconSet error = ChatIconSet.error;
        errorStyle = s1.S1Kt.b_2(error, false, 176337227);
        ChatIconSet footnote = ChatIconSet.footnote;
        footnoteStyle = s1.S1Kt.b_2(footnote, false, -2027100532);
        EmptyChatsAction = s1.S1Kt.b_2(ChatMenuContent.EmptyMarketChat, false, -1180639246);
    }
}
