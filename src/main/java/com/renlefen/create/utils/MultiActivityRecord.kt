/*
 * Keeps one global record of the activities and fragments opened for a flow. Replacing the record
 * finishes any activities the previous one still lists, and removing the last activity clears the
 * global record.
 */
package com.renlefen.create.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.renlefen.create.ui.BaseActivity

class MultiActivityRecord {

    companion object{
        var instance : MultiActivityRecord?=null
            get(){
            return field
        }

            set(multiActivityRecord) {
            // Passes null, so the replaced record's activities are finished but its fragments are
            // not released here.
            if(field!=null&&!field?.runningActivity!!.isEmpty()){
                //释放上一个记录中仍在运行的页面
                field?.releaseAll(null)
            }
            field = multiActivityRecord
        }

        @JvmName("instanceOf")
        fun getInstance(): MultiActivityRecord? = instance

        @JvmName("updateInstance")
        fun setInstance(multiActivityRecord: MultiActivityRecord?) {
            instance = multiActivityRecord
        }
    }

    var runningActivity = ArrayList<Activity>()
    var runningFragment = ArrayList<Fragment>()

    fun addActivity(activity: Activity) {
        runningActivity.add(activity)
    }

    fun addFragment(fragment: Fragment) {
        runningFragment.add(fragment)
    }

    fun releaseAll(baseActivity: BaseActivity<*>?) {
        runningActivity.forEach {
            if(!it.isFinishing)it.finish()
        }
        baseActivity?.releaseFragments(runningFragment)
    }

    fun removeActivity(activity: Activity) {
        runningActivity.remove(activity)
        if(runningActivity.isEmpty()){
            // The list is empty at this point, so setInstance releases nothing before clearing the
            // record.
            instance = null
        }
    }

    fun removeFragment(fragment: Fragment) {
        runningFragment.remove(fragment)
    }
}
