/*
 * Mutable channel ids that default to 0; after leaveChannel, topSid reads 0.
 */
package com.yymobile.core.channel

class ChannelInfo(var topSid: Long = 0, var subSid: Long = 0)
