package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder2 {
  /**
   * Cached composable wrapper whose key stays fixed across recompositions.
   */
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(ButtonContent.HOLDER2_LAMBDA_1, false, 1467783719);
}
