package app.armado;

import composition.ComposableLambda;

/**
 * Cached composable wrappers with fixed keys. The first three draw the flag icon, the block icon
 * and the report-details hint.
 */
public abstract class HomeComposables {
  public static final ComposableLambda lambda1 =
      new ComposableLambda(
          ChatTextContent.FLAG_ICON, /* composableLambdaInstance= */ false, /* key= */ 1762574655);

  public static final ComposableLambda lambda2 =
      new ComposableLambda(
          ChatTextContent.BLOCK_ICON, /* composableLambdaInstance= */ false, /* key= */ 381646938);

  public static final ComposableLambda lambda3 =
      new ComposableLambda(
          ChatTextContent.REPORT_DETAILS_HINT, /* composableLambdaInstance= */ false, /* key= */ 863733073);

  public static final ComposableLambda lambda4 =
      new ComposableLambda(
          ButtonContent.HOME_LAMBDA_4, /* composableLambdaInstance= */ false, /* key= */ 35115853);

  public static final ComposableLambda lambda5 =
      new ComposableLambda(
          ButtonContent.HOME_LAMBDA_5, /* composableLambdaInstance= */ false, /* key= */ 1881046141);
}
