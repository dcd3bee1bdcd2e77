/*
 * Pushes a dark-theme flag and a reduced-motion flag into a DisenoDeCalle and into every Rive
 * controller it holds, as a coroutine body. invoke builds a fresh job through create and runs
 * invokeSuspend once, so each run gets its own copy of estado and both flags. invokeSuspend sets
 * the estado's own flags first, then the visible controllers, then the face animations. It resets
 * the layout last, and only when reducirMovimiento is true.
 */
package com.renvonex.app.ui.screens.red.barrio;

import java.util.Iterator;

/** Guarda las preferencias de tema oscuro y de movimiento reducido y las pasa a cada animación;
 * con movimiento reducido, reinicia el diseño.
 */
public final class ApplyPreferencesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DisenoDeCalle estado;
   public final boolean oscuro;
   public final boolean reducirMovimiento;

   public ApplyPreferencesJob(DisenoDeCalle estado, boolean oscuro, boolean reducirMovimiento, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.estado = estado;
      this.oscuro = oscuro;
      this.reducirMovimiento = reducirMovimiento;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
      // create ignores its first argument; the copy carries the same estado and both flags with
      // the new continuation.
      boolean oscuro = this.oscuro;
      boolean reducirMovimiento = this.reducirMovimiento;
      return new ApplyPreferencesJob(estado, oscuro, reducirMovimiento, continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ApplyPreferencesJob job = (ApplyPreferencesJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The value returned by invokeSuspend is dropped, and invoke always returns Unit.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      io.sentry.util.b_2.M(o);
      DisenoDeCalle estado = this.estado;
      boolean oscuro = this.oscuro;
      estado.setConEtiqueta(oscuro);
      boolean reducirMovimiento = this.reducirMovimiento;
      estado.setSoloVisual(reducirMovimiento);
      // Every element of getVisibles must be a RiveBarrioController, or the cast below throws.
      for (Iterator iterator = ((Iterable) estado.getVisibles()).iterator(); iterator.hasNext();) {
         RiveBarrioController controller = (RiveBarrioController) iterator.next();
         controller.setBooleanProperty("oscuro", oscuro);
         controller.setBooleanProperty("reducirMovimiento", reducirMovimiento);
      }
      for (Iterator iterator1 = ((Iterable) estado.getCaras()).iterator(); iterator1.hasNext();) {
         CaraState cara = (CaraState) iterator1.next();
         RiveBarrioController animacion = cara.getAnimacion();
         if (animacion != null) {
            animacion.setBooleanProperty("oscuro", oscuro);
         }
         // getAnimacion is read and null-checked again for the second property, so a face without
         // an animation is skipped for both properties.
         RiveBarrioController animacion1 = cara.getAnimacion();
         if (animacion1 != null) {
            animacion1.setBooleanProperty("reducirMovimiento", reducirMovimiento);
         }
      }
      // reiniciar runs only after all controllers have the new values; with false the layout keeps
      // its current state.
      if (reducirMovimiento) {
         estado.reiniciar();
      }
      return kotlin.Unit.INSTANCE;
   }
}
