package app.input.keys;

import android.view.KeyEvent;

import nodes.InputNode;

/**
 * KeyEventHandler returns false from either method when no handler is set.
 */
public interface KeyEventListener extends InputNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
