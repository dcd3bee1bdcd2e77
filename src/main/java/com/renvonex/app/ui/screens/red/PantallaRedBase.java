/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.renvonex.app.ui.screens.red;

public abstract class PantallaRedBase {}
