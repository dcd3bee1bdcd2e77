/*
 * Fixed set of eleven chat action constants. $ENTRIES holds their entries, built from values()
 * through ChatBottomBarKt.enumEntries, so reordering the constants changes their ordinals.
 */
package com.renvonex.app.ui.screens.chat;

import app.work.ChatBottomBarKt;

import kotlin.enums.EnumEntries;

public enum ChatAction {
    ACEPTAR_PROPUESTA,
    CONFIRMAR_ACUERDO,
    MARCAR_ENTREGADO,
    COMPLETAR_HITOS,
    CONFIRMAR_RECIBO_Y_PAGO,
    CONFIRMAR_PAGO_RECIBIDO,
    CALIFICAR,
    RESPONDER_CANCELACION,
    ESPERAR,
    NINGUNA,
    LLEGAR;

    private static final EnumEntries $ENTRIES = ChatBottomBarKt.enumEntries(values());
}
