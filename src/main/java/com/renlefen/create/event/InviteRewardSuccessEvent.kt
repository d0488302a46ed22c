/*
 * Has no properties and signals by its type alone.
 */
package com.renlefen.create.event

class InviteRewardSuccessEvent()
