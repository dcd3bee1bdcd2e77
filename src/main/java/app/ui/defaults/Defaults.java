/*
 * Holds one shared ConsultaEstadoUi instance built with argument 27.
 */
package app.ui.defaults;

import app.dispatch2.ConsultaEstadoUi;

public abstract class Defaults {
    public static final ConsultaEstadoUi defaultSpec = new ConsultaEstadoUi(27);
}
