package net.quatetro.cartooneffecteditor.ui.edit.image.panel.fragment;

import android.app.Fragment;

/**
 * A panel of the image editor.
 */
public abstract class EditFragment extends Fragment {
    /** Hears the panel; it has nothing to tell yet. */
    public interface Listener {
    }

    protected Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
