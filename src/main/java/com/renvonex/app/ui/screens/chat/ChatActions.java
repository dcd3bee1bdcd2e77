/*
 * Holds two chat actions that are built once, when the class is first loaded, and are then shared
 * by every reader.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatActions {
    public static final AccionChatEmbajador offerAction;
    public static final AccionChatEmbajador searchAction;

    static {
        AccionChatEmbajador accionChatEmbajador = new AccionChatEmbajador("buscar", "Busco a alguien", "preguntar_red", null);
        searchAction = accionChatEmbajador;
        AccionChatEmbajador accionChatEmbajador2 = new AccionChatEmbajador("ofrecer", "Ofrecer", "publicar_servicio", null);
        offerAction = accionChatEmbajador2;
    }
}
