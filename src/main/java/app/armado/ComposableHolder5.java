package app.armado;

import composition.ComposableLambda;

public abstract class ComposableHolder5 {
  /**
   * Two cached wrappers with fixed keys; lambda2 draws the trade-search hint.
   */
  public static final ComposableLambda lambda1 =
      new ComposableLambda(ButtonContent.HOLDER5_LAMBDA_1, false, -328586143);

  public static final ComposableLambda lambda2 =
      new ComposableLambda(ChatTextContent.OFICIO_SEARCH_HINT, false, -566509979);
}
