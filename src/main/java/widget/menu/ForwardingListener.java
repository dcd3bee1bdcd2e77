/*
 * Watches touches on a source view. A press posts delayed tap and long-press runnables, and a drag
 * past the view's bounds plus the touch slop starts forwarding, which opens the host's popup
 * through onForwardingStarted. While forwarding, each event is remapped into the popup list's
 * coordinates and handed to the list until the list declines it or the gesture ends; the popup is
 * then hidden. hostType decides how host is cast, so getPopup, onForwardingStarted and the stop
 * step all branch on it. The forwarding flag and activePointerId carry state from one onTouch call
 * to the next.
 */
package widget.menu;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.ActionMenuItemView;

import actionmenu.ActionItemPopupCallback;
import actionmenu.ActionMenuController;
import actionmenu.DropDownListView;
import actionmenu.ForwardingRunnable;
import actionmenu.OverflowButton;

/**
 * Forwards touches from the source view to a popup's list once a drag leaves the view.
 */
public final class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * 0 means host is an ActionMenuItemView and 1 an OverflowButton; only the two host-specific
     * constructors set it.
     */
    public int hostType;
    public View host;

    public final View sourceView;
    public final float touchSlop;
    public final int tapTimeout;
    /**
     * Midpoint of the long-press and tap timeouts: with 500 ms and 100 ms this gives (500 + 100) /
     * 2 = 300 ms.
     */
    public final int longPressTimeout;

    /**
     * Created lazily on the first ACTION_DOWN and reused after that; it is null until then, which
     * clearCallbacks allows for.
     */
    public ForwardingRunnable pendingTapAction;
    public ForwardingRunnable pendingLongPressAction;

    /**
     * True while events go to the popup list; it is rewritten at the end of every onTouch call.
     */
    public boolean forwarding;
    /**
     * Pointer recorded at ACTION_DOWN, looked up on ACTION_MOVE and passed along with forwarded
     * events; it is reset to invalid on detach.
     */
    public int activePointerId;

    /**
     * Scratch buffer reused by both getLocationOnScreen calls on every forwarded event.
     */
    public final int[] location = new int[2];

    public ForwardingListener(ActionMenuItemView view) {
        this((View) view);
        hostType = 0;
        host = view;
    }

    /**
     * The second button becomes the source view that receives touches; the first becomes host,
     * whose controller shows and hides the overflow menu.
     */
    public ForwardingListener(OverflowButton view, OverflowButton hostView) {
        this(hostView);
        hostType = 1;
        host = view;
    }

    /**
     * Registering for attach-state changes is what makes onViewDetachedFromWindow run. Slop and
     * timeouts are read once here.
     */
    public ForwardingListener(View view) {
        sourceView = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        longPressTimeout = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Drops forwarding and the pointer so a reattached view starts fresh; only the pending tap
        // runnable is removed here.
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        ForwardingRunnable pendingTapAction = this.pendingTapAction;
        if (pendingTapAction != null) {
            sourceView.removeCallbacks(pendingTapAction);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kept so the event that ends forwarding is still reported as consumed by the final
        // return.
        boolean wasForwarding = forwarding;
        View sourceView = this.sourceView;
        boolean result;
        forwardBlock: {
            if (wasForwarding) {
                ShowablePopup popup = getPopup();
                if (popup != null && popup.isShowing()) {
                    DropDownListView popupList = (DropDownListView) popup.getListView();
                    if (popupList != null && popupList.isShown()) {
                        // Translates from source-view to list coordinates through screen space. A
                        // touch at (10, 5) on a source at (100, 200), with the list at (50, 300),
                        // becomes (60, -95). The copy is recycled after use.
                        MotionEvent translated = MotionEvent.obtainNoHistory(event);
                        int[] location = this.location;
                        sourceView.getLocationOnScreen(location);
                        translated.offsetLocation(location[0], location[1]);
                        popupList.getLocationOnScreen(location);
                        translated.offsetLocation(-location[0], -location[1]);
                        boolean handled = popupList.onForwardedEvent(translated, activePointerId);
                        translated.recycle();
                        int action = event.getActionMasked();
                        // UP and CANCEL end the gesture, so forwarding stops even if the list
                        // handled them.
                        boolean keepForwarding = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                        if (handled && keepForwarding) {
                            result = true;
                            break forwardBlock;
                        }
                    }
                }
                // Forwarding continues only if the popup could not be stopped
                boolean stopped;
                // For an overflow host, a pending open means the menu is not hidden and stopped
                // stays false. Any other host dismisses a showing popup.
                switch (hostType) {
                    case 1:
                        {
                            ActionMenuController controller = ((OverflowButton) host).controller;
                            if (controller.pendingOpen != null) {
                                stopped = false;
                                break;
                            }
                            controller.hideOverflowMenu();
                            stopped = true;
                            break;
                        }
                    default:
                        {
                            ShowablePopup shownPopup = getPopup();
                            if (shownPopup != null && shownPopup.isShowing()) {
                                shownPopup.dismiss();
                            }
                            stopped = true;
                            break;
                        }
                }
                // If stopping fails, result stays true and forwarding carries on with the next
                // event.
                result = !stopped;
            } else {
                startBlock: {
                    // A disabled source view neither arms the timers nor starts forwarding, so
                    // result ends false.
                    if (sourceView.isEnabled()) {
                        int action = event.getActionMasked();
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    // An index of -1, meaning the tracked pointer is absent from
                                    // this event, is ignored.
                                    int index = event.findPointerIndex(activePointerId);
                                    if (index >= 0) {
                                        float x = event.getX(index);
                                        float y = event.getY(index);
                                        float touchSlop = this.touchSlop;
                                        float negativeSlop = -touchSlop;
                                        // The view's bounds grow by the slop on every side. With a
                                        // width of 100 and a slop of 8, x from -8 up to but not
                                        // including 108 stays inside, so x = 108 starts
                                        // forwarding. Because of the negations, a NaN coordinate
                                        // also counts as outside.
                                        if (!(x >= negativeSlop) || !(y >= negativeSlop)
                                                || !(x < sourceView.getRight() - sourceView.getLeft() + touchSlop)
                                                || !(y < sourceView.getBottom() - sourceView.getTop() + touchSlop)) {
                                            clearCallbacks();
                                            // Stops ancestors from intercepting the rest of the
                                            // gesture once the drag has left the view.
                                            sourceView.getParent().requestDisallowInterceptTouchEvent(true);
                                            // If the popup does not open, result stays false and
                                            // later moves can try again.
                                            if (onForwardingStarted()) {
                                                result = true;
                                                break startBlock;
                                            }
                                        }
                                    }
                                } else if (action == MotionEvent.ACTION_CANCEL) {
                                    // Cancel and up both disarm the pending runnables; other
                                    // actions, such as extra pointers, change nothing.
                                    clearCallbacks();
                                }
                            } else {
                                clearCallbacks();
                            }
                        } else {
                            // Only the first pointer of the gesture is tracked.
                            activePointerId = event.getPointerId(0);
                            if (pendingTapAction == null) {
                                pendingTapAction = new ForwardingRunnable(this, 0);
                            }
                            // Both runnables go to the source view's queue, so clearCallbacks or
                            // detach can remove them.
                            sourceView.postDelayed(pendingTapAction, tapTimeout);
                            if (pendingLongPressAction == null) {
                                pendingLongPressAction = new ForwardingRunnable(this, 1);
                            }
                            sourceView.postDelayed(pendingLongPressAction, longPressTimeout);
                        }
                    }
                    result = false;
                }
                if (result) {
                    // Cancel the source view's own touch handling once forwarding starts
                    long now = SystemClock.uptimeMillis();
                    MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                    // Sent straight to onTouchEvent rather than dispatched, so parents never see
                    // it, and it is recycled at once.
                    sourceView.onTouchEvent(cancel);
                    cancel.recycle();
                }
            }
        }
        // Returning true while forwarding, and on the event that ends it, keeps these events from
        // the view's own onTouchEvent.
        forwarding = result;
        return result || wasForwarding;
    }

    /**
     * Opens the host's popup and reports whether forwarding may begin.
     */
    public final boolean onForwardingStarted() {
        switch (hostType) {
            case 0:
                {
                    // Succeeds only if the invoker held by host exists, accepts the item, and the
                    // popup from getPopup is showing afterwards.
                    ActionMenuItemView host = (ActionMenuItemView) this.host;
                    ItemInvoker invoker = host.r;
                    if (invoker != null && invoker.invokeItem(host.o)) {
                        ShowablePopup popup = getPopup();
                        if (popup != null && popup.isShowing()) {
                            return true;
                        }
                    }
                    return false;
                }
            // The overflow case always reports success after asking for the menu, even before the
            // menu is visible.
            default:
                {
                    ((OverflowButton) this.host).controller.showOverflowMenu();
                    return true;
                }
        }
    }

    /**
     * Removes both pending runnables from the source view's queue; either may still be null before
     * the first ACTION_DOWN.
     */
    public final void clearCallbacks() {
        ForwardingRunnable pendingLongPressAction = this.pendingLongPressAction;
        View sourceView = this.sourceView;
        if (pendingLongPressAction != null) {
            sourceView.removeCallbacks(pendingLongPressAction);
        }
        ForwardingRunnable pendingTapAction = this.pendingTapAction;
        if (pendingTapAction != null) {
            sourceView.removeCallbacks(pendingTapAction);
        }
    }

    /**
     * Walks from host to its controller's popup helper and returns null wherever a link is
     * missing, so callers must check for null.
     */
    public final MenuPopup getPopup() {
        switch (hostType) {
            case 0:
                {
                    // Item hosts reach the helper by casting the callback to
                    // ActionItemPopupCallback; a null callback or a null helper yields null.
                    PopupCallback callback = ((ActionMenuItemView) host).t;
                    if (callback != null) {
                        PopupHelper helper = ((ActionItemPopupCallback) callback).controller.itemPopup;
                        if (helper != null) {
                            return helper.getPopup();
                        }
                    }
                    return null;
                }
            default:
                {
                    PopupHelper helper = ((OverflowButton) host).controller.overflowPopup;
                    return helper == null ? null : helper.getPopup();
                }
        }
    }
}
