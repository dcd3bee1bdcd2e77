/*
 * Modifier node that forwards key-down and key-up events to two optional callbacks. Each event is
 * boxed with KeyEventHolder.box before the call, and the callback's Boolean is returned as the
 * handled result.
 */
package app.input.keys;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier; // modifiers.ModifierBase: ui Modifier.Node, the node class KeyInputNode extends

public final class KeyEventHandler extends Modifier.Node implements KeyEventListener {
    public Function1 keyUpHandler;
    public Function1 keyDownHandler;

    @Override // app.input.keys.KeyEventListener
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // The handler is read once into a local so the null check and the call see the same
        // reference; with no handler set, the event is reported as not handled (false).
        Function1 function1 = this.keyDownHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(KeyEventHolder.box(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override // app.input.keys.KeyEventListener
    public final boolean onKeyUp(KeyEvent keyEvent) {
        Function1 function1 = this.keyUpHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(KeyEventHolder.box(keyEvent))).booleanValue();
        }
        return false;
    }
}
