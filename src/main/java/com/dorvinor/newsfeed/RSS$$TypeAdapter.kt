/*
 * Converts an <rss> XML element to an RSS object and back, using the TikXml reader and writer.
 * Reading handles attributes first, then loops over the element's content, sending each child
 * element by tag name to a binder that fills a mutable holder. It builds the RSS once neither a
 * child element nor text remains. Only a "channel" child is bound, and its parsing is handed to
 * whatever adapter the config returns for Channel.
 */
package com.dorvinor.newsfeed

import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

class `RSS$$TypeAdapter` : TypeAdapter<RSS> {

    /**
     * Binders keyed by child tag name, filled once in init and only read in fromXml; a tag with no
     * entry here is treated as unmapped.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        childElementBinders["channel"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, context: TikXmlConfig, holder: ValueHolder) {
                holder.channel = context.getTypeAdapter(Channel::class.java).fromXml(reader, context)
            }

        }

    }

    class ValueHolder {

        /**
         * Stays null until a <channel> child is read; fromXml asserts it is non-null when it
         * builds the result.
         */
        var channel: Channel? = null

    }

    override fun fromXml(reader: XmlReader, context: TikXmlConfig): RSS {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Attributes starting with "xmlns" are always skipped, even when unread XML should
            // raise an error, so namespace declarations never fail parsing.
            if (context.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your " + "java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val elementBinder = childElementBinders[tagName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, context, valueHolder)
                    // The binder consumes only the child's content, so this closes the child
                    // element opened at beginElement above.
                    reader.endElement()
                } else if (context.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (!reader.hasTextContent()) {
                // With no child element and no text left, the rss content is exhausted; if no
                // <channel> appeared, the !! throws a NullPointerException.
                return RSS(valueHolder.channel!!)
            } else if (context.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipTextContent()
            }
        }
    }

    override fun toXml(writer: XmlWriter, context: TikXmlConfig, value: RSS?, tagName: String?) {
        // A null value writes nothing, not even the tag.
        if (value == null) return
        writer.beginElement(tagName ?: "rss")  /** Starting start element and writing it's tag name. */
        if (value.channel != null) {
            context.getTypeAdapter(Channel::class.java).toXml(writer, context, value.channel, "channel")
        }
        writer.endElement() /** Close the start element to finishes xml tag. */
    }

}
