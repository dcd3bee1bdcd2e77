/*
 * Holds the chat screen's UI state as Compose snapshot states, each created once in the
 * constructor, so composables that read them recompose when new values are written. Most start
 * false, the text states start empty, selectedItem and error start null, and visible starts true.
 * The open state takes the constructor's initialOpen. The getters cast or unbox the current values
 * and the setters write straight through to the matching state, while pendingAction and
 * dialogReady are plain mutable fields.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.List;

public final class ChatScreenState {
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isRefreshing;
    public final androidx.compose.runtime.MutableState open;
    public final androidx.compose.runtime.MutableState hidden;
    public final androidx.compose.runtime.MutableState sending;
    public final androidx.compose.runtime.MutableState items;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState highlighted;
    public final androidx.compose.runtime.MutableState pinned;
    public final androidx.compose.runtime.MutableState muted;
    public final androidx.compose.runtime.MutableState query;
    public final androidx.compose.runtime.MutableState confirmed;
    public final androidx.compose.runtime.MutableState saved;
    public final androidx.compose.runtime.MutableState verified;
    public final androidx.compose.runtime.MutableState blocked;
    public final androidx.compose.runtime.MutableState searchText;
    /**
     * An int state starting at 0, held unboxed instead of as a generic MutableState.
     */
    public final androidx.compose.runtime.SnapshotMutableIntStateImpl pageIndex;
    public final androidx.compose.runtime.MutableState draft;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState visible;
    public final androidx.compose.runtime.MutableState dragging;
    public final androidx.compose.runtime.MutableState dialogReadyState;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState failed;
    /** The deal's rating form (c0.i_2 kind 10 sends it): the stars (0 = none yet) and the comment. */
    public final androidx.compose.runtime.SnapshotMutableIntStateImpl rating;
    public final androidx.compose.runtime.MutableState comment;
    /** The "pagar por fuera" confirmation dialog (c0.i_2 kind 12 closes it when the notice is sent). */
    public final androidx.compose.runtime.MutableState offPlatformDialog;

    /**
     * Plain fields, so Compose does not observe writes to them; no code here keeps dialogReady in
     * step with dialogReadyState.
     */
    public kotlin.jvm.functions.Function1 pendingAction;
    public boolean dialogReady;

    public ChatScreenState(String emptyTitle, boolean initialOpen) {
        Boolean falseVal = Boolean.FALSE;
        this.selectedItem = k1.b_2.B(null);
        this.isLoading = k1.b_2.B(falseVal);
        this.isRefreshing = k1.b_2.B(falseVal);
        // The only state whose starting value comes from the caller.
        this.open = k1.b_2.B(initialOpen);
        this.hidden = k1.b_2.B(falseVal);
        this.sending = k1.b_2.B(falseVal);
        this.items = k1.b_2.B(ab.y_2.h);
        this.expanded = k1.b_2.B(falseVal);
        this.highlighted = k1.b_2.B(falseVal);
        this.pinned = k1.b_2.B(falseVal);
        this.muted = k1.b_2.B(falseVal);
        this.query = k1.b_2.B("");
        this.confirmed = k1.b_2.B(falseVal);
        this.saved = k1.b_2.B(falseVal);
        this.verified = k1.b_2.B(falseVal);
        this.blocked = k1.b_2.B(falseVal);
        this.searchText = k1.b_2.B("");
        this.pageIndex = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
        this.draft = k1.b_2.B("");
        this.error = k1.b_2.B(null);
        // Starts true, unlike every other boolean state here.
        this.visible = k1.b_2.B(Boolean.TRUE);
        this.dragging = k1.b_2.B(falseVal);
        this.dialogReadyState = k1.b_2.B(falseVal);
        this.focused = k1.b_2.B(falseVal);
        this.busy = k1.b_2.B(falseVal);
        this.failed = k1.b_2.B(falseVal);
        this.rating = new androidx.compose.runtime.ParcelableSnapshotMutableIntState(0);
        this.comment = k1.b_2.B("");
        this.offPlatformDialog = k1.b_2.B(falseVal);
    }

    /**
     * Casts and unboxes, so a null or non-Boolean value in open throws here rather than when it is
     * written; isSending behaves the same way.
     */
    public final boolean isOpen() { return (Boolean) this.open.getValue(); }
    public final boolean isSending() { return (Boolean) this.sending.getValue(); }
    /**
     * Cast only; the elements are not checked until a caller uses them.
     */
    public final List getItems() { return (List) this.items.getValue(); }
    /** The picked attachments (ChatInputHandler kind 2): the items list. */
    public final List selectedUris() { return getItems(); }
    /** The photos picked for the rating (c0.i_2 kind 10): the items list, as {@link #selectedUris()}. */
    @SuppressWarnings("unchecked")
    public final List<android.net.Uri> photos() { return (List<android.net.Uri>) getItems(); }
    /**
     * Each setter boxes the boolean and writes it into its state, which makes composables that
     * read that state recompose.
     */
    public final void setExpanded(boolean value) { this.expanded.setValue(value); }
    public final void setPinned(boolean value) { this.pinned.setValue(value); }
    public final void setMuted(boolean value) { this.muted.setValue(value); }
    public final void setHighlighted(boolean value) { this.highlighted.setValue(value); }
    public final void setDragging(boolean value) { this.dragging.setValue(value); }
    public final void setConfirmed(boolean value) { this.confirmed.setValue(value); }
}
