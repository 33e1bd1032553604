/*
 * Holds a parsed feed root with exactly one channel, which parsing requires.
 */
package com.dorvinor.newsfeed

data class RSS(
    var channel: Channel
)
