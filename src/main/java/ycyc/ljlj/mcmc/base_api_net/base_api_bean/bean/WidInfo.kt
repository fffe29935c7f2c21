package ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean

/**
 * The weather codes of a day and of its night.
 */
data class WidInfo(val day: String, val night: String)
