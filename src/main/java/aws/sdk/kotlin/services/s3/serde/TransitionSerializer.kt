/*
 * Writes a Transition through a Serializer. The object is a function value that forwards to a
 * top-level function, which emits Days and then StorageClass.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Transition
import aws.smithy.kotlin.runtime.serde.Serializer

internal object TransitionSerializer : (Serializer, Transition) -> Unit {
    override fun invoke(serializer: Serializer, input: Transition) {
        serializeTransitionDocument(serializer, input)
    }
}

internal fun serializeTransitionDocument(serializer: Serializer, input: Transition) {
    serializer.field("Days", input.days)
    serializer.field("StorageClass", input.storageClass)
}
