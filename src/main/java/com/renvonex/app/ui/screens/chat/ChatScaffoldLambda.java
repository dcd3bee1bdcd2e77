/*
 * A composable lambda that carries every value the chat screen needs and rebuilds that screen's
 * content each time it recomposes without skipping. It keeps seventy-one captured values in final
 * fields, checks whether it may skip, and otherwise calls g1.ba_2.a with elevation 4 and a content
 * argument made by s1.c_2.f from a new ChatScreen. ChatScreen receives all the fields in
 * declaration order, so this class only relays data: it reads no state value, launches no
 * coroutine and calls no view model method itself.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.LiveLocationManager;
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.List;
import java.util.Set;

public final class ChatScaffoldLambda implements kotlin.jvm.functions.Function2 {
   /**
    * Every field is final, assigned once by the constructor and read only in invoke, which passes
    * it on unchanged; none is checked for null here, so a null reaches ChatScreen as it is.
    */
   public final boolean showHeader;
   /**
    * The constructor takes a ComposableLambda but keeps it as a plain Function2, which is the type
    * ChatScreen is then handed.
    */
   public final kotlin.jvm.functions.Function2 content;
   public final EmbajadorChatSession chatState;
   public final boolean isReadOnly;
   public final String chatId;
   public final boolean enabled;
   public final String ownerId;
   public final String topicId;
   public final Context context;
   /**
    * One of three ManagedActivityResultLauncher fields, with onDismissRequest and onRetry; this
    * class never launches any of them, it only passes them on.
    */
   public final androidx.activity.compose.ManagedActivityResultLauncher navigationCallback;
   /**
    * Raw List and Set types: element types are not checked here, so whatever the caller put in
    * reaches ChatScreen unchecked.
    */
   public final List messages;
   /**
    * The caller's coroutine scope, passed on by reference; this class starts nothing in it.
    */
   public final kotlinx.coroutines.CoroutineScope scope;
   public final Set expandedIds;
   public final androidx.compose.runtime.MutableState replyState;
   /**
    * The constructor takes a MutableState but stores it as read-only State, so through this field
    * it can be read but not written; the same holds for isRecordingState and recordingLevel.
    */
   public final androidx.compose.runtime.State sharingState;
   public final androidx.compose.runtime.State isRecordingState;
   public final ChatViewModel viewModel;
   public final String chatTitle;
   /**
    * Unlike the state holders, plain values such as liveLocation, chatTitle, the ids and the
    * booleans are fixed at construction, so a new value needs a new instance of this lambda.
    */
   public final LiveLocationManager.LiveLocationRow liveLocation;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final kotlin.jvm.functions.Function3 itemContent;
   public final boolean isLocationVisible;
   public final kotlin.Triple uiState; // ac.d0_2: kotlin Triple (R8-merged class), the consulta state (franja, salida, userId), as red ZonaEnvioDispatcher
   /**
    * draftText and draftFallback arrive together with the useDraftFallback flag; this class passes
    * all three on without choosing between them.
    */
   public final androidx.compose.runtime.MutableState draftText;
   public final androidx.compose.runtime.MutableState draftFallback;
   public final boolean useDraftFallback;
   public final DealDetailState dealDetail;
   public final ChatInfo messageState;
   public final androidx.compose.runtime.MutableState pendingOffer;
   /**
    * canShareLocation, allowReply, allowReaction and allowPin are relayed as they are; no
    * permission is checked in this class.
    */
   public final boolean canShareLocation;
   public final androidx.compose.runtime.MutableState counterOffer;
   public final boolean allowReply;
   public final boolean allowReaction;
   public final boolean allowPin;
   /**
    * Passed by reference; no navigation happens in this class.
    */
   public final androidx.navigation.NavController navController;
   public final androidx.compose.runtime.MutableState pendingProposal;
   public final androidx.compose.runtime.MutableState isRecording;
   public final androidx.compose.runtime.MutableState recorderState;
   public final androidx.compose.runtime.MutableState proposeEnabled;
   public final androidx.compose.runtime.MutableState canProposeOffer;
   public final androidx.compose.runtime.MutableState locationTitle;
   public final androidx.compose.runtime.MutableState isSharingActive;
   public final androidx.compose.runtime.MutableState isVoiceEnabled;
   public final androidx.compose.runtime.MutableState attachmentState;
   /**
    * Holds a MutableState, not a function, and is relayed as state like its neighbours.
    */
   public final androidx.compose.runtime.MutableState onVoiceToggle;
   public final androidx.compose.runtime.MutableState pinnedState;
   public final androidx.compose.runtime.MutableState replyTarget;
   public final androidx.compose.runtime.MutableState editTarget;
   public final androidx.compose.runtime.MutableState selectedMessage;
   public final androidx.compose.runtime.MutableState deleteTarget;
   public final androidx.compose.runtime.MutableState forwardTarget;
   public final androidx.compose.runtime.MutableState reactionTarget;
   public final androidx.compose.runtime.State recordingLevel;
   public final androidx.compose.runtime.MutableState photoUri;
   public final androidx.compose.runtime.MutableState cameraUri;
   public final androidx.compose.runtime.MutableState galleryUri;
   public final androidx.compose.runtime.MutableState linkTarget;
   public final androidx.compose.runtime.MutableState voteTarget;
   public final androidx.compose.runtime.MutableState imageTarget;
   public final String draftKey;
   public final androidx.compose.runtime.MutableState uploadState;
   public final androidx.compose.runtime.MutableState dialogState;
   public final boolean showSheet;
   public final boolean showDialog;
   public final androidx.activity.compose.ManagedActivityResultLauncher onDismissRequest;
   public final boolean compactMode;
   public final boolean isOffline;
   public final androidx.activity.compose.ManagedActivityResultLauncher onRetry;
   public final androidx.compose.runtime.MutableState scrollState;
   /**
    * The only int-specialised state holder here; it and chatSessionState are the last two
    * arguments ChatScreen receives.
    */
   public final androidx.compose.runtime.MutableIntState chatSession;
   public final androidx.compose.runtime.MutableState chatSessionState;

   /**
    * Parameters are stored in declaration order, and ChatScreen receives them positionally in that
    * same order. Many neighbours share a type (k1.c1, boolean, String, ManagedActivityResultLauncher), so swapping two of
    * them would still compile but would silently mix up the values.
    */
   public ChatScaffoldLambda(boolean showHeader, androidx.compose.runtime.internal.ComposableLambda content, EmbajadorChatSession chatState, boolean isReadOnly, String chatId, boolean enabled, String ownerId, String topicId, Context context, androidx.activity.compose.ManagedActivityResultLauncher navigationCallback, List messages, kotlinx.coroutines.CoroutineScope scope, Set expandedIds, androidx.compose.runtime.MutableState replyState, androidx.compose.runtime.MutableState sharingState, androidx.compose.runtime.MutableState isRecordingState, ChatViewModel viewModel, String chatTitle, LiveLocationManager.LiveLocationRow liveLocation, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function3 itemContent, boolean isLocationVisible, kotlin.Triple uiState, androidx.compose.runtime.MutableState draftText, androidx.compose.runtime.MutableState draftFallback, boolean useDraftFallback, DealDetailState dealDetail, ChatInfo messageState, androidx.compose.runtime.MutableState pendingOffer, boolean canShareLocation, androidx.compose.runtime.MutableState counterOffer, boolean allowReply, boolean allowReaction, boolean allowPin, androidx.navigation.NavController navController, androidx.compose.runtime.MutableState pendingProposal, androidx.compose.runtime.MutableState isRecording, androidx.compose.runtime.MutableState recorderState, androidx.compose.runtime.MutableState proposeEnabled, androidx.compose.runtime.MutableState canProposeOffer, androidx.compose.runtime.MutableState locationTitle, androidx.compose.runtime.MutableState isSharingActive, androidx.compose.runtime.MutableState isVoiceEnabled, androidx.compose.runtime.MutableState attachmentState, androidx.compose.runtime.MutableState onVoiceToggle, androidx.compose.runtime.MutableState pinnedState, androidx.compose.runtime.MutableState replyTarget, androidx.compose.runtime.MutableState editTarget, androidx.compose.runtime.MutableState selectedMessage, androidx.compose.runtime.MutableState deleteTarget, androidx.compose.runtime.MutableState forwardTarget, androidx.compose.runtime.MutableState reactionTarget, androidx.compose.runtime.MutableState recordingLevel, androidx.compose.runtime.MutableState photoUri, androidx.compose.runtime.MutableState cameraUri, androidx.compose.runtime.MutableState galleryUri, androidx.compose.runtime.MutableState linkTarget, androidx.compose.runtime.MutableState voteTarget, androidx.compose.runtime.MutableState imageTarget, String draftKey, androidx.compose.runtime.MutableState uploadState, androidx.compose.runtime.MutableState dialogState, boolean showSheet, boolean showDialog, androidx.activity.compose.ManagedActivityResultLauncher onDismissRequest, boolean compactMode, boolean isOffline, androidx.activity.compose.ManagedActivityResultLauncher onRetry, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableIntState chatSession, androidx.compose.runtime.MutableState chatSessionState) {
      // Plain reference assignments with no copying or checks: the List, Set, state holders and
      // launchers stay shared with the caller, so writes made through them elsewhere are visible
      // to ChatScreen.
      this.showHeader = showHeader;
      this.content = content;
      this.chatState = chatState;
      this.isReadOnly = isReadOnly;
      this.chatId = chatId;
      this.enabled = enabled;
      this.ownerId = ownerId;
      this.topicId = topicId;
      this.context = context;
      this.navigationCallback = navigationCallback;
      this.messages = messages;
      this.scope = scope;
      this.expandedIds = expandedIds;
      this.replyState = replyState;
      this.sharingState = sharingState;
      this.isRecordingState = isRecordingState;
      this.viewModel = viewModel;
      this.chatTitle = chatTitle;
      this.liveLocation = liveLocation;
      this.onSelect = onSelect;
      this.itemContent = itemContent;
      this.isLocationVisible = isLocationVisible;
      this.uiState = uiState;
      this.draftText = draftText;
      this.draftFallback = draftFallback;
      this.useDraftFallback = useDraftFallback;
      this.dealDetail = dealDetail;
      this.messageState = messageState;
      this.pendingOffer = pendingOffer;
      this.canShareLocation = canShareLocation;
      this.counterOffer = counterOffer;
      this.allowReply = allowReply;
      this.allowReaction = allowReaction;
      this.allowPin = allowPin;
      this.navController = navController;
      this.pendingProposal = pendingProposal;
      this.isRecording = isRecording;
      this.recorderState = recorderState;
      this.proposeEnabled = proposeEnabled;
      this.canProposeOffer = canProposeOffer;
      this.locationTitle = locationTitle;
      this.isSharingActive = isSharingActive;
      this.isVoiceEnabled = isVoiceEnabled;
      this.attachmentState = attachmentState;
      this.onVoiceToggle = onVoiceToggle;
      this.pinnedState = pinnedState;
      this.replyTarget = replyTarget;
      this.editTarget = editTarget;
      this.selectedMessage = selectedMessage;
      this.deleteTarget = deleteTarget;
      this.forwardTarget = forwardTarget;
      this.reactionTarget = reactionTarget;
      this.recordingLevel = recordingLevel;
      this.photoUri = photoUri;
      this.cameraUri = cameraUri;
      this.galleryUri = galleryUri;
      this.linkTarget = linkTarget;
      this.voteTarget = voteTarget;
      this.imageTarget = imageTarget;
      this.draftKey = draftKey;
      this.uploadState = uploadState;
      this.dialogState = dialogState;
      this.showSheet = showSheet;
      this.showDialog = showDialog;
      this.onDismissRequest = onDismissRequest;
      this.compactMode = compactMode;
      this.isOffline = isOffline;
      this.onRetry = onRetry;
      this.scrollState = scrollState;
      this.chatSession = chatSession;
      this.chatSessionState = chatSessionState;
   }

   /**
    * Only a changed value whose low two bits are 2 can skip: 6 & 3 = 2 qualifies when the composer
    * allows it, while 7 & 3 = 3 always rebuilds.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second a Number, or the casts throw
      // ClassCastException.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Assigned only inside the skip test, after the ComposerImpl cast; that cast also requires
      // the composer to be that implementation.
      androidx.compose.runtime.ComposerImpl composerImpl;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
         // Skipping keeps the previous output of this group and builds no new ChatScreen.
         composerImpl.skipToGroupEnd();
      } else {
         // An int literal widened to float and passed as the fifth argument of g1.ba_2.a; the
         // other leading arguments are null or zero.
         float elevation = 4;
         // On every pass that is not skipped a fresh ChatScreen is constructed from all fields and
         // given to s1.c_2.f with the key -1072251586 and the composer; that result, the composer
         // and the constants 12607488 and 111 then go to g1.ba_2.a.
         g1.ba_2.a(null, null, 0L, 0L, elevation, 0.0F, null,
               s1.c_2.f(-1072251586, composer,
               new ChatScreen(this.showHeader, this.content, this.chatState, this.isReadOnly, this.chatId, this.enabled, this.ownerId, this.topicId, this.context, this.navigationCallback, this.messages, this.scope, this.expandedIds, this.replyState, this.sharingState, this.isRecordingState, this.viewModel, this.chatTitle, this.liveLocation, this.onSelect, this.itemContent, this.isLocationVisible, this.uiState, this.draftText, this.draftFallback, this.useDraftFallback, this.dealDetail, this.messageState, this.pendingOffer, this.canShareLocation, this.counterOffer, this.allowReply, this.allowReaction, this.allowPin, this.navController, this.pendingProposal, this.isRecording, this.recorderState, this.proposeEnabled, this.canProposeOffer, this.locationTitle, this.isSharingActive, this.isVoiceEnabled, this.attachmentState, this.onVoiceToggle, this.pinnedState, this.replyTarget, this.editTarget, this.selectedMessage, this.deleteTarget, this.forwardTarget, this.reactionTarget, this.recordingLevel, this.photoUri, this.cameraUri, this.galleryUri, this.linkTarget, this.voteTarget, this.imageTarget, this.draftKey, this.uploadState, this.dialogState, this.showSheet, this.showDialog, this.onDismissRequest, this.compactMode, this.isOffline, this.onRetry, this.scrollState, this.chatSession, this.chatSessionState)), composer,
               12607488, 111);
      }

      // Function2 must return an object, so the Unit singleton is returned on both the skipping
      // and the drawing path.
      return kotlin.Unit.INSTANCE;
   }
}
