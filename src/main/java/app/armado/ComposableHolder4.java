package app.armado;

import composition.ComposableLambda;

public abstract class ComposableHolder4 {
  /**
   * Cached composable wrapper that draws the message hint under a fixed key.
   */
  public static final ComposableLambda lambda1 =
      new ComposableLambda(ChatTextContent.MESSAGE_HINT, false, 1471010272);
}
