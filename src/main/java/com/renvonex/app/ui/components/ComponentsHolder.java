/*
 * Empty final class with no members; it holds no state and has no behavior.
 */
package com.renvonex.app.ui.components;

public final class ComponentsHolder {}
