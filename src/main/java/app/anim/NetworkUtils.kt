/*
 * Reports whether any network known to ConnectivityManager is a connected Wi-Fi network, by
 * walking allNetworks with getNetworkInfo and collecting bits into flag.
 */
package app.anim

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {
    companion object {
        fun isWifiConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = manager.allNetworks
            // Bit 0x01: Wi-Fi connected, bit 0x02: mobile data connected
            var flag = 0
            for (network in networks) {
                val info = manager.getNetworkInfo(network)
                // Networks whose info is null are skipped; with no networks the result is false.
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    if (info.isConnected) flag = flag or  0x01
                } else if (info != null && info.type == ConnectivityManager.TYPE_MOBILE && info.isConnected)
                    flag = flag or 0x02
            }
            return (flag and 0x01) == 0x01
        }
    }
}
