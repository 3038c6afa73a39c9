// Stand-in for Tencent IM SDK v2's V2TIMValueCallback (com.tencent.imsdk.v2), whose served build needs native code;
// the in-process IM answers through it.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
