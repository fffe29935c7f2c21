package ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean

/**
 * A city's weather now and for the coming days.
 */
data class ToadyWeatherBean(
    val city: String,
    val realtime: RealTimeShow,
    val future: List<FutureInfo>
)
