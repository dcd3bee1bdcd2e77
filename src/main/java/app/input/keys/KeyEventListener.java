package app.input.keys;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode; // nodes.InputNode: ui DelegatableNode, the one super-interface of KeyInputModifierNode

/**
 * KeyEventHandler returns false from either method when no handler is set.
 */
public interface KeyEventListener extends DelegatableNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
