/*
 * Three-state enum; ScreenStateHolder starts its dragState at ESPERANDO.
 */
package com.renvonex.app.ui.screens.home;

public enum WorkerLauncher {
    ESPERANDO,
    RETENIDA,
    SOLTADA
}
