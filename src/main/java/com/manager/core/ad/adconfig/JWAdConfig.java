package com.manager.core.ad.adconfig;

import android.text.TextUtils;

import com.ralrobex.scanlibrary.camera.utils.GsonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.config3.AdConfigLoader;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.ConfigBean;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.PlacementBean;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;

/**
 * The ad config that AdConfigLoader last applied: its placements, by tag, and its ad mode.
 */
public class JWAdConfig {
    private static final JWAdConfig INSTANCE = new JWAdConfig();

    /** Which id an ad bean must carry: a TopOn placement id, a GroMore id, or both. */
    public enum AdMode {
        TOPON, GM, ALL
    }

    private String text;
    private ConfigBean config;

    public static JWAdConfig getInstance() {
        return INSTANCE;
    }

    private synchronized ConfigBean config() {
        String current = AdConfigLoader.loadConfigText(ActivityStack.getContext());
        if (!Objects.equals(current, text)) {
            text = current;
            try {
                config = TextUtils.isEmpty(current) ? null : GsonUtils2.fromJson(current, ConfigBean.class);
            } catch (RuntimeException e) {
                config = null;
            }
        }
        return config;
    }

    private Map<String, PlacementBean> placements() {
        ConfigBean bean = config();
        return bean == null ? null : bean.adList;
    }

    public PlacementBean getPlacement(String tag) {
        Map<String, PlacementBean> placements = placements();
        return placements == null || tag == null ? null : placements.get(tag);
    }

    /** The first ad bean of the placement, or null. */
    public AdListBean getAdBean(String tag) {
        PlacementBean placement = getPlacement(tag);
        if (placement == null || placement.adListBeans == null || placement.adListBeans.isEmpty()) {
            return null;
        }
        return placement.adListBeans.get(0);
    }

    /** Every placement of the config; null when none is applied. */
    public List<PlacementBean> getAdList() {
        Map<String, PlacementBean> placements = placements();
        return placements == null ? null : new ArrayList<>(placements.values());
    }

    /** The config's mode; GroMore when it names none. */
    public AdMode getAdMode() {
        ConfigBean bean = config();
        return bean == null || bean.adMode == null ? AdMode.GM : bean.adMode;
    }
}
