/*
 * Holds twelve shared composable pieces as static fields, each built once when the class is
 * initialized and then reused by every caller. The static block wraps one piece object per field
 * through s1.S1Kt.b_2, always passing false and a fixed integer key of its own.
 */
package com.renvonex.app.ui.screens.red.barrio;

/** Las piezas componibles fijas del barrio, creadas una sola vez. */
public abstract class ComposableHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda sacarSiLabel; // the sacar dialog's confirm label (ChatSacarSiContent)
   /**
    * Field numbers do not follow the order of assignment exactly: ComposableLambda1 is set first,
    * and buttonContent and sacarSiLabel take the ninth and tenth places in the static block.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda11;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda12;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda2;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda3;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda4;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda5;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda6;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda7;
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda8;
   public static final androidx.compose.runtime.internal.ComposableLambda buttonContent; // the silence sheet's lift button label (SilenceHoursContent)
   public static final androidx.compose.runtime.internal.ComposableLambda ComposableLambda1;

   static {
      // Three pieces come from BarrioTextButtons constants, one from EmptyContentLambda.Slot0, and
      // the rest from singleton INSTANCE objects.
      BarrioTextButtons reintentar = BarrioTextButtons.REINTENTAR_TEXTO;
      // All twelve keys passed in this block are distinct from one another.
      ComposableLambda1 = s1.S1Kt.b_2(reintentar, false, 1563413142);
      ComposableLambda2 = s1.S1Kt.b_2(VerAnterioresButton.INSTANCE, false, -1430740565);
      BarrioTextButtons divisor = BarrioTextButtons.DIVISOR;
      ComposableLambda3 = s1.S1Kt.b_2(divisor, false, 723722259);
      BarrioTextButtons cerrar = BarrioTextButtons.CERRAR;
      ComposableLambda4 = s1.S1Kt.b_2(cerrar, false, 1343481271);
      ComposableLambda5 = s1.S1Kt.b_2(EnviarLabel.INSTANCE, false, 1015746275);
      ComposableLambda6 = s1.S1Kt.b_2(AhoraNoLabel.INSTANCE, false, -280060711);
      EmptyContentLambda vacio = EmptyContentLambda.Slot0;
      ComposableLambda7 = s1.S1Kt.b_2(vacio, false, 1020954583);
      ComposableLambda8 = s1.S1Kt.b_2(AhoraNoButtonText.INSTANCE, false, -2089964296);
      buttonContent = s1.S1Kt.b_2(RaiseButtonContent.INSTANCE, false, 1221622239);
      sacarSiLabel = s1.S1Kt.b_2(SacarBotonTexto.INSTANCE, false, -585855399);
      ComposableLambda11 = s1.S1Kt.b_2(AhoraNoTextButton.INSTANCE, false, 395099415);
      ComposableLambda12 = s1.S1Kt.b_2(SacarNotaTexto.INSTANCE, false, -484045615);
   }
}
