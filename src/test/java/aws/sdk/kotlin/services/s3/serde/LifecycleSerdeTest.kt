/*
 * Checks the lifecycle XML codecs by comparing exact strings written through a fresh Serializer,
 * and by decoding filter documents. Writers must emit only the members' elements, leave the
 * enclosing element to the caller, and skip null members. The filter tests require every filter
 * kind to survive a write-then-read round trip and decoding to tolerate unknown children.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.*
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import kotlin.test.*

class LifecycleSerdeTest {
    // Each call gets a new Serializer, so no output carries over between assertions; the block's
    // writes come back as flushed XML text.
    private fun write(block: (Serializer) -> Unit) = Serializer().also(block).toString()
    private fun read(xml: String) = deserializeLifecycleRuleFilterDocument(XmlTagReader(xml))
    // Shared by the round-trip and read tests, so the And element in filterRead must decode to
    // exactly these values.
    private val and = LifecycleRuleFilter.And(LifecycleRuleAndOperator("p", listOf(Tag("a", "1"), Tag("b", "2")), 1, 9))

    @Test fun abort() = assertEquals("<DaysAfterInitiation>7</DaysAfterInitiation>", write { AbortIncompleteMultipartUploadSerializer(it, AbortIncompleteMultipartUpload(7)) })

    @Test fun expiration() = assertEquals("<Days>3</Days>", write { LifecycleExpirationSerializer(it, LifecycleExpiration(3)) })

    @Test fun noncurrentExpiration() = assertEquals("<NoncurrentDays>5</NoncurrentDays>", write { NoncurrentVersionExpirationSerializer(it, NoncurrentVersionExpiration(5)) })

    @Test fun noncurrentTransition() = assertEquals("<NoncurrentDays>5</NoncurrentDays><StorageClass>X</StorageClass>", write { NoncurrentVersionTransitionSerializer(it, NoncurrentVersionTransition(5, "X")) })

    @Test fun transitionSkipsNull() = assertEquals("<StorageClass>X</StorageClass>", write { TransitionSerializer(it, Transition(storageClass = "X")) })

    @Test fun transitionsList() {
        val rule = LifecycleRule(listOf(Transition(3), Transition(9)))
        assertEquals("<Transition><Days>3</Days></Transition><Transition><Days>9</Days></Transition>", write { it.listField("Transition", TransitionsListField(rule)) })
        // An empty list must write no elements at all, not an empty wrapper.
        assertEquals("", write { it.listField("Transition", TransitionsListField(LifecycleRule(emptyList()))) })
    }

    @Test fun noncurrentTransitionsList() = assertEquals(
        "<N><NoncurrentDays>1</NoncurrentDays></N>",
        write { it.listField("N", NoncurrentVersionTransitionsListField(LifecycleRule(null, listOf(NoncurrentVersionTransition(1))))) },
    )

    @Test fun filterWritesWhatIsRead() {
        // Prefix a<b&c forces the writer to escape and the reader to unescape, or the decoded
        // value would not compare equal.
        val filters = listOf(and, LifecycleRuleFilter.ObjectSizeGreaterThan(5), LifecycleRuleFilter.ObjectSizeLessThan(6), LifecycleRuleFilter.Prefix("a<b&c"), LifecycleRuleFilter.Tag(Tag("k", "v")))
        for (filter in filters) assertEquals(filter, read(write { it.field("Filter", filter.asSdkSerializable(LifecycleRuleFilterSerializer)) }))
    }

    @Test fun filterRead() {
        // Unknown children such as O are skipped with their contents, and when several members
        // appear the last wins: Prefix x is replaced by ObjectSizeLessThan 9.
        assertEquals(LifecycleRuleFilter.ObjectSizeLessThan(9), read("<Filter><Prefix>x</Prefix><O><Prefix>y</Prefix></O><ObjectSizeLessThan>9</ObjectSizeLessThan></Filter>"))
        assertEquals(and, read("<Filter><And><Prefix>p</Prefix><Tag><Key>a</Key><Value>1</Value></Tag><Tag><Key>b</Key><Value>2</Value></Tag><ObjectSizeGreaterThan>1</ObjectSizeGreaterThan><ObjectSizeLessThan>9</ObjectSizeLessThan></And></Filter>"))
        // A filter with no recognised member must fail rather than return a default.
        assertFailsWith<DeserializationException> { read("<Filter><O>x</O></Filter>") }
        // A size that is not a number must surface as DeserializationException, not as a raw
        // number-format error.
        assertFailsWith<DeserializationException> { read("<Filter><ObjectSizeLessThan>big</ObjectSizeLessThan></Filter>") }
    }
}
