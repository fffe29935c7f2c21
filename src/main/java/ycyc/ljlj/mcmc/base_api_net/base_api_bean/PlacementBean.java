package ycyc.ljlj.mcmc.base_api_net.base_api_bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One ad placement: whether it is on, and the ads it tries in turn.
 */
@Keep
public class PlacementBean {
    public boolean enable;
    public List<AdListBean> adListBeans;
}
