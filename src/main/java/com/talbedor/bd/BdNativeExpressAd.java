/*
 * Adapts a Baidu NativeResponse into the mediation layer's custom native ad. The constructor
 * copies the response's title, images, icon, brand, package name and picture size into the base
 * class, and derives an interaction type and an image mode from the response fields. The mediation
 * layer later calls isReadyCondition to ask whether the ad can still be shown, and registerView to
 * bind the host's container. registerView registers click and exposure callbacks that forward to
 * callAdClick and callAdShow, and fills the logo slot. Unless a custom player handles a video, it
 * also builds an XNativeView in the media slot. The response and Context stored by the constructor
 * are read by these later calls.
 */
package com.talbedor.bd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.adapter.baidu.DownloadImageTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import ycyc.ljlj.mcmc.pl190.host668.ScreenUtils;
import com.zensavo.bb.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:百度（自渲染广告
 */

public class BdNativeExpressAd extends MediationCustomNativeAd {

    private static final String TAG =  StringDecryptor.decrypt("","") +BdNativeExpressAd.class.getSimpleName();
    /**
     * Context given at construction. It is used for isAdAvailable and to create the FeedNativeView
     * and the XNativeView, rather than the Activity passed to registerView.
     */
    private Context mContext;
    /**
     * Baidu response backing this ad; every getter, readiness check and interaction registration
     * reads from it.
     */
    private NativeResponse mNativeResponse;

    /**
     * Created and filled with the response data in the constructor.
     */
    private FeedNativeView mFeedNativeView;

    /**
     * baiduNativeResponse must be non-null, because its getters are called immediately. It must
     * also be an XAdNativeResponse, or the cast passed to setAdData throws ClassCastException.
     */
    public BdNativeExpressAd(Context context, AdSlot adSlot, NativeResponse baiduNativeResponse) {
        mNativeResponse = baiduNativeResponse;
        mContext = context;

        setImageUrl(mNativeResponse.getImageUrl());                                 // 5. 广告配图
        setTitle(mNativeResponse.getTitle());                                       // 6. 广告标题
        setIconUrl(mNativeResponse.getIconUrl());                                   // 7. 广告icon
        setSource(mNativeResponse.getBrandName());                                  // 8. 广告来源
        setImageUrl(mNativeResponse.getImageUrl());                                 // 9. 广告配图
        setImageHeight(mNativeResponse.getMainPicHeight());                         // 10. 广告高度
        setImageWidth(mNativeResponse.getMainPicWidth());                           // 11. 广告宽度
        setPackageName(mNativeResponse.getAppPackage());                            // 12. 广告的应用包名
        // 判断是否为下载类广告
        if (isDownloadAd(baiduNativeResponse)) {
            // isDownloadAd chooses between the two values: 4 when all four disclosure fields are
            // present, 3 otherwise.
            setInteractionType(4);            // 13. 广告类型
        } else {
            setInteractionType(3);
        }

        // Style types 28, 29, 30, 33 and 34 give mode 3; 35 and 36 give mode 4; 37 or VIDEO
        // material gives mode 5. The first matching branch wins, so a VIDEO response with style 28
        // gets mode 3. A non-video response with style 31 sets no mode at all, leaving the base
        // class's default in place.
        if (mNativeResponse.getStyleType() == 28 ||
                mNativeResponse.getStyleType() == 29 ||
                mNativeResponse.getStyleType() == 30 ||
                mNativeResponse.getStyleType() == 33 ||
                mNativeResponse.getStyleType() == 34) {
            // 单张大图、图文混排
            // 广告渲染方式为大图
            setAdImageMode(3);
        } else if (mNativeResponse.getStyleType() == 35 ||
                mNativeResponse.getStyleType() == 36) {
            // 组图
            // 广告渲染方式为组图
            setAdImageMode(4);
        } else if (mNativeResponse.getStyleType() == 37 ||
                mNativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            // 视频原生广告
            setAdImageMode(5);
        }

        // Built with the stored Context, not an Activity.
        mFeedNativeView = new FeedNativeView(mContext);
        // A view that already has a parent cannot be added to another container, so it is detached
        // first. A freshly created view normally has no parent, which makes this a guard.
        if (null != mFeedNativeView.getParent()) {
            ((ViewGroup) mFeedNativeView.getParent()).removeView(mFeedNativeView);
        }
        // 填充数据，构建自渲染view
        mFeedNativeView.setAdData((XAdNativeResponse) mNativeResponse);
        List<View> clickViewList = new ArrayList<>();
        List<View> creativeViewList = new ArrayList<>();
        if (null != mFeedNativeView) {
            clickViewList.add(mFeedNativeView);
        }
    }

    /**
     * 判断是否为下载类广告
     */
    private boolean isDownloadAd(NativeResponse nativeResponse) {
        // TextUtils.isEmpty treats null as empty, so a response missing any one of the four
        // strings counts as a non-download ad.
        return !TextUtils.isEmpty(nativeResponse.getAppVersion())
                && !TextUtils.isEmpty(nativeResponse.getPublisher())
                && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink())
                && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink());
    }

    /**
     * 如果view已有父容器，则先从父容器中移除
     */
    private void removeSelfFromParent(View child) {
        // Detaches child so it can be added to another ViewGroup. A null child, or a parent that
        // is not a ViewGroup, is left untouched. Exceptions from removeView are printed and
        // swallowed, so callers continue.
        try {
            if (child != null) {
                ViewParent parent = child.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.removeView(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reports that the ad offers a close or dislike control.
     */
    @Override
    public boolean hasDislike() {
        //是否有广告关闭按钮或者dislike弹窗
        return true;
    }

    /**
     * 广告准备好接口
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Ready only when a response exists and the Baidu SDK reports it available for the stored
        // Context. The StringBuilder results are discarded and do not affect the returned status.
        if (mNativeResponse  != null && mNativeResponse.isAdAvailable(mContext)) {
            new StringBuilder().append(StringDecryptor.decrypt("",
                    "")).append(MediationConstant.AdIsReadyStatus.AD_IS_READY);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        new StringBuilder().append(StringDecryptor.decrypt("",
                "")).append(MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY);
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override only delegates to the base class; no field of this class
        // changes.
        super.onDestroy();
        StringDecryptor.decrypt("","");
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecryptor.decrypt("","");
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecryptor.decrypt("","");
    }

    /**
     * 容器渲染和用户交互
     */
    @Override
    public void registerView(
            final Activity context,
            final ViewGroup container,
            List<View> clickViewList,
            List<View> creativeViewList,
            List<View> logoViewList,
            final MediationViewBinder viewBinder
    ) {

        // 注册广告展示和点击回调监听
        if (container instanceof FrameLayout) {
            // Everything in registerView runs only when the container is a FrameLayout; any other
            // container gets no callbacks, logo or video. The caller's click and creative lists
            // are passed straight to the SDK.
            if (mNativeResponse != null) {
                mNativeResponse.registerViewForInteraction(
                        container,
                        clickViewList,
                        creativeViewList,
                        new NativeResponse.AdInteractionListener() {
                            @Override
                            public void onAdClick() {
                                // 广告点击回调
                                StringDecryptor.decrypt("","");
                                // Forwarding to callAdClick is how the mediation layer learns of a
                                // click. Union clicks, status changes and exposure failures are
                                // not forwarded.
                                callAdClick();
                            }

                            @Override
                            public void onAdUnionClick() {
                                // 广告百青藤交互点击回调
                                StringDecryptor.decrypt("",
                                        "");

                            }

                            @Override
                            public void onADExposed() {
                                // 广告曝光回调
                                StringDecryptor.decrypt("",
                                        "");
                                // This is the only path that reports a show to the mediation
                                // layer.
                                callAdShow();
                            }

                            @Override
                            public void onADStatusChanged() {
                                // 广告状态变化回调
                                StringDecryptor.decrypt("",
                                        "");
                            }

                            @Override
                            public void onADExposureFailed(int i) {
                                // 广告曝光失败回调
                                StringDecryptor.decrypt("",
                                        "");
                            }

                        });
            }
            // 设置百度 logo
            if (mNativeResponse != null && mNativeResponse.getAdLogoUrl() != null) {
                // The logo slot is looked up inside the container by viewBinder.logoLayoutId. The
                // block is entered only when getAdLogoUrl is non-null, and a missing slot leaves
                // the container unchanged.
                final View mLogoView = container.findViewById(viewBinder.logoLayoutId);
                if (mLogoView != null) {
                    mLogoView.setVisibility(View.VISIBLE);
                    if (mLogoView instanceof ViewGroup) {
                        StringDecryptor.decrypt("",
                                "");
                        // ViewGroup slot: its children are cleared and a new ImageView loads
                        // getBaiduLogoUrl asynchronously through DownloadImageTask. The slot is
                        // resized to 38 dp square, and the image is added to fill it.
                        ViewGroup mLogoContainer = (ViewGroup) mLogoView;
                        mLogoContainer.removeAllViews();
                        ImageView mLogoIv = new ImageView(container.getContext());
                        new DownloadImageTask(mLogoIv).execute(mNativeResponse.getBaiduLogoUrl());
                        mLogoIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        ViewGroup.LayoutParams mLp = mLogoView.getLayoutParams();
                        mLp.width = ScreenUtils.dipToPx(container.getContext(), 38);
                        mLp.height = ScreenUtils.dipToPx(container.getContext(), 38);
                        mLogoView.setLayoutParams(mLp);
                        mLogoContainer.addView(mLogoIv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    } else if (mLogoView instanceof ImageView) {
                        StringDecryptor.decrypt("",
                                "");
                        // ImageView slot: getAdLogoUrl is loaded into the existing view, whose
                        // size is left as laid out.
                        ImageView mLogoIv = (ImageView) mLogoView;
                        new DownloadImageTask(mLogoIv).execute(mNativeResponse.getAdLogoUrl());
                        mLogoIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                }
            }

            // 使用自定义播放器且含有视频素材时，不构造视频view，直接返回
            if (isUseCustomVideo()) {
                // When a custom player is in use and the response has a non-empty video URL,
                // return before building the built-in player so the host renders the video itself.
                // A custom player with no URL falls through and still builds the XNativeView.
                if (mNativeResponse != null && !TextUtils.isEmpty(mNativeResponse.getVideoUrl())) {
                    return;
                }
            }

            // 构造视频播放view
            FrameLayout fl_video = (FrameLayout) container.findViewById(viewBinder.mediaViewId);
            // The media slot comes from viewBinder.mediaViewId and is cast to FrameLayout. If it
            // is missing, no video view is built.
            if (fl_video != null && mNativeResponse != null) {
                // The player is bound to the response and shows a 1 dp gray progress bar on black,
                // with sound on.
                XNativeView videoView = new XNativeView(this.mContext);
                videoView.setNativeItem(mNativeResponse);
                videoView.setShowProgress(true);
                videoView.setProgressBarColor(Color.GRAY);
                videoView.setProgressBackgroundColor(Color.BLACK);
                videoView.setProgressHeightInDp(1);
                videoView.setUseDownloadFrame(true);
                // 设置百度sdk内置视频播放器是否静音
                videoView.setVideoMute(false);
                // 视频播放监听器
                videoView.setNativeVideoListener(new INativeVideoListener() {

                    // None of the playback callbacks notify the mediation layer.
                    @Override
                    public void onPause() {
                        StringDecryptor.decrypt("","");
                    }

                    @Override
                    public void onRenderingStart() {
                        StringDecryptor.decrypt("","");
                    }

                    @Override
                    public void onCompletion() {
                        StringDecryptor.decrypt("","");
                    }

                    @Override
                    public void onError() {
                        StringDecryptor.decrypt("","");
                    }

                    @Override
                    public void onResume() {
                        StringDecryptor.decrypt("","");
                    }
                });
                //视频内容点击监听
                videoView.setNativeViewClickListener(new XNativeView.INativeViewClickListener() {
                    @Override
                    public void onNativeViewClick(XNativeView my) {
                        // The built text is discarded; video clicks are not forwarded to
                        // callAdClick here.
                        new StringBuilder().append(StringDecryptor.decrypt("","")).append(my);
                    }
                });
                // The view is rendered before insertion. The media slot is then emptied, so only
                // this player occupies it, and calling registerView again replaces the earlier
                // player.
                videoView.render();
                removeSelfFromParent(videoView);
                fl_video.removeAllViews();
                fl_video.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                StringDecryptor.decrypt("",
                        "");
            }
        }
    }
}
