package com.beltario.beltario_pda.widget.popup;

import android.app.Activity;
import android.view.View;

import java.util.List;

/**
 * One-column choice among strings, shown from the bottom. It is the MenuPopup list: a tap on a row
 * reports that row's index in data as the completed choice and closes the popup, which restores
 * the dimmed window. It wraps the popup rather than extending it, so that showAtLocation takes only
 * a View and a call with findViewById(...) stays unambiguous.
 */
public class OnePopupWheel {

    private final MenuPopup popup;

    public interface Listener {
        void completed(int selected);
    }

    public OnePopupWheel(Activity activity, List<String> data, Listener listener) {
        popup = new MenuPopup(activity, data, listener == null ? null : listener::completed);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popup.showAtLocation(parent, gravity, x, y);
    }
}
