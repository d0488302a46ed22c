/*
 * Reports which kinds of network are connected as a bit mask, with 1 for Wi-Fi and 2 for mobile
 * data. getCurrNetworkStatus scans every network the ConnectivityManager lists and ORs in the bit
 * for each connected one. The two boolean helpers each run that full scan again and test only
 * their own bit.
 */
package com.fenredex.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo

class NetConnectUtil {
    companion object{
        /**
         * 获取当前网络状态
         */
        @Suppress("DEPRECATION")
        fun getCurrNetworkStatus(context: Context): Int {
            // Stays 0 when nothing is connected; with Wi-Fi and mobile both up it ends as 1 or 2 =
            // 3.
            var netWorkState = 0
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = connectivityManager.allNetworks
            // Networks that are neither Wi-Fi nor mobile, or that have null info, add no bit.
            for (network in networks) {
                val networkInfo = connectivityManager.getNetworkInfo(network)
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    if (networkInfo.isConnected) {
                        netWorkState = netWorkState or 1
                    }
                } else if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    if (networkInfo.isConnected) {
                        netWorkState = netWorkState or 2
                    }
                }
            }
            return netWorkState
        }


        /**
         * 判断是否连接了WIFI
         */
        fun isWifiConnecting(context: Context): Boolean {
            // Masking first keeps a result of 3 true here, and in the mobile check too.
            return getCurrNetworkStatus(context) and 1 == 1
        }

        /**
         * 判断是否连接了流量
         */
        fun isMobileDataConnecting(context: Context): Boolean {
            return getCurrNetworkStatus(context) and 2 == 2
        }
    }
}
