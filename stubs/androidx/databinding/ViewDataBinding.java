/*
 * Stand-in for the data-binding runtime (not served by any registry): the base of the binding
 * classes written for the app's layouts (com.miveza.mh.databinding), each of which looks up its
 * views by id over the inflated root.
 */
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Only the root; the library's executePendingBindings and setVariable are absent.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The bindings hold no observable expressions, so there is nothing to tie to the owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }
}
