package com.dorvinor.newsfeed

import e8.TikXmlConfig
import e8.XmlReader
import e8.XmlWriter

import g8.ChildElementBinder
import g8.TypeAdapter

import java.io.IOException

/**
 * Maps a Channel to and from XML. Child elements are dispatched by exact tag name through
 * childElementBinders.
 */
open class `Channel$$TypeAdapter` : TypeAdapter<Channel> {

    /**
     * Holds parsed values as nullable fields so children may arrive in any order before the
     * Channel is built.
     */
    class ValueHolder
    {
        @JvmField
        var description: kotlin.String? = null

        @JvmField
        var items: kotlin.collections.MutableList<com.dorvinor.newsfeed.Feed>? = null
        @JvmField
        var language: kotlin.String? = null
        @JvmField
        var link: kotlin.String? = null
        @JvmField
        var title: kotlin.String? = null
    }

    /**
     * Keyed by tag name. A tag with no entry is rejected when config.a is set and skipped
     * otherwise.
     */
    private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
         childElementBinders.put("item", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {


                // The list is created on the first item, so a channel with no item element leaves
                // items null.
                if(holder.items == null)
        {
            holder.items = mutableListOf()
        }
        holder.items!!.add(config.a(com.dorvinor.newsfeed.Feed::class.java).fromXml(reader, config) as com.dorvinor.newsfeed.Feed)
    }
    })
        
         childElementBinders.put("link", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                // Attributes on this child are never stored. With config.a set, any attribute not
                // starting with xmlns throws, so namespace declarations still pass.
                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    // A repeated link element overwrites the earlier one, so the last value wins; the same holds
    // for description, language and title.
    holder.link = reader.M()
    }
    })
        
         childElementBinders.put("description", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.description = reader.M()
    }
    })
        
         childElementBinders.put("language", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.language = reader.M()
    }
    })
        
         childElementBinders.put("title", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.title = reader.M()
    }
    })
         }

        /**
         * Reads attributes first, then child elements and text until the loop breaks, then builds
         * the Channel from what was collected.
         */
        override fun fromXml(reader: XmlReader, config: TikXmlConfig): Channel {
    val holder = ValueHolder()
            while (reader.q()) {
        val attributePath = reader.E()

        // Names starting with xmlns are let through even when config.a is set.
        if (config.a && !attributePath.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.G() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        reader.c0()
    }

    while (true) {
        // A cached peek of 0 means the next token is not read yet; 1 marks a child element
        var peeked = reader.a
        if (peeked == 0) {
            peeked = reader.b()
        }
        if (peeked == 1) {
            reader.a()
            val elementPath = reader.K()

            val childElementBinder = childElementBinders[elementPath]

            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, holder)
                reader.e()
            } else {
                // Unknown tags throw only under config.a; otherwise they are skipped.
                if (config.a) {
                    throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.G() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.g0()
                }
            }
            continue
        }

        // If xml element has text content but java class is not mapped for it, then this will cause an error if error-flag is set
        if (!reader.v()) {
            // The loop ends only here, when reader.v() returns false.
            break
        }
        if (config.a) {
            throw IOException("Could not map the xml element's text content at path '" + reader.G() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            reader.j0()
        }
    }

    // Each !! throws NullPointerException if its element never appeared. For example, a channel
    // with no item element fails on items.
    return Channel(
                title = holder.title!!, 
                link = holder.link!!, 
                description = holder.description!!, 
                language = holder.language!!, 
                items = holder.items!!
        )
}

        /**
         * A null value writes nothing, not even an empty element.
         */
        override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Channel?, elementName: kotlin.String?) {
    if (value == null) {
        return
    }
    
            // The caller's tag wins, and channel is the default.
            val elementName = elementName ?: "channel"
        
        // Write opening tag
        writer.a(elementName)
            // Items are written before link, description, language and title, so the output order
            // differs from the field order.
            run {
            val items = value.items
            val size = items.size
            // For an empty list the range is 0..-1, which is empty, so no item is written. Each
            // item is written under the tag item.
            for (i in 0..size - 1) {
                config.a(com.dorvinor.newsfeed.Feed::class.java).toXml(writer, config, items[i], "item")
            }
        }
                run {
        writer.a("link")
                if (value.link != null) {
            writer.z(value.link)
        }
        writer.b()
        }
              run {
        writer.a("description")
                if (value.description != null) {
            writer.z(value.description)
        }
        writer.b()
        }
              run {
        writer.a("language")
                if (value.language != null) {
            writer.z(value.language)
        }
        writer.b()
        }
              run {
        writer.a("title")
                if (value.title != null) {
            writer.z(value.title)
        }
        writer.b()
        }
                  // Pairs with writer.a(elementName) above, after all children are written.
                  writer.b()
            }


}
