// Stand-in for Umeng share's ShareAction (com.umeng.socialize), which no registry serves (nor the
// WeChat/QQ SDKs behind it): open() shows the share board listing the platforms; picking one hands
// the page to the system share sheet.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].getShowWord();
        AlertDialog board = new AlertDialog.Builder(activity)
                .setTitle(config.getTitleText())
                .setItems(names, (dialog, which) -> share())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        if (board.getWindow() != null) board.getWindow().setBackgroundDrawable(new ColorDrawable(config.getShareboardBackgroundColor()));
    }

    /**
     * Only the title, description and url go out as plain text, and the thumb set on the UMWeb is
     * dropped, while Umeng sends that thumb to the platform with the page.
     */
    private void share() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, web.getTitle())
                .putExtra(Intent.EXTRA_TEXT, web.getTitle() + "\n" + web.getDescription() + "\n" + web.toUrl());
        activity.startActivity(Intent.createChooser(send, null));
    }
}
