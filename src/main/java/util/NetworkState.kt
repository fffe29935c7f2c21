package util

import android.content.Context
import android.net.ConnectivityManager
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack

/**
 * The active network: whether there is one, and its type (ConnectivityManager.TYPE_*).
 */
class NetworkState {
    companion object {
        fun isConnected(): Boolean = getNetworkType(ActivityStack.getApplication()) != -1

        /** The active network's type, or -1 when there is none. */
        @Suppress("DEPRECATION")
        fun getNetworkType(context: Context?): Int {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val info = manager?.activeNetworkInfo
            return if (info != null && info.isConnected) info.type else -1
        }
    }
}
