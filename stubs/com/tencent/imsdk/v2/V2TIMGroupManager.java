// Stand-in for Tencent IM SDK v2's V2TIMGroupManager (com.tencent.imsdk.v2), whose served build needs native code:
// answers group info from the groups the in-process IM holds.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            results.add(im.hasGroup(id) ? new V2TIMGroupInfoResult(0, "")
                    : new V2TIMGroupInfoResult(V2TIMManager.ERR_GROUP_NOT_FOUND, "group " + id + " not found"));
        }
        callback.onSuccess(results);
    }
}
