/*
 * Turns HTML into a Spanned like Html.fromHtml, but shows every tag, with its attributes, to a
 * TagHandler first. Html itself only reports tags it does not know and never their attributes, so
 * a leading unknown tag gets the first report, and from there a wrapper sits in front of the
 * parser's content handler. A handler returning true takes the tag over; false leaves it to Html,
 * so an img still goes through the image getter.
 */
package com.renlefen.create.utils

import android.text.Editable
import android.text.Html
import android.text.Spanned
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

object HtmlParser {

    interface TagHandler {
        fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean
    }

    fun buildSpannedText(html: String, imageGetter: Html.ImageGetter?, handler: TagHandler): Spanned {
        return Html.fromHtml("<inject/>$html", Html.FROM_HTML_MODE_LEGACY, imageGetter, TagWrapper(handler))
    }

    private class TagWrapper(private val handler: TagHandler) : Html.TagHandler, ContentHandler {
        private var wrapped: ContentHandler? = null
        private var text: Editable? = null

        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader) {
            // Only the first report matters: later unknown tags come back here through Html.
            if (wrapped == null) {
                text = output
                wrapped = xmlReader.contentHandler
                xmlReader.contentHandler = this
            }
        }

        override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
            if (!handler.handleTag(true, localName, text, atts)) {
                wrapped?.startElement(uri, localName, qName, atts)
            }
        }

        override fun endElement(uri: String?, localName: String?, qName: String?) {
            if (!handler.handleTag(false, localName, text, null)) {
                wrapped?.endElement(uri, localName, qName)
            }
        }

        override fun setDocumentLocator(locator: Locator?) {
            wrapped?.setDocumentLocator(locator)
        }

        override fun startDocument() {
            wrapped?.startDocument()
        }

        override fun endDocument() {
            wrapped?.endDocument()
        }

        override fun startPrefixMapping(prefix: String?, uri: String?) {
            wrapped?.startPrefixMapping(prefix, uri)
        }

        override fun endPrefixMapping(prefix: String?) {
            wrapped?.endPrefixMapping(prefix)
        }

        override fun characters(ch: CharArray?, start: Int, length: Int) {
            wrapped?.characters(ch, start, length)
        }

        override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
            wrapped?.ignorableWhitespace(ch, start, length)
        }

        override fun processingInstruction(target: String?, data: String?) {
            wrapped?.processingInstruction(target, data)
        }

        override fun skippedEntity(name: String?) {
            wrapped?.skippedEntity(name)
        }
    }
}
