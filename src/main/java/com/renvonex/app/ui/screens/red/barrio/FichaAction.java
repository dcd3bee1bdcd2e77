/*
 * Runs the action of a sheet button by forwarding twelve captured values to
 * BarrioScreensKt.runFichaButtonAction. The constructor only stores them, and nothing is read or
 * checked until invoke runs. Every branch of the switch makes the same call with the same
 * arguments in the same order, so the variant value does not change the outcome.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

/** Ejecuta la acción de un botón de la ficha. */
public final class FichaAction implements Function0 {
   /**
    * Any int is accepted; values other than 0, 1 and 2 take the default branch, which makes the
    * same call.
    */
   public final int variant;
   public final RedBarrios.BotonDeFicha botonFicha;
   public final androidx.navigation.NavController navegador;
   public final kotlinx.serialization.json.JsonObject json;
   public final Context context;
   public final RedBarrios.PantallaDeFicha pantallaFicha;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState stateA;
   public final String argumentoA;
   public final String argumentoB;
   public final Function0 onClick;
   public final androidx.compose.runtime.MutableState stateB;
   public final androidx.compose.runtime.MutableState stateC;

   /**
    * The variant comes last in this constructor, while botonFicha, which comes first here, is
    * passed last to runFichaButtonAction.
    */
   public FichaAction(RedBarrios.BotonDeFicha botonFicha, androidx.navigation.NavController navegador, kotlinx.serialization.json.JsonObject json,
         Context context, RedBarrios.PantallaDeFicha pantallaFicha, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stateA, String argumentoA, String argumentoB,
         Function0 onClick, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, int variant) {
      this.variant = variant;
      this.botonFicha = botonFicha;
      this.navegador = navegador;
      this.json = json;
      this.context = context;
      this.pantallaFicha = pantallaFicha;
      this.scope = scope;
      this.stateA = stateA;
      this.argumentoA = argumentoA;
      this.argumentoB = argumentoB;
      this.onClick = onClick;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      // stateB and stateC are read into locals before the switch, while the other fields are read
      // inside each call.
      androidx.compose.runtime.MutableState stateB = this.stateB;
      androidx.compose.runtime.MutableState stateC = this.stateC;
      switch (variant) {
         case 0:
            // The three MutableState values are passed as state objects, not as their current
            // values.
            BarrioScreensKt.runFichaButtonAction(navegador, json, context, pantallaFicha, scope, stateA, argumentoA, argumentoB, onClick, stateB, stateC, botonFicha);
            break;
         case 1:
            BarrioScreensKt.runFichaButtonAction(navegador, json, context, pantallaFicha, scope, stateA, argumentoA, argumentoB, onClick, stateB, stateC, botonFicha);
            break;
         case 2:
            BarrioScreensKt.runFichaButtonAction(navegador, json, context, pantallaFicha, scope, stateA, argumentoA, argumentoB, onClick, stateB, stateC, botonFicha);
            break;
         default:
            BarrioScreensKt.runFichaButtonAction(navegador, json, context, pantallaFicha, scope, stateA, argumentoA, argumentoB, onClick, stateB, stateC, botonFicha);
            break;
      }
      return kotlin.Unit.INSTANCE;
   }
}
