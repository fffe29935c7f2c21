package ycyc.ljlj.mcmc.base_api_net.base_api_bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.manager.core.ad.adconfig.JWAdConfig;

import java.util.Map;

/**
 * The launch config: the strategy that routes the start, and the ad config (mode and placements
 * by tag).
 */
@Keep
public class ConfigBean {
    public Strategy strategy;
    public JWAdConfig.AdMode adMode;
    public Map<String, PlacementBean> adList;

    @Keep
    public static class Strategy {
        public String key;
    }

    /** A config names its strategy. */
    public boolean verityConfig() {
        return strategy != null && !TextUtils.isEmpty(strategy.key);
    }
}
