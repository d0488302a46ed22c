/*
 * Field-less event posted on EventBus after a code 2 response logs out.
 */
package com.renlefen.create.event

class RefreshUserInfo
