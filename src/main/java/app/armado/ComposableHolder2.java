package app.armado;

import composition.ComposableLambda;

public abstract class ComposableHolder2 {
  /**
   * Cached composable wrapper whose key stays fixed across recompositions.
   */
  public static final ComposableLambda lambda1 =
      new ComposableLambda(ButtonContent.HOLDER2_LAMBDA_1, false, 1467783719);
}
