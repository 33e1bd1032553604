package com.dorvinor.newsfeed

import e8.TikXmlConfig
import e8.XmlReader
import e8.XmlWriter

import g8.ChildElementBinder
import g8.TypeAdapter

import java.io.IOException

/**
 * Maps a Feed to and from XML. Child elements are dispatched by exact tag name through
 * childElementBinders.
 */
open class `Feed$$TypeAdapter` : TypeAdapter<Feed> {

    /**
     * Holds parsed values as nullable fields so children may arrive in any order before the Feed
     * is built.
     */
    class ValueHolder
    {
        @JvmField
        var content: kotlin.String? = null
        @JvmField
        var description: kotlin.String? = null
        @JvmField
        var guid: kotlin.String? = null
        @JvmField
        var link: kotlin.String? = null
        @JvmField
        var pubDate: kotlin.String? = null
        @JvmField
        var title: kotlin.String? = null
    }

    /**
     * Keyed by tag name. A tag with no entry is rejected when config.a is set and skipped
     * otherwise.
     */
    private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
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
    // A repeated element overwrites the earlier value, so the last one wins; this holds for every
    // field here.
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
        
         childElementBinders.put("guid", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.guid = reader.M()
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
        
         // The key is the literal string content:encoded, prefix included, so the same local name
         // under another prefix has no binder.
         childElementBinders.put("content:encoded", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.content = reader.M()
    }
    })
        
         childElementBinders.put("pubDate", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader . q ()) {
    val attributePath = reader . E ()
    if (config . a && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.G())
    }
    reader . c0()
}
    holder.pubDate = reader.M()
    }
    })
         }

        /**
         * Reads attributes first, then child elements and text until the loop breaks, then builds
         * the Feed from what was collected.
         */
        override fun fromXml(reader: XmlReader, config: TikXmlConfig): Feed {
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

    // Each !! throws NullPointerException if its element never appeared. For example, an item
    // missing guid fails here, even if the other five elements are present.
    return Feed(
                title = holder.title!!, 
                link = holder.link!!, 
                description = holder.description!!, 
                content = holder.content!!, 
                pubDate = holder.pubDate!!, 
                guid = holder.guid!!
        )
}

        override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Feed?, elementName: kotlin.String?) {
    // A null value writes nothing, not even an empty element.
    if (value == null) {
        return
    }
    
            // The default item matches the tag the Channel adapter passes for each entry.
            val elementName = elementName ?: "item"
        
        // Write opening tag
        writer.a(elementName)
            
    // Children are written as link, description, guid, title, content:encoded, pubDate, which
    // differs from the field order.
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
        writer.a("guid")
                if (value.guid != null) {
            writer.z(value.guid)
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
              run {
        // Written under the same prefixed tag that fromXml matches, so the output can be read back
        // by this adapter.
        writer.a("content:encoded")
                if (value.content != null) {
            writer.z(value.content)
        }
        writer.b()
        }
              run {
        writer.a("pubDate")
                if (value.pubDate != null) {
            writer.z(value.pubDate)
        }
        writer.b()
        }
                  // Pairs with writer.a(elementName) above, after all six children are written.
                  writer.b()
            }


}
