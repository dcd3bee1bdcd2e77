package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder1 {
  /**
   * Cached composable wrapper whose key stays fixed across recompositions.
   */
  // ButtonContent kind 12, "Entendido" (guess by merge order: the holders after the report holder take kinds 12-15 in turn).
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(ButtonContent.understoodButton, false, -836656385);
}
