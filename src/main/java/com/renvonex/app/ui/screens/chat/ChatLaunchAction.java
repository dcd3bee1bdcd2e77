/*
 * Stores a coroutine scope, two Function1 callbacks and a MutableState, and on each invoke builds
 * a new LoadingToggleCoroutine from the callbacks and the state, passes it with the scope to
 * le.d0_2.A, then returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Launches a LoadingToggleCoroutine in the given scope; mode 0 uses variant 1, any other mode variant 2.
 */
public final class ChatLaunchAction implements Function0 {
  public final int mode;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final kotlin.jvm.functions.Function1 chat;
  public final kotlin.jvm.functions.Function1 user;
  public final androidx.compose.runtime.MutableState navigation;

  public ChatLaunchAction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 chat, kotlin.jvm.functions.Function1 user, androidx.compose.runtime.MutableState navigation, int mode) {
    this.mode = mode;
    this.scope = scope;
    this.chat = chat;
    this.user = user;
    this.navigation = navigation;
  }

  @Override
  public final Object invoke() {
    // Only 0 is treated specially; any other value, negative ones included, takes the default
    // branch.
    switch (mode) {
      case 0: {
        LoadingToggleCoroutine coroutine = new LoadingToggleCoroutine(this.chat, this.user, this.navigation, null, 1);
        // A fresh coroutine object is built on every call, so repeated invocations never share an
        // instance.
        le.d0_2.A(this.scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
      }
      default: {
        LoadingToggleCoroutine coroutine = new LoadingToggleCoroutine(this.chat, this.user, this.navigation, null, 2);
        le.d0_2.A(this.scope, null, null, coroutine, 3);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
