/*
 * Sends nested-scroll pre-fling, pre-scroll and scroll events from a NestedScrollView to a parent
 * picked by scroll type, and separately runs a pointer-event pass that reports three flags. The
 * Object fields are shared by both jobs, and each method casts them to the type it needs. The
 * dispatch methods read scrollView as the view and touchParent or nonTouchParent as the
 * ViewParent, through getParentForType. They use tempOffset as a two-int buffer that is created on
 * first use. nestedScrollingEnabled gates the three dispatch methods, and process uses it as its
 * busy flag.
 */
package com.renvonex.app.ui.screens.red;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollingHelper {

    /**
     * When false, all three dispatch methods return false and leave their arrays untouched.
     */
    public boolean nestedScrollingEnabled;

    /**
     * Returned by getParentForType for type 0; nonTouchParent is returned for type 1.
     */
    public Object touchParent;

    public Object nonTouchParent;

    public Object scrollView;

    /**
     * Used in place of a null consumed array. It is created on first need and then reused, so
     * calls that pass null share one array.
     */
    public Object tempOffset;

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        // Always asks the type 0 parent. It returns that parent's answer, or false when dispatch
        // is disabled, there is no parent, or the parent throws.
        if (this.nestedScrollingEnabled) {
            final ViewParent parent = this.getParentForType(0);
            if (parent != null) {
                NestedScrollView mView = (NestedScrollView) this.scrollView;
                try {
                    return parent.onNestedPreFling(mView, velocityX, velocityY);
                } catch (AbstractMethodError e) {
                    // A parent that lacks the interface method throws AbstractMethodError. The
                    // error is logged under the ViewParentCompat tag and reported as not consumed.
                    Log.e("ViewParentCompat",
                            "ViewParent " + parent + " does not implement interface method onNestedPreFling", e);
                    return false;
                }
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        // Returns true only when the parent leaves a non-zero value in consumed. The parent is
        // called only when it implements NestedScrollingParent2, or, for type 0, through the plain
        // ViewParent method.
        final View mView = (NestedScrollView) this.scrollView;
        boolean dispatched = false;
        if (this.nestedScrollingEnabled) {
            final ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                // With no movement, nothing is sent to the parent. The offset is zeroed when it is
                // given, and the result is false either way.
                if (dx == 0 && dy == 0) {
                    if (offsetInWindow != null) {
                        offsetInWindow[0] = 0;
                        offsetInWindow[1] = 0;
                        return false;
                    }
                } else {
                    int startX;
                    int startY;
                    if (offsetInWindow != null) {
                        // The window location is read before and after the parent's pre-scroll so
                        // that offsetInWindow ends up holding how far the view moved. For example,
                        // y 300 before and 260 after gives offsetInWindow[1] = -40.
                        mView.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    } else {
                        startX = 0;
                        startY = 0;
                    }
                    int[] consumed2 = consumed;
                    if (consumed == null) {
                        if (this.tempOffset == null) {
                            this.tempOffset = new int[2];
                        }
                        consumed2 = (int[]) this.tempOffset;
                    }
                    // Zeroed before the call so that a leftover value from an earlier call,
                    // including one in the shared buffer, isn't counted as consumption.
                    consumed2[0] = 0;
                    consumed2[1] = 0;
                    if (parent instanceof androidx.core.view.NestedScrollingParent2) {
                        ((androidx.core.view.NestedScrollingParent2) parent).onNestedPreScroll(mView, dx, dy, consumed2, type);
                    } else if (type == 0) {
                        try {
                            parent.onNestedPreScroll(mView, dx, dy, consumed2);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat",
                                    "ViewParent " + parent + " does not implement interface method onNestedPreScroll",
                                    e);
                        }
                    }
                    if (offsetInWindow != null) {
                        mView.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= startX;
                        offsetInWindow[1] -= startY;
                    }
                    // For example, a parent that takes 10 of dy 25 leaves consumed[1] = 10, so the
                    // result is true.
                    if (consumed2[0] != 0 || consumed2[1] != 0) {
                        dispatched = true;
                    }
                }
            }
        }
        return dispatched;
    }

    public boolean dispatchNestedScroll(int consumedX, int consumedY, int unconsumedX, int unconsumedY, int[] offsetInWindow, int type, int[] consumed) {
        final NestedScrollView mView = (NestedScrollView) this.scrollView;
        // Returns true whenever a parent exists and any of the four distances is non-zero,
        // whatever the parent took. What was taken is reported only through consumed.
        if (this.nestedScrollingEnabled) {
            final ViewParent parent = this.getParentForType(type);
            if (parent != null) {
                if (consumedX != 0 || consumedY != 0 || unconsumedX != 0 || unconsumedY != 0) {
                    int startX;
                    int startY;
                    if (offsetInWindow != null) {
                        mView.getLocationInWindow(offsetInWindow);
                        startX = offsetInWindow[0];
                        startY = offsetInWindow[1];
                    } else {
                        startX = 0;
                        startY = 0;
                    }
                    int[] consumed2;
                    // Only the fallback buffer is zeroed. A caller's consumed array keeps its
                    // values, so the amounts added below go on top of what the caller put there.
                    if (consumed == null) {
                        if (this.tempOffset == null) {
                            this.tempOffset = new int[2];
                        }
                        consumed2 = (int[]) this.tempOffset;
                        consumed2[0] = 0;
                        consumed2[1] = 0;
                    } else {
                        consumed2 = consumed;
                    }
                    // Only NestedScrollingParent3 receives the consumed array to fill in itself.
                    if (parent instanceof androidx.core.view.NestedScrollingParent3) {
                        ((androidx.core.view.NestedScrollingParent3) parent).onNestedScroll(mView, consumedX, consumedY, unconsumedX, unconsumedY, type, consumed2);
                    } else {
                        // For parents not of type NestedScrollingParent3, all unconsumed distance counts as
                        // consumed. For example, unconsumedY 15 adds 15 to consumed[1].
                        consumed2[0] += unconsumedX;
                        consumed2[1] += unconsumedY;
                        if (parent instanceof androidx.core.view.NestedScrollingParent2) {
                            ((androidx.core.view.NestedScrollingParent2) parent).onNestedScroll(mView, consumedX, consumedY, unconsumedX, unconsumedY, type);
                        } else if (type == 0) {
                            try {
                                parent.onNestedScroll(mView, consumedX, consumedY, unconsumedX, unconsumedY);
                            } catch (AbstractMethodError e) {
                                Log.e("ViewParentCompat",
                                        "ViewParent " + parent + " does not implement interface method onNestedScroll",
                                        e);
                            }
                        }
                    }
                    if (offsetInWindow != null) {
                        mView.getLocationInWindow(offsetInWindow);
                        offsetInWindow[0] -= startX;
                        offsetInWindow[1] -= startY;
                    }
                    return true;
                }
                // All four distances are zero: nothing is sent, the offset is zeroed when given,
                // and the result is false.
                if (offsetInWindow != null) {
                    offsetInWindow[0] = 0;
                    offsetInWindow[1] = 0;
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Any type other than 0 or 1 gives null, which makes every dispatch method return false.
     */
    public ViewParent getParentForType(int type) {
        if (type != 0) {
            if (type != 1) {
                return null;
            } else {
                return (ViewParent) this.nonTouchParent;
            }
        } else {
            return (ViewParent) this.touchParent;
        }
    }

    /**
     * Dispatches a pointer event and packs three result flags into the low bits of the returned int.
     * The enabled flag doubles as a re-entrancy guard while the event is processed.
     */
    public int process(androidx.compose.ui.input.pointer.PointerInputEvent event, w2.w_2 positionCalculator, boolean inBounds) {
        // hitResult and tempOffset are the same object. The one passed to B for each change is the
        // one checked, handed to hitPathTracker.a and then cleared below.
        p2.e_2 hitPathTracker = (p2.e_2) this.nonTouchParent;
        v2.t_2 hitResult = (v2.t_2) this.tempOffset;
        // A nested call made while a pass runs returns 0, that is, all three flags clear.
        if (nestedScrollingEnabled) {
            return 0;
        }
        int handled;
        int movedConsumed;
        int anyConsumed;
        try {
            nestedScrollingEnabled = true;
            a1.a1_2 internalEvent = ((io.sentry.clientreport.a_2) this.scrollView).t(event, positionCalculator);
            androidx.collection.LongSparseArray changes = (androidx.collection.LongSparseArray) internalEvent.j;
            int count = changes.e();
            // noPressedChanges stays true only if no change has d or h set. In that case every
            // change enters the next loop; otherwise only changes for which p2.t_2.a returns true
            // enter it.
            boolean noPressedChanges = true;
            for (int index = 0; index < count; index++) {
                p2.u_2 change = (p2.u_2) changes.f(index);
                if (change.d || change.h) {
                    noPressedChanges = false;
                    break;
                }
            }
            int size = changes.e();
            for (int index = 0; index < size; index++) {
                p2.u_2 change = (p2.u_2) changes.f(index);
                if (noPressedChanges || p2.t_2.a(change)) {
                    ((v2.i0_2) this.touchParent).B(change.c, (v2.t_2) this.tempOffset, change.i, true);
                    // hitPathTracker.a and clear() run only when hitResult.h.g() is false, so the
                    // next change starts from a cleared result.
                    if (!hitResult.h.g()) {
                        hitPathTracker.a(change.a, hitResult, p2.t_2.a(change));
                        hitResult.clear();
                    }
                }
            }
            // handled is 1 when hitPathTracker.b returns true, and 0 otherwise.
            handled = hitPathTracker.b(internalEvent, inBounds) ? 1 : 0;
            movedConsumed = 0;
            // movedConsumed is checked only when the event's i field is false. It becomes 1 at the
            // first change whose p2.t_2.g value differs from 0L and whose b() returns true.
            if (!internalEvent.i) {
                int total = changes.e();
                for (int index = 0; index < total; index++) {
                    p2.u_2 change = (p2.u_2) changes.f(index);
                    if (!androidx.compose.ui.geometry.Offset.b(p2.t_2.g(change, true), 0L) && change.b()) {
                        movedConsumed = 1;
                        break;
                    }
                }
            }
            // anyConsumed is 1 as soon as any change's b() returns true.
            anyConsumed = 0;
            int total = changes.e();
            for (int index = 0; index < total; index++) {
                if (((p2.u_2) changes.f(index)).b()) {
                    anyConsumed = 1;
                    break;
                }
            }
        } catch (Throwable t) {
            // The flag is reset before the rethrow so that a failed pass can't leave it set. If it
            // stayed set, every later call would return 0.
            nestedScrollingEnabled = false;
            throw t;
        }
        // For example, handled 1, movedConsumed 0 and anyConsumed 1 give 1 | 0 | 4 = 5.
        int result = handled | movedConsumed << 1 | anyConsumed << 2;
        nestedScrollingEnabled = false;
        return result;
    }
}
