/*
 * Reports an authorization outcome: success gets subject, identity token, authorization code and
 * user name, while error gets a message, and every value is nullable.
 */
package com.renlefen.create.ui

interface AppleThirdCallback {
    /**
     * 获取成功
     *
     * @param sub              用户唯一标识
     * @param userName         用户名
     */
    fun success(
        sub: String?,
        identityToken: String?,
        authorizationCode: String?,
        userName: String?,
    )

    /**
     * 获取失败
     *
     * @param error 错误信息
     */
    fun error(error: String?)
}
