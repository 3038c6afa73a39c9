// Stand-in for Tencent IM SDK v2's V2TIMGroupListener (com.tencent.imsdk.v2), whose served build needs native code:
// group events of the groups the logged-in user joined.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
