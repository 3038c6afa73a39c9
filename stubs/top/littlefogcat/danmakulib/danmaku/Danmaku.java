// Stand-in for danmakulib's Danmaku (top.littlefogcat.danmakulib.danmaku), which no registry serves:
// one comment to fly over the video.
package top.littlefogcat.danmakulib.danmaku;

public class Danmaku {
    public String text;
    /** Text size in px. */
    public int size;
}
