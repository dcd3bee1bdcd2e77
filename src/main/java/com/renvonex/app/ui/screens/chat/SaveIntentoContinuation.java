/*
 * Holds the suspended state of ReviewsSupabaseTransport.insertar between resumptions: the result
 * it resumes with, a label and an Intento field.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.CalificacionConFotos;

// Continuation state for ReviewsSupabaseTransport.insertar
public final class SaveIntentoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public CalificacionConFotos.Intento intento;

  public Object result;

  public int label;

  /**
   * The transport whose insertar call this object resumes.
   */
  public final ReviewsSupabaseTransport owner;

  public SaveIntentoContinuation(ReviewsSupabaseTransport owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label, as in the usual Kotlin coroutine pattern for a resumed call.
    // insertar is then re-entered with a null argument and this object as its continuation.
    this.label |= 0x80000000;
    return this.owner.insertar(null, this);
  }
}
