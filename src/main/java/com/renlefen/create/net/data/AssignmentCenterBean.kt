/*
 * Holds the Gson-mapped response for the assignment center. Its nullable data block carries an
 * optional challenge period and a list of missions. The challenge period gives overall counts, an
 * end time and a list of per-week challenges. Each challenge has timing, a draw count, a linked
 * package name and prize fields. Nothing here computes: every value comes straight from the JSON
 * key named in its annotation.
 */
package com.renlefen.create.net.data

import com.google.gson.annotations.SerializedName

class AssignmentCenterBean: GlobalBean() {

    @SerializedName("data")
    val data: AssignmentCenterData?= null

    /**
     * Both parameters have defaults, so Kotlin gives this class a no-argument constructor. When a
     * key is absent, challenge stays null and missions stays an empty list.
     */
    data class AssignmentCenterData(
        @SerializedName("challenge")
        var challenge: ChallengeBean?= null,
        @SerializedName("missions")
        var missions: ArrayList<SignAdBean.Mission> = arrayListOf()
    )


    //  挑战期
    data class ChallengeBean(
        @SerializedName("allNum")
        val allNum: Int,    //全部任务总数量
        @SerializedName("challenges")
        val challenges: ArrayList<Challenge>,
        @SerializedName("endTime")
        val endTime: Long,  //挑战期结束时间
        @SerializedName("finishNum")
        val finishNum: Int //完成任务数量
    )

    data class Challenge(
        @SerializedName("beginTime")
        val beginTime: Long, //周任务开始时间
        @SerializedName("createTime")
        val createTime: Long, //周任务创建时间
        @SerializedName("drawNum")
        val drawNum: Int, //抽签次数
        @SerializedName("durationDay")
        val durationDay: Int, //持久天数
        @SerializedName("endTime")
        val endTime: Long, //周任务结束时间
        @SerializedName("id")
        val id: Long,
        @SerializedName("limit1")
        val limit1: Int,
        @SerializedName("pname")
        val pname: String, //关联包名
        @SerializedName("prizeId")
        val prizeId: String,
        @SerializedName("prizeType")
        val prizeType: Int,
        @SerializedName("prizeName")
        val prizeName: String?,
        @SerializedName("prizeValue")
        val prizeValue: Int,
        @SerializedName("rid")
        val rid: Long, //周任务模板id
        @SerializedName("state")
        val state: Int
    )
}
