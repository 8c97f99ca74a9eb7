/*
 * Writes a LifecycleExpiration through a Serializer. The object acts as a function value and
 * forwards to a top-level function that emits only the Days field.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleExpiration
import aws.smithy.kotlin.runtime.serde.Serializer

internal object LifecycleExpirationSerializer : (Serializer, LifecycleExpiration) -> Unit {
    override fun invoke(serializer: Serializer, input: LifecycleExpiration) {
        serializeLifecycleExpirationDocument(serializer, input)
    }
}

internal fun serializeLifecycleExpirationDocument(serializer: Serializer, input: LifecycleExpiration) {
    serializer.field("Days", input.days)
}
