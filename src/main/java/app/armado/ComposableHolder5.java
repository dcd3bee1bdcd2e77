package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder5 {
  /**
   * Two cached wrappers with fixed keys; lambda2 draws the trade-search hint.
   */
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(ButtonContent.HOLDER5_LAMBDA_1, false, -328586143);

  public static final ComposableLambda lambda2 =
      s1.S1Kt.b_2(ChatTextContent.OFICIO_SEARCH_HINT, false, -566509979);
}
