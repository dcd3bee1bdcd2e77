/*
 * Stores one object and a float for a Compose callback. Selector 0 treats the object as a
 * GroupMemberInfo and passes it with the float to rb.a_2.i; any other selector treats it as a List
 * for HomeCards.HomeCardRow.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.List;

public final class FloatParamLambda implements kotlin.jvm.functions.Function2 {

      public final float floatParam;
      public final Object target;
      public final int selector;

      /**
       * An object of the wrong type for the chosen selector is accepted here and only fails with
       * ClassCastException when invoke casts it.
       */
      public FloatParamLambda(Object obj, float f, int enabled, int selector) {
            this.selector = selector;
            this.target = obj;
            this.floatParam = f;
      }

      @Override
      public final Object invoke(Object obj, Object obj2) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
            ((Integer) obj2).intValue();
            switch (selector) {
                  case 0:
                  {
                        com.renvonex.app.viewmodel.GroupMemberInfo memberInfo = (com.renvonex.app.viewmodel.GroupMemberInfo) this.target;
                        // This branch gives 49 to k1.b_2.L, and the list branch gives 1.
                        int i2 = k1.b_2.L(49);
                        rb.a_2.i(memberInfo, this.floatParam, composer, i2);
                        break;
                  }
            default:
                  {
                        List list = (List) this.target;
                        int i3 = k1.b_2.L(1);
                        com.renvonex.app.ui.screens.home.HomeCards.HomeCardRow(list, this.floatParam, composer, i3);
                  } break;
            }
            return kotlin.Unit.INSTANCE;
      }
}
