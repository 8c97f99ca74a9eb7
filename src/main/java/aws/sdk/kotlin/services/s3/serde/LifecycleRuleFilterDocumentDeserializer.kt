/*
 * Reads an XML lifecycle rule filter into the LifecycleRuleFilter union. The top-level function
 * walks the filter's child tags and picks one variant. For the And and Tag variants it passes the
 * current child reader to one of the two helper functions, which build immutable models through
 * repeated copy calls. Each loop reads child tags until nextTag returns null and drops each child
 * once it has been handled.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleAndOperator
import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.sdk.kotlin.services.s3.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeLifecycleRuleFilterDocument(reader: XmlTagReader): LifecycleRuleFilter {
    var returnValue: LifecycleRuleFilter? = null
    while (true) {
        val tag = reader.nextTag() ?: break
        // Each recognized child overwrites returnValue, so when several variant elements appear
        // the last one wins; children with other names are skipped.
        when (tag.tagName) {
            "Prefix"    -> returnValue = LifecycleRuleFilter.Prefix(tag.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.s3#Prefix`)" })
            "ObjectSizeGreaterThan" -> returnValue = LifecycleRuleFilter.ObjectSizeGreaterThan(tag.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeGreaterThanBytes`)" })
            "ObjectSizeLessThan" -> returnValue = LifecycleRuleFilter.ObjectSizeLessThan(tag.tryData().parseLong().getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeLessThanBytes`)" })
            "And"       -> returnValue =  LifecycleRuleFilter.And(deserializeLifecycleRuleAndOperatorDocument(tag))
            "Tag"       -> returnValue =  LifecycleRuleFilter.Tag(deserializeTagDocument(tag))
            else      -> {}
        }
        // Drop discards any part of the child that is still unread, so the next nextTag call
        // starts at the following sibling.
        tag.drop()
    }
    // An empty filter element, or one with only unrecognized children, leaves returnValue null and
    // ends in a DeserializationException.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: LifecycleRuleFilter")
}

internal fun deserializeLifecycleRuleAndOperatorDocument(reader: XmlTagReader): LifecycleRuleAndOperator {
    var value = LifecycleRuleAndOperator()
    while (true) {
        val tag = reader.nextTag() ?: break
        // Repeated Tag children accumulate because orEmpty turns a null list into an empty one, so
        // two Tag elements give a two-item list; other unlisted names are ignored.
        when (tag.tagName) {
            "Prefix" -> value = value.copy(prefix = tag.tryData().getOrDeserializeErr { "expected Prefix" })
            "Tag" -> value = value.copy(tags = value.tags.orEmpty() + deserializeTagDocument(tag))
            "ObjectSizeGreaterThan" -> value = value.copy(objectSizeGreaterThan = tag.tryData().parseLong().getOrDeserializeErr { "expected ObjectSizeGreaterThan" })
            "ObjectSizeLessThan" -> value = value.copy(objectSizeLessThan = tag.tryData().parseLong().getOrDeserializeErr { "expected ObjectSizeLessThan" })
        }
        tag.drop()
    }
    return value
}

internal fun deserializeTagDocument(reader: XmlTagReader): Tag {
    var value = Tag()
    while (true) {
        val tag = reader.nextTag() ?: break
        when (tag.tagName) {
            "Key" -> value = value.copy(key = tag.tryData().getOrDeserializeErr { "expected Key" })
            "Value" -> value = value.copy(value = tag.tryData().getOrDeserializeErr { "expected Value" })
        }
        tag.drop()
    }
    return value
}
