/*
 * Two fixed string lists; the "reducirMovimiento" entry in preferenceKeys matches the Rive
 * property name that RiveMotionSyncEffect sets.
 */
package com.renvonex.app.ui.screens.home;

import java.util.List;

public abstract class HomeKeyLists {
    public static final List statusValues = kotlin.collections.CollectionsKt.listOf(new String[]{"encontrado", "nada"});
    public static final List preferenceKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"reducirMovimiento", "oscuro"});
}
