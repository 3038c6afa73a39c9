// Stand-in for LoadSir (com.kingja.loadsir.core), which no registry serves: wraps a view in a
// LoadLayout that shows the states (Callbacks) added to the builder and reloads on a state's click.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoadSir {
    private static volatile LoadSir loadSir;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) loadSir = new Builder().build();
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Puts a LoadLayout in target's place in its parent, showing the default state if one is set. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // A target that is not a View, such as an Activity, throws here; LoadSir also takes an
        // Activity and wraps its content view.
        View content = (View) target;
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent == null ? -1 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (parent != null) parent.removeView(content);
        LoadLayout loadLayout = new LoadLayout(content.getContext(), content, onReloadListener);
        if (parent != null) parent.addView(loadLayout, index, params);
        LoadService<?> service = new LoadService<>(loadLayout, callbacks);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            loadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
