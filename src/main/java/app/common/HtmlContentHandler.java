/*
 * Hooks into Html.fromHtml parsing to watch every element. The first handleTag call swaps this
 * object in as the XMLReader's ContentHandler and keeps the old handler as delegate. From then on
 * each SAX event reaches this class, and each element start and end is reported to
 * elementListener. The event is then forwarded to the delegate, so the normal HTML conversion goes
 * on.
 */
package app.common;

import android.text.Editable;
import android.text.Html;

import java.util.ArrayDeque;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlContentHandler implements Html.TagHandler, ContentHandler {
    /**
     * Null until the first handleTag; that null check makes the swap happen only once.
     */
    public ContentHandler delegate;
    public Editable outputEditable;
    final public ElementListener elementListener;
    /**
     * One entry per open element whose end is expected here. A true entry would keep that end from
     * the delegate, but every entry pushed in this class is false.
     */
    final public ArrayDeque<Boolean> tagStack;

    /**
     * This and the other plain SAX callbacks forward to the delegate when it is set and drop the
     * event otherwise.
     */
    public void characters(char[] ch, int start, int length) throws SAXException {
        Intrinsics.checkNotNullParameter(ch, "ch");
        ContentHandler d = this.delegate;

        if (d != null) {
            d.characters(ch, start, length);
        }

    }

    public void endDocument() throws SAXException {
        ContentHandler h = this.delegate;
        if (h != null) {
            h.endDocument();
        }

    }

    public void endPrefixMapping(String prefix) throws SAXException {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.endPrefixMapping(prefix);
        }

    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        Intrinsics.checkNotNullParameter(ch, "ch");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.ignorableWhitespace(ch, start, length);
        }

    }

    public void processingInstruction(String target, String data) throws SAXException {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(data, "data");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.processingInstruction(target, data);
        }

    }

    public void setDocumentLocator(Locator locator) {
        Intrinsics.checkNotNullParameter(locator, "locator");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.setDocumentLocator(locator);
        }

    }

    public void skippedEntity(String name) throws SAXException {
        Intrinsics.checkNotNullParameter(name, "name");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.skippedEntity(name);
        }

    }

    public void startDocument() throws SAXException {
        ContentHandler h = this.delegate;
        if (h != null) {
            h.startDocument();
        }
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        // Pops the entry pushed by the matching startElement. For the tag whose start the old
        // handler saw before the swap, it pops the entry that handleTag pushed.
        Boolean tag = (Boolean) this.tagStack.removeLast();
        boolean isCustomTag = tag.booleanValue();
        if (!isCustomTag) {
            ContentHandler h = this.delegate;
            if (h != null) {
                h.endElement(uri, localName, qName);
            }
        }

        // The listener hears of the end even when the delegate is skipped; null attributes mark it
        // as an end.
        HtmlContentHandler.ElementListener l = this.elementListener;
        l.onElement(localName, null);
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(localName, "localName");
        Intrinsics.checkNotNullParameter(qName, "qName");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        // The listener sees the start before the delegate does, and before the stack entry is
        // pushed.
        HtmlContentHandler.ElementListener l = this.elementListener;
        l.onElement(localName, attributes);
        tagStack.addLast(false);
        ContentHandler h = this.delegate;
        if (h != null) {
            h.startElement(uri, localName, qName, attributes);
        }

    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(uri, "uri");
        ContentHandler h = this.delegate;
        if (h != null) {
            h.startPrefixMapping(prefix, uri);
        }

    }

    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(xmlReader, "xmlReader");
        ContentHandler h = this.delegate;
        // Later calls find the delegate set and change nothing.
        if (h == null) {
            this.outputEditable = output;
            this.delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler((ContentHandler) this);
            // Adds the entry for the tag that triggered the swap: its start went to the old
            // handler, but its end will now arrive in endElement.
            this.tagStack.addLast(false);
        }

    }

    public interface ElementListener {
        void onElement(String tag, Attributes attributes);
    }

    /**
     * The stack starts empty; handleTag adds its first entry.
     */
    public HtmlContentHandler(ElementListener elementListener) {
        super();
        this.elementListener = elementListener;
        ArrayDeque<Boolean> tagStack = new ArrayDeque();
        this.tagStack = tagStack;
    }
}
