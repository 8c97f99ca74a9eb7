/*
 * Runs one filter through decode, toString and encode so its XML form can be checked by hand; with
 * no argument, args[0] throws before anything is read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

// Reads the <Filter> in args[0], prints it, writes it back.
fun main(args: Array<String>) {
    val filter = deserializeLifecycleRuleFilterDocument(XmlTagReader(args[0]))
    println(filter)
    // Printing the Serializer shows its XML text, because its toString flushes the writer first.
    println(Serializer().apply { field("Filter", filter.asSdkSerializable(LifecycleRuleFilterSerializer)) })
}
