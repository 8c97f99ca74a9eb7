/*
 * Writes a NoncurrentVersionTransition through a Serializer. The object is a function value that
 * forwards to a top-level function, which emits NoncurrentDays and then StorageClass, in that
 * order.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.NoncurrentVersionTransition
import aws.smithy.kotlin.runtime.serde.Serializer

internal object NoncurrentVersionTransitionSerializer : (Serializer, NoncurrentVersionTransition) -> Unit {
    override fun invoke(serializer: Serializer, input: NoncurrentVersionTransition) {
        serializeNoncurrentVersionTransitionDocument(serializer, input)
    }
}

internal fun serializeNoncurrentVersionTransitionDocument(serializer: Serializer, input: NoncurrentVersionTransition) {
    serializer.field("NoncurrentDays", input.noncurrentDays)
    serializer.field("StorageClass", input.storageClass)
}
