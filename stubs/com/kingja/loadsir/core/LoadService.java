// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core), which no registry serves: switches
// one registered view between its content and the LoadSir states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.Map;

public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Map<Class<? extends Callback>, Callback> callbacks;

    LoadService(LoadLayout loadLayout, Map<Class<? extends Callback>, Callback> callbacks) {
        this.loadLayout = loadLayout;
        this.callbacks = callbacks;
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback state = callbacks.get(callback);
        if (state == null) throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is nonexistent.");
        loadLayout.showCallback(state);
    }

    /**
     * Returns null while the content shows, where LoadSir returns SuccessCallback.class for the
     * content.
     */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
