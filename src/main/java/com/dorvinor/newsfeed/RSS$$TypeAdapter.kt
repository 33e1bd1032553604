package com.dorvinor.newsfeed

import e8.f_2
import e8.g_2
import g8.a_2
import g8.b_2
import java.io.IOException
import java.util.HashMap

class `RSS$$TypeAdapter` : b_2<RSS> {

    /**
     * Keyed by child tag name. Only "channel" is bound, so other children either throw or are
     * skipped.
     */
    private val childElementBinders = HashMap<String, a_2<ValueHolder>>()

    init {

        childElementBinders["channel"] = object : a_2<ValueHolder> {
            override fun fromXml(reader: f_2, context: e8.b_2, holder: ValueHolder) {
                holder.channel = context.a(Channel::class.java).fromXml(reader, context)
            }

        }

    }

    /**
     * Collects child values while reading, because RSS needs its channel at construction.
     */
    class ValueHolder {

        var channel: Channel? = null

    }

    override fun fromXml(reader: f_2, context: e8.b_2): RSS {
        val valueHolder = ValueHolder()
        // Every attribute is discarded, since RSS maps none.
        while (reader.q()) {
            val attributeName = reader.E()
            // Attributes starting with "xmlns" never throw, even when unread XML is an error.
            if (context.a /* exceptionOnUnreadXml */ && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.G() + " to java class. Have you annotated such a field in your " + "java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.c0()
        }
        while (true) {
            // 0 means nothing peeked yet, 1 means a child element begins
            var peeked = reader.a
            if (peeked == 0) {
                peeked = reader.b()
            }
            if (peeked == 1) {
                reader.a()
                val tagName = reader.K()
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, context, valueHolder)
                    reader.e()
                } else if (context.a /* exceptionOnUnreadXml */) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.G() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            } else if (!reader.v()) {
                // Throws NullPointerException if no channel element was read before the element
                // ended.
                return RSS(valueHolder.channel!!)
            } else if (context.a /* exceptionOnUnreadXml */) {
                throw IOException("Could not map the xml element's text content at path '" + reader.G() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.j0()
            }
        }
    }

    override fun toXml(writer: g_2, context: e8.b_2, value: RSS?, tagName: String?) {
        if (value == null) return
        // Falls back to "rss" when no tag name is given.
        writer.a(tagName ?: "rss")  /** Starting start element and writing it's tag name. */
        if (value.channel != null) {
            context.a(Channel::class.java).toXml(writer, context, value.channel, "channel")
        }
        writer.b() /** Close the start element to finishes xml tag. */
    }

}
