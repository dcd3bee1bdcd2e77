package app.armado;

import composition.ComposableLambda;

public abstract class ComposableHolder3 {
  /**
   * Cached composable wrapper whose key stays fixed across recompositions.
   */
  public static final ComposableLambda lambda1 =
      new ComposableLambda(ButtonContent.HOLDER3_LAMBDA_1, false, 783685921);
}
