package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable wrappers with fixed keys. The first three draw the flag icon, the block icon
 * and the report-details hint.
 */
public abstract class HomeComposables {
  public static final ComposableLambda lambda1 =
      s1.S1Kt.b_2(
          ChatTextContent.FLAG_ICON, /* composableLambdaInstance= */ false, /* key= */ 1762574655);

  public static final ComposableLambda lambda2 =
      s1.S1Kt.b_2(
          ChatTextContent.BLOCK_ICON, /* composableLambdaInstance= */ false, /* key= */ 381646938);

  public static final ComposableLambda lambda3 =
      s1.S1Kt.b_2(
          ChatTextContent.REPORT_DETAILS_HINT, /* composableLambdaInstance= */ false, /* key= */ 863733073);

  public static final ComposableLambda lambda4 =
      s1.S1Kt.b_2(
          ButtonContent.HOME_LAMBDA_4, /* composableLambdaInstance= */ false, /* key= */ 35115853);

  public static final ComposableLambda lambda5 =
      s1.S1Kt.b_2(
          ButtonContent.HOME_LAMBDA_5, /* composableLambdaInstance= */ false, /* key= */ 1881046141);
}
