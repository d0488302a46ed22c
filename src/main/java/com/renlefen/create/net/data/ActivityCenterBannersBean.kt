/*
 * Gson response whose data lists SignAdBean.SignBannerAd items, empty by default.
 */
package com.renlefen.create.net.data

class ActivityCenterBannersBean : GlobalBean() {
    var data: ArrayList<SignAdBean.SignBannerAd> = arrayListOf()
}
