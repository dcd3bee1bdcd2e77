/*
 * One global, raw-typed LinkedHashSet: duplicates are dropped and insertion order kept.
 */
package com.renvonex.app.ui.components;

import java.util.LinkedHashSet;

public abstract class ComponentRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
