package com.renvonex.app.ui.screens.chat;

/** Composable lambda singletons used by the chat screens. */
public abstract class ChatStyleKeys {

   /**
    * These static finals are built once, in declaration order, when this class is first
    * initialised. Each reads its source member at that moment, so every screen that uses an entry
    * shares the same instance. The numeric suffix is only the field's position. Every entry passes
    * false as its second argument, together with a fixed int literal.
    */
   public static final s1.b_2 styleKey1 = new s1.b_2(ChatTextStyles.ContactIcon, false, 1098549246);
   public static final s1.b_2 styleKey2 = new s1.b_2(ChatTextStyles.SearchConversationButton, false, 302334924);
   public static final s1.b_2 styleKey3 = new s1.b_2(ChatTextStyles.MoreOptionsButton, false, -1491802057);
   public static final s1.b_2 styleKey4 = new s1.b_2(ChatTextStyles.ReportOrBlockText, false, -605704338);
   public static final s1.b_2 styleKey5 = new s1.b_2(ChatIconSet.StopButton, false, 896685131);
   public static final s1.b_2 styleKey6 = new s1.b_2(ChatIconSet.OkButton, false, 2035685968);
   /**
    * ChatComposables.CancelButton and ChatIconSet.CancelButton (styleKey13) are different members
    * and stay separate entries. The same holds for EmptyContent (styleKey9 and styleKey12) and
    * DeleteForMeButton (styleKey21 and styleKey43).
    */
   public static final s1.b_2 styleKey7 = new s1.b_2(ChatComposables.CancelButton, false, -939402964);
   public static final s1.b_2 styleKey8 = new s1.b_2(ChatComposables.MessageInputPlaceholder, false, -420293109);
   public static final s1.b_2 styleKey9 = new s1.b_2(ChatComposables.EmptyContent, false, -2113824442);
   public static final s1.b_2 styleKey10 = new s1.b_2(ChatIconSet.ConversationItem, false, 1924437703);
   public static final s1.b_2 styleKey11 = new s1.b_2(ChatIconSet.WorkerCardItem, false, -827888627);
   public static final s1.b_2 styleKey12 = new s1.b_2(ChatTextStyles.EmptyContent, false, 729215656);
   public static final s1.b_2 styleKey13 = new s1.b_2(ChatIconSet.CancelButton, false, -855288887);
   public static final s1.b_2 styleKey14 = new s1.b_2(ChatTextStyles.DealQuestionText, false, 875716644);
   /**
    * AcceptButton, AcceptButtonSecond and AcceptButtonThird are separate members with their own
    * entries (styleKey15, 17 and 19). So are CancelDialogButton and CancelDialogButtonSecond
    * (styleKey26 and 28).
    */
   public static final s1.b_2 styleKey15 = new s1.b_2(ChatIconSet.AcceptButton, false, 325010140);
   public static final s1.b_2 styleKey16 = new s1.b_2(ChatTextStyles.ProposeDealText, false, 854518307);
   public static final s1.b_2 styleKey17 = new s1.b_2(ChatIconSet.AcceptButtonSecond, false, -1488782563);
   public static final s1.b_2 styleKey18 = new s1.b_2(ChatTextStyles.LocationText, false, -959274396);
   public static final s1.b_2 styleKey19 = new s1.b_2(ChatIconSet.AcceptButtonThird, false, 992392030);
   public static final s1.b_2 styleKey20 = new s1.b_2(ChatTextStyles.VoiceNoteText, false, 1521900197);
   public static final s1.b_2 styleKey21 = new s1.b_2(ChatIconSet.DeleteForMeButton, false, 1298650838);
   public static final s1.b_2 styleKey22 = new s1.b_2(ChatIconSet.NotNowButton, false, -2015565676);
   public static final s1.b_2 styleKey23 = new s1.b_2(ChatTextStyles.DeleteMessageText, false, 533534831);
   public static final s1.b_2 styleKey24 = new s1.b_2(ChatTextStyles.DisappearNoticeText, false, -1123573426);
   public static final s1.b_2 styleKey25 = new s1.b_2(ChatIconSet.DoneButton, false, -1378422807);
   public static final s1.b_2 styleKey26 = new s1.b_2(ChatIconSet.CancelDialogButton, false, 2127736811);
   public static final s1.b_2 styleKey27 = new s1.b_2(ChatIconSet.ProposeButton, false, 1591321095);
   public static final s1.b_2 styleKey28 = new s1.b_2(ChatIconSet.CancelDialogButtonSecond, false, 1570270808);
   public static final s1.b_2 styleKey29 = new s1.b_2(ChatTextStyles.DealTopicText, false, 1189443331);
   public static final s1.b_2 styleKey30 = new s1.b_2(ChatTextStyles.ExamplePlaceholderText, false, -688328532);
   public static final s1.b_2 styleKey31 = new s1.b_2(ChatTextStyles.MeLabel, false, -1265265366);
   public static final s1.b_2 styleKey32 = new s1.b_2(ChatTextStyles.OtherPersonLabel, false, -1489467821);
   public static final s1.b_2 styleKey33 = new s1.b_2(ChatTextStyles.OptionalPlaceLabel, false, 1433734159);
   public static final s1.b_2 styleKey34 = new s1.b_2(ChatIconSet.RemoveButton, false, 1097329464);
   public static final s1.b_2 styleKey35 = new s1.b_2(ChatTextStyles.NewStepLabel, false, 1635029409);
   public static final s1.b_2 styleKey36 = new s1.b_2(ChatIconSet.AddButton, false, 1318940830);
   public static final s1.b_2 styleKey37 = new s1.b_2(ChatTextStyles.ReplyLabel, false, 400177891);
   public static final s1.b_2 styleKey38 = new s1.b_2(ChatTextStyles.ReplyIcon, false, 494856742);
   public static final s1.b_2 styleKey39 = new s1.b_2(ChatTextStyles.CopyLabel, false, -25979083);
   public static final s1.b_2 styleKey40 = new s1.b_2(ChatTextStyles.CopyIcon, false, -1412138504);
   public static final s1.b_2 styleKey41 = new s1.b_2(ChatComposables.ReportMessageButton, false, -177442666);
   public static final s1.b_2 styleKey42 = new s1.b_2(ChatComposables.ChatIconButton, false, -956925223);
   public static final s1.b_2 styleKey43 = new s1.b_2(ChatComposables.DeleteForMeButton, false, 320868557);
   public static final s1.b_2 styleKey44 = new s1.b_2(ChatComposables.AttachIconButton, false, -1437559216);
}
