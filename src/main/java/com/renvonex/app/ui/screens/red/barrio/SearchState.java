package com.renvonex.app.ui.screens.red.barrio;

/** Estado del buscador: en reposo, buscando, sin permiso o sin haber podido. */
public enum SearchState {
   /**
    * Constant order fixes the ordinals and the order of $ENTRIES.
    */
   REPOSO,
   BUSCANDO,
   SIN_PERMISO,
   NO_PUDE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   SearchState() {}
}
