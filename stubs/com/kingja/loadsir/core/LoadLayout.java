// Stand-in for LoadSir's LoadLayout (com.kingja.loadsir.core), which no registry serves: the frame
// that holds the content and shows either it or one state view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadLayout extends FrameLayout {
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    LoadLayout(Context context, View content, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.content = content;
        this.onReloadListener = onReloadListener;
        addView(content);
    }

    void showSuccess() {
        removeAllViews();
        addView(content);
        current = null;
    }

    void showCallback(Callback callback) {
        removeAllViews();
        addView(callback.getRootView(this, onReloadListener));
        current = callback.getClass();
    }

    /** The state shown, or null for the content. */
    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
