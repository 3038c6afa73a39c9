// Stand-in for Tencent IM SDK v2's V2TIMGroupMemberInfo (com.tencent.imsdk.v2), whose served build needs native code:
// one member of a group.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final V2TIMUserFullInfo user;

    V2TIMGroupMemberInfo(V2TIMUserFullInfo user) {
        this.user = user;
    }

    public String getUserID() {
        return user.getUserID();
    }

    public String getNickName() {
        return user.getNickName();
    }

    public String getFaceUrl() {
        return user.getFaceUrl();
    }
}
