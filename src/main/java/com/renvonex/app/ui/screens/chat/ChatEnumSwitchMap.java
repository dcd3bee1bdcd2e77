/*
 * Builds two lookup tables, once when the class initialises, that map enum ordinals to small case
 * numbers for switch statements: the PoseAnimacion table covers ChatEmote and the EstadoPaso table
 * covers MilestoneStatus.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatEnumSwitchMap {
   public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$PoseAnimacion;
   public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$EstadoPaso;

   static {
      // Sized by the live constant count so any ordinal has a slot; constants not listed keep 0,
      // which matches no numbered case, while for example PESAS gets 3.
      int[] poses = new int[ChatEmote.values().length];
      // Each store sits in its own try so that a constant missing at run time throws
      // NoSuchFieldError, leaves just that entry at 0 and still lets the rest fill.
      try {
         poses[ChatEmote.SALUDA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.SENALA.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.PESAS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.MONEDA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.ESTRELLA.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.FESTEJA.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.ESPERA.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         poses[ChatEmote.PARADO.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$ui$screens$chat$PoseAnimacion = poses;
      int[] steps = new int[MilestoneStatus.values().length];
      try {
         steps[MilestoneStatus.HECHA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         steps[MilestoneStatus.ACTUAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         steps[MilestoneStatus.REGISTRADA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         steps[MilestoneStatus.RESERVADA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         steps[MilestoneStatus.DESPUES.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$renvonex$app$ui$screens$chat$EstadoPaso = steps;
   }
}
