/*
 * Empty final class with no members; SlideStyle.Companion holds an instance of it.
 */
package com.renvonex.app.ui.screens.home;

public final class AnimationCompanion {
}
