/*
 * Writes a NoncurrentVersionExpiration through a Serializer. The object acts as a function value
 * and forwards to a top-level function that emits only the NoncurrentDays field.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.NoncurrentVersionExpiration
import aws.smithy.kotlin.runtime.serde.Serializer

internal object NoncurrentVersionExpirationSerializer : (Serializer, NoncurrentVersionExpiration) -> Unit {
    override fun invoke(serializer: Serializer, input: NoncurrentVersionExpiration) {
        serializeNoncurrentVersionExpirationDocument(serializer, input)
    }
}

internal fun serializeNoncurrentVersionExpirationDocument(serializer: Serializer, input: NoncurrentVersionExpiration) {
    serializer.field("NoncurrentDays", input.noncurrentDays)
}
