package app.armado;

import composition.ComposableLambda;

public abstract class ComposableHolder1 {
  /**
   * Cached composable wrapper whose key stays fixed across recompositions.
   */
  public static final ComposableLambda lambda1 =
      new ComposableLambda(ButtonContent.HOLDER1_LAMBDA_1, false, -836656385);
}
