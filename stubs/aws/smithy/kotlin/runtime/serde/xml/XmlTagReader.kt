// Stand-in for the serde runtime: reads XML elements through javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import java.io.StringReader
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants.*
import javax.xml.stream.XMLStreamReader

class XmlTagReader(internal val xml: XMLStreamReader) {
    // Opens the text's root element.
    constructor(text: String) : this(XMLInputFactory.newInstance().createXMLStreamReader(StringReader(text)).apply { nextTag() })

    val tagName: String = xml.localName
    internal var done = false

    fun nextTag(): XmlTagReader? {
        while (!done) when (xml.next()) {
            START_ELEMENT -> return XmlTagReader(xml)
            END_ELEMENT -> done = true
        }
        return null
    }

    fun drop(): Unit = generateSequence { nextTag() }.forEach { it.drop() }
}

/**
 * In this stub, done is set even when elementText fails, so nextTag then returns null.
 */
fun XmlTagReader.tryData(): Result<String> = runCatching { xml.elementText }.also { done = true }
