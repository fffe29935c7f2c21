package ycyc.ljlj.mcmc.base_api_net.base_api_bean

/**
 * An ad load error: the SDK's code and message, and the network's own, where it gives them.
 */
data class NAdError(
    var code: String,
    var message: String,
    var platformCode: String,
    var platformMessage: String
)
