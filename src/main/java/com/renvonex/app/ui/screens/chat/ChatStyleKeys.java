/*
 * Declares 44 public static ComposableLambda constants, each the result of s1.S1Kt.b_2 applied to
 * one entry of ChatMenuContent, ChatIconSet or ChatComposables, together with false and an int.
 * The class is abstract and has no other members, so it only holds these constants. All 44 are
 * built together, in declaration order, when the class is first initialised. That first use also
 * initialises each of the three source classes, because their static fields are read during it.
 */
package com.renvonex.app.ui.screens.chat;

/** Composable lambda singletons used by the chat screens (the text pieces are ChatMenuContent's entries). */
public abstract class ChatStyleKeys {

   /**
    * The numbers only follow declaration order, and nothing in a name tells which entry it wraps,
    * so match fields by their first argument. Renaming or renumbering breaks every caller that
    * reads these public statics by name.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey1 = s1.S1Kt.b_2(ChatMenuContent.ContactIcon, false, 1098549246);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey2 = s1.S1Kt.b_2(ChatMenuContent.SearchConversationButton, false, 302334924);
   /**
    * All 44 calls pass false as the second argument; only the entry and the int change from field
    * to field.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey3 = s1.S1Kt.b_2(ChatMenuContent.MoreOptionsButton, false, -1491802057);
   /**
    * styleKey1 to styleKey4 all wrap ChatMenuContent entries.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey4 = s1.S1Kt.b_2(ChatMenuContent.ReportOrBlockText, false, -605704338);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey5 = s1.S1Kt.b_2(ChatIconSet.StopButton, false, 896685131);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey6 = s1.S1Kt.b_2(ChatIconSet.OkButton, false, 2035685968);
   /**
    * ChatComposables.CancelButton here is a different entry from ChatIconSet.CancelButton, which
    * styleKey13 wraps.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey7 = s1.S1Kt.b_2(ChatComposables.CancelButton, false, -939402964);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey8 = s1.S1Kt.b_2(ChatComposables.MessageInputPlaceholder, false, -420293109);
   /**
    * Wraps ChatComposables.EmptyContent; the ChatMenuContent entry with the same name is wrapped
    * by styleKey12.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey9 = s1.S1Kt.b_2(ChatComposables.EmptyContent, false, -2113824442);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey10 = s1.S1Kt.b_2(ChatIconSet.ConversationItem, false, 1924437703);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey11 = s1.S1Kt.b_2(ChatIconSet.WorkerCardItem, false, -827888627);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey12 = s1.S1Kt.b_2(ChatMenuContent.EmptyContent, false, 729215656);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey13 = s1.S1Kt.b_2(ChatIconSet.CancelButton, false, -855288887);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey14 = s1.S1Kt.b_2(ChatMenuContent.DealQuestionText, false, 875716644);
   /**
    * From styleKey14 to styleKey20, ChatMenuContent text entries alternate with ChatIconSet
    * buttons, and AcceptButton, AcceptButtonSecond and AcceptButtonThird are three separate
    * entries.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey15 = s1.S1Kt.b_2(ChatIconSet.AcceptButton, false, 325010140);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey16 = s1.S1Kt.b_2(ChatMenuContent.ProposeDealText, false, 854518307);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey17 = s1.S1Kt.b_2(ChatIconSet.AcceptButtonSecond, false, -1488782563);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey18 = s1.S1Kt.b_2(ChatMenuContent.LocationText, false, -959274396);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey19 = s1.S1Kt.b_2(ChatIconSet.AcceptButtonThird, false, 992392030);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey20 = s1.S1Kt.b_2(ChatMenuContent.VoiceNoteText, false, 1521900197);
   /**
    * ChatIconSet.DeleteForMeButton; the ChatComposables entry of the same name is wrapped
    * separately by styleKey43.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey21 = s1.S1Kt.b_2(ChatIconSet.DeleteForMeButton, false, 1298650838);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey22 = s1.S1Kt.b_2(ChatIconSet.NotNowButton, false, -2015565676);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey23 = s1.S1Kt.b_2(ChatMenuContent.DeleteMessageText, false, 533534831);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey24 = s1.S1Kt.b_2(ChatMenuContent.DisappearNoticeText, false, -1123573426);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey25 = s1.S1Kt.b_2(ChatIconSet.DoneButton, false, -1378422807);
   /**
    * CancelDialogButton and CancelDialogButtonSecond are distinct ChatIconSet entries, wrapped by
    * styleKey26 and styleKey28.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey26 = s1.S1Kt.b_2(ChatIconSet.CancelDialogButton, false, 2127736811);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey27 = s1.S1Kt.b_2(ChatIconSet.ProposeButton, false, 1591321095);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey28 = s1.S1Kt.b_2(ChatIconSet.CancelDialogButtonSecond, false, 1570270808);
   /**
    * styleKey29 through styleKey33 all wrap ChatMenuContent labels or text.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey29 = s1.S1Kt.b_2(ChatMenuContent.DealTopicText, false, 1189443331);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey30 = s1.S1Kt.b_2(ChatMenuContent.ExamplePlaceholderText, false, -688328532);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey31 = s1.S1Kt.b_2(ChatMenuContent.MeLabel, false, -1265265366);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey32 = s1.S1Kt.b_2(ChatMenuContent.OtherPersonLabel, false, -1489467821);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey33 = s1.S1Kt.b_2(ChatMenuContent.OptionalPlaceLabel, false, 1433734159);
   /**
    * RemoveButton and AddButton, in styleKey34 and styleKey36, both come from ChatIconSet, with
    * the NewStepLabel text from ChatMenuContent between them.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey34 = s1.S1Kt.b_2(ChatIconSet.RemoveButton, false, 1097329464);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey35 = s1.S1Kt.b_2(ChatMenuContent.NewStepLabel, false, 1635029409);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey36 = s1.S1Kt.b_2(ChatIconSet.AddButton, false, 1318940830);
   /**
    * styleKey37 to styleKey40 pair ChatMenuContent label and icon entries, first for reply and
    * then for copy.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey37 = s1.S1Kt.b_2(ChatMenuContent.ReplyLabel, false, 400177891);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey38 = s1.S1Kt.b_2(ChatMenuContent.ReplyIcon, false, 494856742);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey39 = s1.S1Kt.b_2(ChatMenuContent.CopyLabel, false, -25979083);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey40 = s1.S1Kt.b_2(ChatMenuContent.CopyIcon, false, -1412138504);
   /**
    * The last four constants, styleKey41 to styleKey44, all wrap ChatComposables entries.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey41 = s1.S1Kt.b_2(ChatComposables.ReportMessageButton, false, -177442666);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey42 = s1.S1Kt.b_2(ChatComposables.ChatIconButton, false, -956925223);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey43 = s1.S1Kt.b_2(ChatComposables.DeleteForMeButton, false, 320868557);
   public static final androidx.compose.runtime.internal.ComposableLambda styleKey44 = s1.S1Kt.b_2(ChatComposables.AttachIconButton, false, -1437559216);
}
