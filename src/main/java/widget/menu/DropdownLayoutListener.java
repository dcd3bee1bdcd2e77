/*
 * Runs on every global layout pass to keep a shown, non-modal menu popup tied to its anchor. The
 * popup is dismissed when its anchor view is missing or hidden, and is shown again otherwise. The
 * kind fixed at construction decides whether host is treated as a cascading or a standard popup.
 */
package widget.menu;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import actionmenu.MenuPopupWindow;

public final class DropdownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * With 0, host is cast to CascadingMenuPopup; any other value casts it to StandardMenuPopup,
     * so host must match the kind it is given with.
     */
    public final int kind;
    public final MenuPopup host;

    public DropdownLayoutListener(MenuPopup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                {
                    CascadingMenuPopup dropdown = (CascadingMenuPopup) host;
                    ArrayList<ShownMenu> dialogList = dropdown.shownMenus;
                    // Only the first shown menu's modal flag is checked, and an empty list skips
                    // all work.
                    if (dropdown.isShowing() && dialogList.size() > 0 && !dialogList.get(0).window.modal) {
                        View anchor = dropdown.anchorView;
                        if (anchor == null || !anchor.isShown()) {
                            dropdown.dismiss();
                        } else {
                            for (ShownMenu dialog : dialogList) {
                                // Every shown window in the cascade is shown again, not just the
                                // first one.
                                dialog.window.show();
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    StandardMenuPopup dropdown = (StandardMenuPopup) host;
                    MenuPopupWindow menu = dropdown.popupWindow;
                    if (dropdown.isShowing() && !menu.modal) {
                        View anchor = dropdown.anchorView;
                        if (anchor == null || !anchor.isShown()) {
                            dropdown.dismiss();
                        } else {
                            menu.show();
                        }
                    }
                    return;
                }
        }
    }
}
