package com.renvonex.app.ui.screens.chat;

/**
 * Holds only static style values, built once when the class is first used. Each one wraps a single
 * entry of ChatTextStyles or ChatIconSet together with false and a fixed int. The thirteen ints
 * are all distinct and are each passed unchanged next to their own entry.
 */
public abstract class ChatStyles {
    public static final s1.b_2 bodyStyle;
    public static final s1.b_2 buttonStyle;
    public static final s1.b_2 captionStyle;
    public static final s1.b_2 chipStyle;
    public static final s1.b_2 errorStyle;
    public static final s1.b_2 footnoteStyle;
    public static final s1.b_2 headlineStyle;
    public static final s1.b_2 hintStyle;
    public static final s1.b_2 labelStyle;
    public static final s1.b_2 overlineStyle;
    public static final s1.b_2 subtitleStyle;
    public static final s1.b_2 tagStyle;
    public static final s1.b_2 titleStyle;

    static {
        // headline, title, button and chip come from ChatTextStyles, and the other nine come from
        // ChatIconSet. Both classes therefore initialize before these fields are assigned.
        ChatTextStyles headline = ChatTextStyles.headline;
        headlineStyle = new s1.b_2(headline, false, 1625970957);
        ChatTextStyles title = ChatTextStyles.title;
        titleStyle = new s1.b_2(title, false, 156388590);
        ChatIconSet body = ChatIconSet.body;
        bodyStyle = new s1.b_2(body, false, -907622624);
        ChatIconSet caption = ChatIconSet.caption;
        captionStyle = new s1.b_2(caption, false, -146254595);
        ChatIconSet label = ChatIconSet.label;
        labelStyle = new s1.b_2(label, false, 719836980);
        ChatIconSet overline = ChatIconSet.overline;
        overlineStyle = new s1.b_2(overline, false, -1515207819);
        ChatIconSet subtitle = ChatIconSet.subtitle;
        subtitleStyle = new s1.b_2(subtitle, false, 1195302047);
        ChatTextStyles button = ChatTextStyles.button;
        buttonStyle = new s1.b_2(button, false, -251486335);
        ChatTextStyles chip = ChatTextStyles.chip;
        chipStyle = new s1.b_2(chip, false, -1935755517);
        ChatIconSet tag = ChatIconSet.tag;
        tagStyle = new s1.b_2(tag, false, 1827741049);
        ChatIconSet hint = ChatIconSet.hint;
        hintStyle = new s1.b_2(hint, false, 1995476656);
        ChatIconSet error = ChatIconSet.error;
        errorStyle = new s1.b_2(error, false, 176337227);
        ChatIconSet footnote = ChatIconSet.footnote;
        footnoteStyle = new s1.b_2(footnote, false, -2027100532);
    }
}
