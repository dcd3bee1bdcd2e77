/*
 * Adapts a two-argument composable call to ChatContentRenderer.CamyScreen, passing the six values
 * captured at construction together with the composer and a fixed flags value.
 */
package com.renvonex.app.ui.screens.chat;

public final class ChatPanelContent2 implements kotlin.jvm.functions.Function2 {
   public final ChatInfo viewState;
   public final CierreScreenCallback panelStyle;
   public final float panelWidth;
   public final boolean panelEnabled;
   public final float panelElevation;
   public final kotlin.jvm.functions.Function1 panelContent;

   /**
    * The trailing int is neither stored nor read.
    */
   public ChatPanelContent2(ChatInfo viewState, CierreScreenCallback panelStyle, float panelWidth, boolean panelEnabled, float panelElevation, kotlin.jvm.functions.Function1 panelContent, int unused) {
      this.viewState = viewState;
      this.panelStyle = panelStyle;
      this.panelWidth = panelWidth;
      this.panelEnabled = panelEnabled;
      this.panelElevation = panelElevation;
      this.panelContent = panelContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      ((Integer) changedArg).intValue();
      // changedArg is unboxed and dropped; the flags are always derived from the constant 196609
      // through k1.b_2.L, never from changedArg.
      int flags = k1.b_2.L(196609);
      ChatContentRenderer.CamyScreen(this.viewState, this.panelStyle, this.panelWidth, this.panelEnabled, this.panelElevation, this.panelContent, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
