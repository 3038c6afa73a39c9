// Stand-in for Tencent IM SDK v2's V2TIMCallback (com.tencent.imsdk.v2), whose served build needs native code;
// the in-process IM answers through it.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
