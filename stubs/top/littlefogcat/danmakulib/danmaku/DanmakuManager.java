// Stand-in for danmakulib's DanmakuManager (top.littlefogcat.danmakulib.danmaku), which no registry
// serves: shows each sent Danmaku as a TextView scrolling right to left across its container, one
// line after another.
package top.littlefogcat.danmakulib.danmaku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DanmakuManager {
    public static final int RESULT_OK = 0;
    public static final int RESULT_NULL_ROOT_VIEW = 1;

    private static final DanmakuManager INSTANCE = new DanmakuManager();
    private final Config config = new Config();
    private FrameLayout container;
    private int nextLine;

    public static DanmakuManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, FrameLayout container) {
        this.container = container;
    }

    public Config getConfig() {
        return config;
    }

    public int send(Danmaku danmaku) {
        if (container == null) return RESULT_NULL_ROOT_VIEW;
        TextView view = new TextView(container.getContext());
        view.setText(danmaku.text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.size);
        view.setSingleLine();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = nextLine * config.lineHeight;
        nextLine = (nextLine + 1) % Math.max(1, config.maxScrollLine);
        container.addView(view, params);
        FrameLayout parent = container;
        view.setTranslationX(parent.getWidth());
        view.animate().translationX(-parent.getWidth()).setDuration(config.durationScroll)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        parent.removeView(view);
                    }
                }).start();
        return RESULT_OK;
    }

    public static class Config {
        private int durationScroll = 5000;
        private int maxScrollLine = 12;
        private int lineHeight = 60;

        public void setDurationScroll(int durationScroll) {
            this.durationScroll = durationScroll;
        }

        public void setMaxScrollLine(int maxScrollLine) {
            this.maxScrollLine = maxScrollLine;
        }

        /** Height of one line in px. */
        public void setLineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
        }
    }
}
