package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SectorsAndOficioHintHolder {
  /**
   * Two cached wrappers with fixed keys; lambda2 draws the trade-search hint.
   */
  // ButtonContent kind 15, "‹ Sectores" (guess: this holder sorts after the report holder, so kinds 12-15, and it pairs with
  // the oficio search hint below).
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(ButtonContent.sectorsButton, false, -328586143);

  public static final ComposableLambda lambda2 =
      s1.S1Kt.b_2(ChatTextContent.OFICIO_SEARCH_HINT, false, -566509979);
}
