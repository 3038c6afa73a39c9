// Stand-in for the Pangle (CSJ) ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), which no
// registry serves: the handle TTAdSdk gives out after init; the app calls nothing on it.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
