// Stand-in for Tencent IM SDK v2's V2TIMManager (com.tencent.imsdk.v2), whose served build needs
// native code: an in-process IM. It holds users, groups and members; a text sent to a group reaches
// the message listeners of the group's other members, a join reaches their group listeners.
// Listeners belong to the user logged in when they were added, so one process can play several users.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_GROUP_ID_IN_USE = 10025;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();

    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, List<V2TIMSimpleMsgListener>> msgListeners = new HashMap<>();
    private final Map<String, List<V2TIMGroupListener>> groupListeners = new HashMap<>();
    private String loginUser;
    private int msgSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        loginUser = userID;
        user(userID);
        // The callback, and any listener it reaches, runs synchronously on the caller's thread
        // with this object locked, whereas the SDK answers asynchronously once its server replies.
        callback.onSuccess();
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Stores the logged-in user's nickname and face url for later getUsersInfo answers. */
    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = user(loginUser);
        self.setNickname(info.getNickName());
        self.setFaceUrl(info.getFaceUrl());
        callback.onSuccess();
    }

    /** Opens a group (a live room's chat); the creator joins it. */
    public synchronized void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (groups.containsKey(groupID)) {
            callback.onError(ERR_GROUP_ID_IN_USE, "group id " + groupID + " in use");
        } else {
            groups.put(groupID, new LinkedHashSet<>(Collections.singleton(loginUser)));
            callback.onSuccess(groupID);
        }
    }

    synchronized boolean hasGroup(String groupID) {
        return groups.containsKey(groupID);
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (members == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group " + groupID + " not found");
            return;
        }
        if (members.add(loginUser)) {
            List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(user(loginUser)));
            for (V2TIMGroupListener l : listenersOfOthers(groupListeners, members)) l.onMemberEnter(groupID, entered);
        }
        callback.onSuccess();
    }

    /**
     * A listener added before login is filed under a null user and never called, unlike the SDK,
     * which still delivers to it once a user logs in.
     */
    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        add(msgListeners, listener);
    }

    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        add(groupListeners, listener);
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        for (List<V2TIMSimpleMsgListener> list : msgListeners.values()) list.remove(listener);
    }

    public synchronized void removeGroupListener(V2TIMGroupListener listener) {
        for (List<V2TIMGroupListener> list : groupListeners.values()) list.remove(listener);
    }

    /** Sends text to a group the user belongs to; the priority is accepted and not used. */
    public synchronized String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        Set<String> members = groups.get(groupID);
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (members == null || !members.contains(loginUser)) {
            callback.onError(ERR_GROUP_NOT_FOUND, "not a member of group " + groupID);
            return null;
        }
        V2TIMMessage msg = new V2TIMMessage(loginUser + "-" + (++msgSeq), groupID, loginUser);
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(user(loginUser));
        for (V2TIMSimpleMsgListener l : listenersOfOthers(msgListeners, members)) {
            l.onRecvGroupTextMessage(msg.getMsgID(), groupID, sender, text);
        }
        callback.onSuccess(msg);
        return msg.getMsgID();
    }

    public synchronized void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = users.get(id);
            if (info != null) infos.add(info);
        }
        callback.onSuccess(infos);
    }

    private V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = V2TIMUserFullInfo.of(userID);
            users.put(userID, info);
        }
        return info;
    }

    private <L> void add(Map<String, List<L>> byUser, L listener) {
        List<L> list = byUser.get(loginUser);
        if (list == null) byUser.put(loginUser, list = new ArrayList<>());
        list.add(listener);
    }

    private <L> List<L> listenersOfOthers(Map<String, List<L>> byUser, Set<String> members) {
        List<L> out = new ArrayList<>();
        for (String m : members) {
            List<L> list = byUser.get(m);
            if (!m.equals(loginUser) && list != null) out.addAll(list);
        }
        return out;
    }
}
