// Stand-in for Tencent IM SDK v2's V2TIMSimpleMsgListener (com.tencent.imsdk.v2), whose served build needs native code:
// messages arriving in the groups the logged-in user joined.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
