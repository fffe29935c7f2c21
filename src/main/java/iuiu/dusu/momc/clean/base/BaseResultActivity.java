package iuiu.dusu.momc.clean.base;

import com.manager.core.ad.adconfig.JWAdConfig;

import odod.dudu.momo.strong.ImmersiveActivity;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.PlacementBean;

/**
 * A result page: back shows the "in_result_back" ad first when the ad config enables it.
 */
public class BaseResultActivity extends ImmersiveActivity {
    protected boolean backAdEnable = false;

    protected void loadBackAd() {
        PlacementBean placement = JWAdConfig.getInstance().getPlacement("in_result_back");
        backAdEnable = placement != null && placement.enable;
    }
}
