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
        // ChatTextStyles here is ChatMenuContent (ChatStyleKeys' ChatTextStyles.ContactIcon ... are its
        // entries); the thirteen are the entries no other holder wraps, in order: ChatMenuContent 5-8
        // and ChatIconSet 1-9 (the field names are not the entries' own).
        ChatMenuContent headline = ChatMenuContent.CreateGroupButton;
        headlineStyle = s1.S1Kt.b_2(headline, false, 1625970957);
        ChatMenuContent title = ChatMenuContent.JobsText;
        titleStyle = s1.S1Kt.b_2(title, false, 156388590);
        ChatIconSet body = ChatIconSet.EmptyChatsItem;
        bodyStyle = s1.S1Kt.b_2(body, false, -907622624);
        ChatIconSet caption = ChatIconSet.GroupsHeader;
        captionStyle = s1.S1Kt.b_2(caption, false, -146254595);
        ChatIconSet label = ChatIconSet.ChatsHeader;
        labelStyle = s1.S1Kt.b_2(label, false, 719836980);
        ChatIconSet overline = ChatIconSet.NoArchivedChatsText;
        overlineStyle = s1.S1Kt.b_2(overline, false, -1515207819);
        ChatIconSet subtitle = ChatIconSet.ViewHistoryButton;
        subtitleStyle = s1.S1Kt.b_2(subtitle, false, 1195302047);
        ChatMenuContent button = ChatMenuContent.SearchMessagesText;
        buttonStyle = s1.S1Kt.b_2(button, false, -251486335);
        ChatMenuContent chip = ChatMenuContent.EmptyMarketChat;
        chipStyle = s1.S1Kt.b_2(chip, false, -1935755517);
        ChatIconSet tag = ChatIconSet.MoveTurnItem;
        tagStyle = s1.S1Kt.b_2(tag, false, 1827741049);
        ChatIconSet hint = ChatIconSet.RatingPendingItem;
        hintStyle = s1.S1Kt.b_2(hint, false, 1995476656);
        ChatIconSet error = ChatIconSet.OngoingItem;
        errorStyle = s1.S1Kt.b_2(error, false, 176337227);
        ChatIconSet footnote = ChatIconSet.ViewHistoryButtonAlt;
        footnoteStyle = s1.S1Kt.b_2(footnote, false, -2027100532);
        EmptyChatsAction = s1.S1Kt.b_2(ChatMenuContent.EmptyMarketChat, false, -1180639246);
    }
}
