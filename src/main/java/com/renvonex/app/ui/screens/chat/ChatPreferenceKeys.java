/*
 * Holds three fixed key lists: a single "pose" key, two setting keys, and a single "tocar" key.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.List;

public abstract class ChatPreferenceKeys {
    public static final List poseKeys = kotlin.collections.CollectionsKt.listOf("pose");
    public static final List settingKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"reducirMovimiento", "oscuro"});
    public static final List touchKeys = kotlin.collections.CollectionsKt.listOf("tocar");
}
