/*
 * Restart lambda that redraws one of seven composables from three generic slots, a flag and two
 * numbers. Each constructor except the first fixes the variant. Each fills first, second and third
 * with the types invoke later casts them to, so a slot's meaning depends on the variant. In
 * invoke, one number is ORed with 1 and used as the flags argument, while the other is passed on
 * as is. changedArg is never read.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.FichaDeDistrito;
import com.renvonex.app.data.Punto;
import com.renvonex.app.data.RedSaberes;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.ui.screens.profile.ProfileComposables;
import com.renvonex.app.ui.screens.red.CoverageRenderer;
import com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables;
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler;

import kotlin.jvm.functions.Function0;

import app.syteto.ui.MandadoComposables;
import app.helpers.UiHelpers;

public final class MultiScreenLambda implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   public final int firstNumber;
   public final int secondNumber;

   /**
    * The caller supplies the variant. This is the only constructor that yields variants 0 and 2.
    * Both read third as Function0, but variant 2 reads second as Function1 where variant 0 reads it
    * as String.
    */
   public MultiScreenLambda(Object first, boolean flag, Object second, Function0 third, int firstNumber, int secondNumber, int variant) {
      this.variant = variant;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   /**
    * Variant 1: second holds the canton text and first holds the label, the reverse of their
    * parameter order. third holds a Function1 change handler.
    */
   public MultiScreenLambda(String second, String first, boolean flag, kotlin.jvm.functions.Function1 third, int firstNumber, int secondNumber) {
      this.variant = 1;
      this.second = second;
      this.first = first;
      this.flag = flag;
      this.third = third;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   /**
    * Variant 3: first is the NavController, and second and third are the two texts for
    * UiHelpers.RedScreen.
    */
   public MultiScreenLambda(androidx.navigation.NavController first, String second, String third, boolean flag, int firstNumber, int secondNumber) {
      this.variant = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   /**
    * Variant 4: firstNumber is data passed to CromoItem, not change bits. secondNumber carries the
    * change bits instead.
    */
   public MultiScreenLambda(RedSaberes.CromoDibujado first, boolean flag, TurnoScheduler second, int firstNumber, Function0 third, int secondNumber) {
      this.variant = 4;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.firstNumber = firstNumber;
      this.third = third;
      this.secondNumber = secondNumber;
   }

   /**
    * Variant 5: third must be a ComposableLambda, which is passed as content together with the
    * modifier and alignment.
    */
   public MultiScreenLambda(androidx.compose.ui.Modifier first, androidx.compose.ui.Alignment second, boolean flag, androidx.compose.runtime.internal.ComposableLambda third, int firstNumber, int secondNumber) {
      this.variant = 5;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   /**
    * Variant 6 shares the default branch with any variant above 5 that the first constructor may
    * receive.
    */
   public MultiScreenLambda(Punto first, kotlin.jvm.functions.Function1 third, String second, boolean flag, int firstNumber, int secondNumber) {
      this.variant = 6;
      this.first = first;
      this.third = third;
      this.second = second;
      this.flag = flag;
      this.firstNumber = firstNumber;
      this.secondNumber = secondNumber;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int flags;
      switch(this.variant) {
      case 0:
         Deal deal = (Deal)this.first;
         String dealText = (String)this.second;
         Function0 onDealClick = (Function0)this.third;
         flags = k1.b_2.L(this.firstNumber | 1);
         // secondNumber is passed last, after the flags. Every branch except variant 4 keeps this
         // order.
         DealItemKt.DealCard(deal, this.flag, dealText, onDealClick, composer, flags, this.secondNumber);
         break;
      case 1:
         String canton = (String)this.second;
         String label = (String)this.first;
         kotlin.jvm.functions.Function1 onCantonChange = (kotlin.jvm.functions.Function1)this.third;
         flags = k1.b_2.L(this.firstNumber | 1);
         ProfileComposables.CantonField(canton, label, this.flag, onCantonChange, composer, flags, this.secondNumber);
         break;
      case 2:
         FichaDeDistrito ficha = (FichaDeDistrito)this.first;
         kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1)this.second;
         Function0 onDismiss = (Function0)this.third;
         flags = k1.b_2.L(this.firstNumber | 1);
         // Variant 2 reads second as the selection callback. Building it with a String second, as
         // variant 0 expects, therefore fails at this cast.
         CoverageRenderer.renderDistrictCard(ficha, this.flag, onSelect, onDismiss, composer, flags, this.secondNumber);
         break;
      case 3:
         androidx.navigation.NavController navController = (androidx.navigation.NavController)this.first;
         String firstText = (String)this.second;
         String secondText = (String)this.third;
         flags = k1.b_2.L(this.firstNumber | 1);
         UiHelpers.RedScreen(navController, firstText, secondText, this.flag, composer, flags, this.secondNumber);
         break;
      case 4:
         RedSaberes.CromoDibujado cromo = (RedSaberes.CromoDibujado)this.first;
         TurnoScheduler scheduler = (TurnoScheduler)this.second;
         Function0 onCromoClick = (Function0)this.third;
         // Here the roles swap: secondNumber gives the flags (for example, 4 becomes 5), and
         // firstNumber goes to CromoItem as its fourth argument.
         flags = k1.b_2.L(this.secondNumber | 1);
         BarrioSaberesComposables.CromoItem(cromo, this.flag, scheduler, this.firstNumber, onCromoClick, composer, flags);
         break;
      case 5:
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
         androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment)this.second;
         androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)this.third;
         flags = k1.b_2.L(this.firstNumber | 1);
         g0.d_2.a(modifier, alignment, this.flag, content, composer, flags, this.secondNumber);
         break;
      // Any variant other than 0 to 5 lands here. First is cast to Punto, which throws if the
      // slots were filled for another variant.
      default:
         Punto punto = (Punto)this.first;
         kotlin.jvm.functions.Function1 onPick = (kotlin.jvm.functions.Function1)this.third;
         String pickText = (String)this.second;
         flags = k1.b_2.L(this.firstNumber | 1);
         MandadoComposables.LocationPicker(punto, onPick, pickText, this.flag, composer, flags, this.secondNumber);
      }

      return kotlin.Unit.INSTANCE;
   }
}
