// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback), which no registry serves: one
// state view (loading, empty, error ...) that LoadSir shows in place of the content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The state's layout. */
    protected abstract int onCreateView();

    /** True when the state handles a click itself; false lets the click reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates the state into parent's frame; a click on it reloads unless onReloadEvent takes it. */
    public View getRootView(ViewGroup parent, OnReloadListener onReloadListener) {
        View root = LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
        root.setOnClickListener(v -> {
            if (!onReloadEvent(v.getContext(), v) && onReloadListener != null) onReloadListener.onReload(v);
        });
        return root;
    }
}
