/*
 * Looks up the list entry at a boxed index and discards it; all five kinds run the same steps and
 * return null.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.ArrayList;

public final class IndexedItemAccessor implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final ArrayList items;

   public IndexedItemAccessor(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   // Reads the item at the given index and yields no value.
   @Override
   public final Object invoke(Object indexArg) {
      switch (this.kind) {
         case 0: {
            // Throws ClassCastException if the argument is not a Number, and NullPointerException
            // if it is null.
            int index = ((Number) indexArg).intValue();
            // An index outside 0..size-1 throws IndexOutOfBoundsException; for example, a list of
            // size 3 with index 3 throws.
            this.items.get(index);
            break;
         }
         case 1: {
            int index = ((Number) indexArg).intValue();
            this.items.get(index);
            break;
         }
         case 2: {
            int index = ((Number) indexArg).intValue();
            this.items.get(index);
            break;
         }
         case 3: {
            int index = ((Number) indexArg).intValue();
            this.items.get(index);
            break;
         }
         default: {
            int index = ((Number) indexArg).intValue();
            this.items.get(index);
            break;
         }
      }
      return null;
   }
}
