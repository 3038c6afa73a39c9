// Stand-in for the Pangle (CSJ) ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk), which no
// registry serves: only the type, for a field the app declares.
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
