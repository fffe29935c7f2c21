// Stand-in for the Baidu ad SDK's video view of a self-rendered ad (see BaiduStandIn): it plays
// nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void setUseDownloadFrame(boolean use) {
    }

    public void setVideoMute(boolean mute) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
    }

    /**
     * Plays nothing: render and every setter here do nothing, unlike the SDK's video view.
     */
    public void render() {
    }
}
