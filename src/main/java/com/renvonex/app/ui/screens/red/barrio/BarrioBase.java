/*
 * An empty abstract class with no fields, constructors or methods of its own.
 */
package com.renvonex.app.ui.screens.red.barrio;

public abstract class BarrioBase {}
