/*
 * Writes a LifecycleRuleFilter union as the single field of its active variant, through a
 * function-value object that forwards to the top-level function. The And and Tag variants nest
 * their models with asSdkSerializable, and both use the private Tag writer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.sdk.kotlin.services.s3.model.Tag
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal object LifecycleRuleFilterSerializer : (Serializer, LifecycleRuleFilter) -> Unit {
    override fun invoke(serializer: Serializer, input: LifecycleRuleFilter) {
        serializeLifecycleRuleFilterDocument(serializer, input)
    }
}

internal fun serializeLifecycleRuleFilterDocument(serializer: Serializer, input: LifecycleRuleFilter) {
    when (input) {
        is LifecycleRuleFilter.And -> serializer.field("And", input.value.asSdkSerializable { andSerializer, and ->
            andSerializer.field("Prefix", and.prefix)
            // Tags are written as repeated Tag fields, one per element, between Prefix and the
            // size bounds; a null list writes no Tag fields.
            and.tags?.forEach { andSerializer.field("Tag", it.asSdkSerializable(::serializeTagDocument)) }
            andSerializer.field("ObjectSizeGreaterThan", and.objectSizeGreaterThan)
            andSerializer.field("ObjectSizeLessThan", and.objectSizeLessThan)
        })
        is LifecycleRuleFilter.ObjectSizeGreaterThan -> serializer.field("ObjectSizeGreaterThan", input.value)
        is LifecycleRuleFilter.ObjectSizeLessThan -> serializer.field("ObjectSizeLessThan", input.value)
        is LifecycleRuleFilter.Prefix -> serializer.field("Prefix", input.value)
        is LifecycleRuleFilter.Tag -> serializer.field("Tag", input.value.asSdkSerializable(::serializeTagDocument))
    }
}

/**
 * Emits Key before Value, both for the standalone Tag variant and for each tag inside And.
 */
private fun serializeTagDocument(serializer: Serializer, input: Tag) {
    serializer.field("Key", input.key)
    serializer.field("Value", input.value)
}
