// Stand-in for the serde runtime: writes XML through javax.xml.stream.
package aws.smithy.kotlin.runtime.serde

import java.io.StringWriter
import javax.xml.stream.XMLOutputFactory

class DeserializationException(message: String) : RuntimeException(message)

fun interface SdkSerializable { fun serialize(serializer: Serializer) }

fun interface ListSerializer { fun serializeSdkSerializable(value: SdkSerializable) }

fun <T> T.asSdkSerializable(serialize: (Serializer, T) -> Unit) = SdkSerializable { serialize(it, this) }

fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T = getOrElse { throw DeserializationException(message()) }

fun Result<String>.parseLong(): Result<Long> = mapCatching { it.toLong() }

class Serializer {
    private val out = StringWriter()
    private val xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out)

    // <name>value</name>, an SdkSerializable's members inside; null writes nothing
    fun field(name: String, value: Any?) {
        if (value == null) return
        xml.writeStartElement(name)
        if (value is SdkSerializable) value.serialize(this) else xml.writeCharacters(value.toString())
        xml.writeEndElement()
    }

    fun listField(name: String, write: (ListSerializer) -> Unit) = write { field(name, it) }

    /**
     * This stub returns the written XML as a String from toString, while the smithy-kotlin
     * Serializer hands out its output as bytes through toByteArray.
     */
    override fun toString(): String = out.also { xml.flush() }.toString()
}
