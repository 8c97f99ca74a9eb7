package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Function-typed wrapper; the union's member choice is handled by the document serializer.
 */
internal object LifecycleRuleFilterSerializer : (Serializer, LifecycleRuleFilter) -> Unit {
    override fun invoke(serializer: Serializer, input: LifecycleRuleFilter) {
        serializeLifecycleRuleFilterDocument(serializer, input)
    }
}
