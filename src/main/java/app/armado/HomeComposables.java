package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Cached composable wrappers with fixed keys. The first three draw the flag icon, the block icon
 * and the report-details hint; the last two the report sheets' cancel and done button labels.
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

  // The report reason sheet's "Cancelar" (ReportDialogsKt reads it as cancelLabel): ButtonContent kind 10.
  public static final ComposableLambda cancelLabel =
      s1.S1Kt.b_2(
          ButtonContent.cancelButton, /* composableLambdaInstance= */ false, /* key= */ 35115853);

  // The report-sent confirmation's white "Listo" (ReportDialogsKt reads it as doneLabel): ButtonContent kind 11.
  public static final ComposableLambda doneLabel =
      s1.S1Kt.b_2(
          ButtonContent.doneIconButton, /* composableLambdaInstance= */ false, /* key= */ 1881046141);
}
