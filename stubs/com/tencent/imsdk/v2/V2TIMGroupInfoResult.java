// Stand-in for Tencent IM SDK v2's V2TIMGroupInfoResult (com.tencent.imsdk.v2), whose served build needs native code:
// the answer for one group id: 0 when the group is held, else the SDK's "group not found" code.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final int resultCode;
    private final String resultMessage;

    V2TIMGroupInfoResult(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
