/*
 * Wraps a single handler as a view click listener. Each instance keeps the handler and a source id
 * from construction. onClick hands the clicked view on together with that id, so one handler can
 * serve many views and tell them apart by id.
 */
package com.tellerel.core.generated.callback;

/**
 * The click callback a binding hands to its views: each click reaches the binding's
 * _internalCallbackOnClick with the id of the expression that owns it.
 */
public final class ClickListener implements android.view.View.OnClickListener {
    final OnClickHandler mListener;
    final int mSourceId;

    public ClickListener(OnClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface OnClickHandler {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
