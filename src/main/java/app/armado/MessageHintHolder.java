/*
 * Holds the message-input hint (ChatTextContent kind 8) as a wrapper with a fixed key.
 */
package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MessageHintHolder {
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(ChatTextContent.MESSAGE_HINT, false, 1471010272);
}
