package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.EstadoDeLasZonas;
import com.renvonex.app.data.model.Solicitud;

import kotlin.jvm.functions.Function0;

/**
 * kind selects the composable: 0 RequestCard, 1 ActivityItem, 2 pantallaPasos, 3
 * AiCaptionSuggestion, 4 SolicitudCard, and anything else l7.c0_2.d. The meaning and type of
 * firstArg, secondArg and thirdArg change with kind, and each branch casts them. A mismatch throws
 * ClassCastException.
 */
public final class ScreenContentSwitch implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final Object firstArg;
   public final boolean flagOne;
   public final boolean flagTwo;
   public final Object secondArg;
   public final Function0 callback;
   public final Object thirdArg;

   public ScreenContentSwitch(com.renvonex.app.viewmodel.ChatRequestPreview preview, boolean flagOne, boolean flagTwo, androidx.compose.ui.Modifier modifier, Function0 callback, Function0 action, int unused) {
      this.kind = 0;
      this.firstArg = preview;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.secondArg = modifier;
      this.callback = callback;
      this.thirdArg = action;
   }

   /**
    * The only constructor that can produce kinds 3 and 4. It takes third before second, so
    * secondArg receives the last Function0.
    */
   public ScreenContentSwitch(Object first, boolean flagOne, boolean flagTwo, Function0 callback, Function0 third, Function0 second, int unused, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.callback = callback;
      this.thirdArg = third;
      this.secondArg = second;
   }

   /**
    * Kind 1 stores title in firstArg, actividad in secondArg and detail in thirdArg.
    */
   public ScreenContentSwitch(String title, EstadoDeLasZonas.Actividad actividad, boolean flagOne, String detail, boolean flagTwo, Function0 callback, int unused) {
      this.kind = 1;
      this.firstArg = title;
      this.secondArg = actividad;
      this.flagOne = flagOne;
      this.thirdArg = detail;
      this.flagTwo = flagTwo;
      this.callback = callback;
   }

   // Kind 5's constructor and body (l7.c0_2.d over the app types l7.g2_2/l7.k1_2: the three are in no file, and their
   // only other use, red RedScreenLambda2's commented kind 14, doesn't tell them) stand as comments: no caller builds
   // this class. Restored:
   // public ScreenContentSwitch(l7.g2_2 first, l7.k1_2 second, boolean flagOne, boolean flagTwo, Function0 callback, Function0 third, int unused) {
   //    this.kind = 5;
   //    this.firstArg = first;
   //    this.secondArg = second;
   //    this.flagOne = flagOne;
   //    this.flagTwo = flagTwo;
   //    this.callback = callback;
   //    this.thirdArg = third;
   // }

   /**
    * Kind 2 keeps the last two callbacks in firstArg and secondArg; invoke passes them after
    * thirdArg, in the order pantallaPasos takes them.
    */
   public ScreenContentSwitch(boolean flagOne, boolean flagTwo, Function0 callback, Function0 third, Function0 first, Function0 second, int unused) {
      this.kind = 2;
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.callback = callback;
      this.thirdArg = third;
      this.firstArg = first;
      this.secondArg = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            com.renvonex.app.viewmodel.ChatRequestPreview preview = (com.renvonex.app.viewmodel.ChatRequestPreview) this.firstArg;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
            Function0 action = (Function0) this.thirdArg;
            ((Integer) changedArg).intValue();
            // changedArg is unboxed only as an Integer check; each branch uses its own fixed flags
            // instead.
            int flags = k1.b_2.L(1);
            ChatComposablesKt.RequestCard(preview, this.flagOne, this.flagTwo, modifier, this.callback, action, (androidx.compose.runtime.Composer) composerArg, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            String title = (String) this.firstArg;
            EstadoDeLasZonas.Actividad actividad = (EstadoDeLasZonas.Actividad) this.secondArg;
            String detail = (String) this.thirdArg;
            ((Integer) changedArg).intValue();
            int flags = k1.b_2.L(1);
            com.renvonex.app.ui.screens.profile.ProfileComposables.ActivityItem(title, actividad, this.flagOne, detail, this.flagTwo, this.callback, (androidx.compose.runtime.Composer) composerArg, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 2: {
            Function0 third = (Function0) this.thirdArg;
            Function0 first = (Function0) this.firstArg;
            Function0 second = (Function0) this.secondArg;
            ((Integer) changedArg).intValue();
            int flags = k1.b_2.L(221185);
            com.renvonex.app.ui.screens.profile.ProfileCardComposables.PantallaPasos(this.flagOne, this.flagTwo, this.callback, third, first, second, (androidx.compose.runtime.Composer) composerArg, flags);
            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            String caption = (String) this.firstArg;
            Function0 third = (Function0) this.thirdArg;
            Function0 second = (Function0) this.secondArg;
            ((Integer) changedArg).intValue();
            int flags = k1.b_2.L(196609);
            com.renvonex.app.ui.screens.profile.ProfileScreenKt2.AiCaptionSuggestion(
               caption, this.flagOne, this.flagTwo, this.callback, third, second, (androidx.compose.runtime.Composer) composerArg, flags
            );
            return kotlin.Unit.INSTANCE;
         }
         case 4: {
            Solicitud solicitud = (Solicitud) this.firstArg;
            Function0 third = (Function0) this.thirdArg;
            Function0 second = (Function0) this.secondArg;
            ((Integer) changedArg).intValue();
            int flags = k1.b_2.L(1);
            com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt.SolicitudCard(solicitud, this.flagOne, this.flagTwo, this.callback, third, second, (androidx.compose.runtime.Composer) composerArg, flags);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            // Reached by kind 5 from the l7 constructor and by any kind outside 0..4. Kind 5 stands as a comment (see
            // its constructor) and answers Unit. Restored:
            // l7.g2_2 first = (l7.g2_2) this.firstArg;
            // l7.k1_2 second = (l7.k1_2) this.secondArg;
            // Function0 third = (Function0) this.thirdArg;
            // ((Integer) changedArg).intValue();
            // int flags = k1.b_2.L(7);
            // l7.c0_2.d(first, second, this.flagOne, this.flagTwo, this.callback, third, (androidx.compose.runtime.Composer) composerArg, flags);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
