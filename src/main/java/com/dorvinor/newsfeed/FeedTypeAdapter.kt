/*
 * Reads and writes one Feed as XML through TikXml. fromXml skips or rejects the element's
 * attributes, then loops over its children, sending each of the six mapped tags through
 * childElementBinders into a fresh ValueHolder, and builds the Feed once no element or text is
 * left. The channel adapter calls it once per item element and closes that element itself
 * afterwards. toXml writes an opening tag, the six text children in a fixed order, and the closing
 * tag. It defaults the name to item, which matches the tag the channel side reads and writes.
 */
package com.dorvinor.newsfeed

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Keeps no per-call state beyond the binder map, which is filled once in init and only read
 * afterwards.
 */
open class `Feed$$TypeAdapter` : TypeAdapter<Feed> {

    /**
     * Nullable scratch copy of Feed's six fields. Tags can arrive in any order and missing ones
     * stay null until the check at the end of fromXml.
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
     * Keyed by tag name. A tag with no entry is rejected when config.exceptionOnUnreadXml() is set and skipped
     * otherwise.
     */
    private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Six binders, one per text field. Each binder reads the child's text after its attributes,
     * and fromXml closes the child once the binder returns.
     */
    init {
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
    // Repeated link tags overwrite each other, so the last one in the item wins.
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
        
         childElementBinders.put("guid", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // The guid is kept as plain text. Any attributes on it are skipped, or rejected when
    // config.exceptionOnUnreadXml() is set, by the loop above.
    holder.guid = reader.nextTextContent()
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
        
         // The key includes the content prefix, so only an element whose name reads exactly
         // content:encoded fills the content field; a plain content tag counts as unknown.
         childElementBinders.put("content:encoded", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // The element's text goes into content unchanged; if the text is markup, it is stored as read.
    holder.content = reader.nextTextContent()
    }
    })
        
         childElementBinders.put("pubDate", object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader , config: TikXmlConfig , holder: ValueHolder) {

                while (reader.hasAttribute()) {
    val attributePath = reader.nextAttributeName()
    if (config.exceptionOnUnreadXml() && ! attributePath . startsWith ("xmlns")) {
        throw IOException("Unread attribute '" + attributePath + "' at path " + reader.getPath())
    }
    reader.skipAttributeValue()
}
    // pubDate is stored as the raw text and never parsed as a date, so any format passes here.
    holder.pubDate = reader.nextTextContent()
    }
    })
         }

        /**
         * Called with the reader inside an item element. It reads until no child element or text
         * remains, then returns without calling endElement, because the channel adapter's loop
         * closes the item.
         */
        override fun fromXml(reader: XmlReader, config: TikXmlConfig): Feed {
    val holder = ValueHolder()
            while (reader.hasAttribute()) {
        val attributePath = reader.nextAttributeName()

        // Names starting with xmlns are let through even when config.exceptionOnUnreadXml() is set.
        if (config.exceptionOnUnreadXml() && !attributePath.startsWith("xmlns")) {
            throw IOException("Could not map the xml attribute with the name '" + attributePath + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        reader.skipAttributeValue()
    }

    // Each pass consumes one child element or one run of text, so text between tags is handled one
    // piece at a time.
    while (true) {
        if (reader.hasElement()) {
            reader.beginElement()
            // The element name is matched exactly and case-sensitively against the six map keys;
            // pubdate, for example, misses pubDate.
            val elementPath = reader.nextElementName()

            val childElementBinder = childElementBinders[elementPath]

            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, holder)
                // Closes the child just read. Unknown tags take the other branch, which calls
                // skipRemainingElement and no endElement.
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

    // All six tags must have appeared at least once. If even one is missing, such as guid, its !!
    // throws NullPointerException and the whole parse fails.
    return Feed(
                title = holder.title!!, 
                link = holder.link!!, 
                description = holder.description!!, 
                content = holder.content!!, 
                pubDate = holder.pubDate!!, 
                guid = holder.guid!!
        )
}

        /**
         * A null value writes nothing, not even an empty element.
         */
        override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Feed?, elementName: kotlin.String?) {
    if (value == null) {
        return
    }
    
            // Without a name the element is written as item, the name the channel adapter passes
            // and reads back.
            val elementName = elementName ?: "item"
        
        // Write opening tag
        writer.beginElement(elementName)
            
    // Children are written in the fixed order link, description, guid, title, content:encoded,
    // pubDate. fromXml matches by name, so this order still parses back.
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
        writer.beginElement("guid")
                if (value.guid != null) {
            writer.textContent(value.guid)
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
              run {
        // Written with the prefix in the name so that it matches the content:encoded key used when
        // reading.
        writer.beginElement("content:encoded")
                if (value.content != null) {
            writer.textContent(value.content)
        }
        writer.endElement()
        }
              run {
        writer.beginElement("pubDate")
                if (value.pubDate != null) {
            writer.textContent(value.pubDate)
        }
        writer.endElement()
        }
                  // Pairs with writer.beginElement(elementName) above, after all six children are written.
                  writer.endElement()
            }


}
