/*
 * Reads and writes a Channel as XML through TikXml. fromXml consumes the element's attributes
 * first, then loops over its children, sending each known tag through childElementBinders into a
 * fresh ValueHolder, and builds the Channel once nothing is left. Item children are handed to the
 * adapter that config returns for Feed, which reads from the same reader, so one pass covers the
 * whole tree. toXml works the other way round: an opening tag, every item, the four text children,
 * then the closing tag. The children are written in a fixed order, but reading finds them by name,
 * so any order parses.
 */
package com.dorvinor.newsfeed

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Holds no per-call state. Each fromXml call makes its own ValueHolder, and the binder map is only
 * read after init.
 */
open class `Channel$$TypeAdapter` : TypeAdapter<Channel> {

    /**
     * Nullable scratch copy of Channel's fields. Children can arrive in any order and fill it one
     * at a time before the non-null Channel is built at the end of fromXml.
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
     * Keyed by tag name. A tag with no entry is rejected when config.exceptionOnUnreadXml() is set and skipped
     * otherwise.
     */
    private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Registers one binder per mapped tag. fromXml calls each binder after beginElement and
     * nextElementName, and calls endElement once the binder returns.
     */
    init {
         // Each item element appends one Feed, so items keep document order and may repeat; three
         // item tags give a list of size 3.
         childElementBinders.put("item", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {


                // The list is created on the first item only. With no item tags, holder.items
                // stays null and the build step at the end of fromXml throws.
                if(holder.items == null)
        {
            holder.items = mutableListOf()
        }
        // The adapter config returns for Feed parses the item's attributes and body from this same
        // reader. The cast relies on that adapter producing a Feed.
        holder.items!!.add(config.getTypeAdapter(com.dorvinor.newsfeed.Feed::class.java).fromXml(reader, config) as com.dorvinor.newsfeed.Feed)
    }
    })
        
         childElementBinders.put("link", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                // Attributes on this child are never stored. With config.exceptionOnUnreadXml() set, any attribute not
                // starting with xmlns throws, so namespace declarations still pass.
                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // A repeated link tag overwrites the earlier value, so the last one in the document wins.
    holder.link = reader.nextTextContent()
    }
    })
        
         childElementBinders.put("description", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // As with link, the last description tag wins.
    holder.description = reader.nextTextContent()
    }
    })
        
         childElementBinders.put("language", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // As with link, the last language tag wins.
    holder.language = reader.nextTextContent()
    }
    })
        
         childElementBinders.put("title", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // As with link, the last title tag wins.
    holder.title = reader.nextTextContent()
    }
    })
         }

        /**
         * Expects the reader inside the channel element and reads until no child element or text
         * remains. Closing the element is left to the caller, the same way this method's own loop
         * calls endElement after each binder.
         */
        override fun fromXml(reader: XmlReader, config: TikXmlConfig): Channel {
    val holder = ValueHolder()
            while (reader.hasAttribute()) {
        val attributePath = reader.nextAttributeName()

        // Names starting with xmlns are let through even when config.exceptionOnUnreadXml() is set.
        if (config.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        reader.skipAttributeValue()
    }

    // Each pass consumes either one child element or one run of text. Text mixed in between items
    // is therefore handled one piece at a time.
    while (true) {
        if (reader.hasElement()) {
            reader.beginElement()
            // The map lookup compares names exactly, so it is case-sensitive: a Title tag does not
            // reach the title binder.
            val elementPath = reader.nextElementName()

            val childElementBinder = childElementBinders[elementPath]

            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, holder)
                // Closes the child the binder just read. The unknown-tag branch does not call
                // endElement and relies on skipRemainingElement instead.
                reader.endElement()
            } else {
                // Unknown tags throw only under config.exceptionOnUnreadXml(); otherwise they are skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
            continue
        }

        // If xml element has text content but java class is not mapped for it, then this will cause an error if error-flag is set
        if (!reader.hasTextContent()) {
            // The loop ends only here, when reader.hasTextContent() returns false.
            break
        }
        if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            reader.skipTextContent()
        }
    }

    // Every field must have been seen at least once. Any field still null makes its !! throw
    // NullPointerException rather than return a partial Channel, and that includes items when no
    // item tag appeared.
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
    
            // Without a name the element is written as channel; a caller can pass another name.
            val elementName = elementName ?: "channel"
        
        // Write opening tag
        writer.beginElement(elementName)
            // Items are written ahead of link, description, language and title. fromXml looks
            // children up by name, so this order still parses back.
            run {
            val items = value.items
            val size = items.size
            // When size is 0 the range 0..-1 is empty and no item elements are written; with size
            // 3 the loop visits indices 0, 1 and 2.
            for (i in 0..size - 1) {
                // Each Feed is written under the fixed name item, the same key the item binder
                // reads back.
                config.getTypeAdapter(com.dorvinor.newsfeed.Feed::class.java).toXml(writer, config, items[i], "item")
            }
        }
                // Each scalar becomes its own element with the value as text, in the fixed order
                // link, description, language, title.
                run {
        writer.beginElement("link")
                if (value.link != null) {
            writer.textContent(value.link)
        }
        writer.endElement()
        }
              run {
        writer.beginElement("description")
                if (value.description != null) {
            writer.textContent(value.description)
        }
        writer.endElement()
        }
              run {
        writer.beginElement("language")
                if (value.language != null) {
            writer.textContent(value.language)
        }
        writer.endElement()
        }
              run {
        writer.beginElement("title")
                if (value.title != null) {
            writer.textContent(value.title)
        }
        writer.endElement()
        }
                  // Pairs with writer.beginElement(elementName) above, after all children are written.
                  writer.endElement()
            }


}
