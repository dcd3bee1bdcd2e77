package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.LiveLocationManager;
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.List;
import java.util.Set;

/**
 * Carries every chat screen input so the body can be rebuilt each time it is invoked. Each field
 * is handed unchanged to a new ChatScreen. Adding an input therefore means adding it to the field
 * list, the constructor and the ChatScreen call, all at the same position.
 */
public final class ChatScaffoldLambda implements pb.m_2 {
   public final boolean showHeader;
   public final pb.m_2 content;
   public final EmbajadorChatSession chatState;
   public final boolean isReadOnly;
   public final String chatId;
   public final boolean enabled;
   public final String ownerId;
   public final String topicId;
   public final Context context;
   public final f.i_2 navigationCallback;
   public final List messages;
   public final le.z_2 scope;
   public final Set expandedIds;
   public final k1.c1 replyState;
   public final k1.u2_2 sharingState;
   public final k1.u2_2 isRecordingState;
   public final ChatViewModel viewModel;
   public final String chatTitle;
   public final LiveLocationManager.LiveLocationRow liveLocation;
   public final pb.j_2 onSelect;
   public final pb.n_2 itemContent;
   public final boolean isLocationVisible;
   public final ac.d0_2 uiState;
   public final k1.c1 draftText;
   public final k1.c1 draftFallback;
   public final boolean useDraftFallback;
   public final DealDetailState dealDetail;
   public final ChatMessageState messageState;
   public final k1.c1 pendingOffer;
   public final boolean canShareLocation;
   public final k1.c1 counterOffer;
   public final boolean allowReply;
   public final boolean allowReaction;
   public final boolean allowPin;
   public final androidx.navigation.NavController navController;
   public final k1.c1 pendingProposal;
   public final k1.c1 isRecording;
   public final k1.c1 recorderState;
   public final k1.c1 proposeEnabled;
   public final k1.c1 canProposeOffer;
   public final k1.c1 locationTitle;
   public final k1.c1 isSharingActive;
   public final k1.c1 isVoiceEnabled;
   public final k1.c1 attachmentState;
   public final k1.c1 onVoiceToggle;
   public final k1.c1 pinnedState;
   public final k1.c1 replyTarget;
   public final k1.c1 editTarget;
   public final k1.c1 selectedMessage;
   public final k1.c1 deleteTarget;
   public final k1.c1 forwardTarget;
   public final k1.c1 reactionTarget;
   public final k1.u2_2 recordingLevel;
   public final k1.c1 photoUri;
   public final k1.c1 cameraUri;
   public final k1.c1 galleryUri;
   public final k1.c1 linkTarget;
   public final k1.c1 voteTarget;
   public final k1.c1 imageTarget;
   public final String draftKey;
   public final k1.c1 uploadState;
   public final k1.c1 dialogState;
   public final boolean showSheet;
   public final boolean showDialog;
   public final f.i_2 onDismissRequest;
   public final boolean compactMode;
   public final boolean isOffline;
   public final f.i_2 onRetry;
   public final k1.c1 scrollState;
   public final k1.b1 chatSession;
   public final k1.c1 chatSessionState;

   /**
    * Parameters are stored in declaration order, and ChatScreen receives them positionally in that
    * same order. Many neighbours share a type (k1.c1, boolean, String, f.i_2), so swapping two of
    * them would still compile but would silently mix up the values.
    */
   public ChatScaffoldLambda(boolean showHeader, s1.b_2 content, EmbajadorChatSession chatState, boolean isReadOnly, String chatId, boolean enabled, String ownerId, String topicId, Context context, f.i_2 navigationCallback, List messages, le.z_2 scope, Set expandedIds, k1.c1 replyState, k1.c1 sharingState, k1.c1 isRecordingState, ChatViewModel viewModel, String chatTitle, LiveLocationManager.LiveLocationRow liveLocation, pb.j_2 onSelect, pb.n_2 itemContent, boolean isLocationVisible, ac.d0_2 uiState, k1.c1 draftText, k1.c1 draftFallback, boolean useDraftFallback, DealDetailState dealDetail, ChatMessageState messageState, k1.c1 pendingOffer, boolean canShareLocation, k1.c1 counterOffer, boolean allowReply, boolean allowReaction, boolean allowPin, androidx.navigation.NavController navController, k1.c1 pendingProposal, k1.c1 isRecording, k1.c1 recorderState, k1.c1 proposeEnabled, k1.c1 canProposeOffer, k1.c1 locationTitle, k1.c1 isSharingActive, k1.c1 isVoiceEnabled, k1.c1 attachmentState, k1.c1 onVoiceToggle, k1.c1 pinnedState, k1.c1 replyTarget, k1.c1 editTarget, k1.c1 selectedMessage, k1.c1 deleteTarget, k1.c1 forwardTarget, k1.c1 reactionTarget, k1.c1 recordingLevel, k1.c1 photoUri, k1.c1 cameraUri, k1.c1 galleryUri, k1.c1 linkTarget, k1.c1 voteTarget, k1.c1 imageTarget, String draftKey, k1.c1 uploadState, k1.c1 dialogState, boolean showSheet, boolean showDialog, f.i_2 onDismissRequest, boolean compactMode, boolean isOffline, f.i_2 onRetry, k1.c1 scrollState, k1.b1 chatSession, k1.c1 chatSessionState) {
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

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      k1.n_2 composer = (k1.n_2) composerArg;
      k1.s_2 composerImpl;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
         composerImpl.W();
      } else {
         // The elevation of 4 is the only visual value set explicitly; the other leading arguments
         // passed with it are null or 0.
         float elevation = 4;
         // A new ChatScreen is built on every pass through this branch. It receives all 71 fields,
         // in the order the constructor stores them.
         g1.ba_2.a(null, null, 0L, 0L, elevation, 0.0F, null,
               s1.c_2.f(-1072251586, composer,
               new ChatScreen(this.showHeader, this.content, this.chatState, this.isReadOnly, this.chatId, this.enabled, this.ownerId, this.topicId, this.context, this.navigationCallback, this.messages, this.scope, this.expandedIds, this.replyState, this.sharingState, this.isRecordingState, this.viewModel, this.chatTitle, this.liveLocation, this.onSelect, this.itemContent, this.isLocationVisible, this.uiState, this.draftText, this.draftFallback, this.useDraftFallback, this.dealDetail, this.messageState, this.pendingOffer, this.canShareLocation, this.counterOffer, this.allowReply, this.allowReaction, this.allowPin, this.navController, this.pendingProposal, this.isRecording, this.recorderState, this.proposeEnabled, this.canProposeOffer, this.locationTitle, this.isSharingActive, this.isVoiceEnabled, this.attachmentState, this.onVoiceToggle, this.pinnedState, this.replyTarget, this.editTarget, this.selectedMessage, this.deleteTarget, this.forwardTarget, this.reactionTarget, this.recordingLevel, this.photoUri, this.cameraUri, this.galleryUri, this.linkTarget, this.voteTarget, this.imageTarget, this.draftKey, this.uploadState, this.dialogState, this.showSheet, this.showDialog, this.onDismissRequest, this.compactMode, this.isOffline, this.onRetry, this.scrollState, this.chatSession, this.chatSessionState)), composer,
               12607488, 111);
      }

      return za.d0_2.a;
   }
}
