/*
 * Emits each of a rule's transitions as a list item through TransitionSerializer. Callers must
 * invoke it only when transitions is non-null, or the !! throws.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class TransitionsListField(val input: LifecycleRule) : Function1<ListSerializer, Unit> {
    override fun invoke(listSerializer: ListSerializer) {
        for (transition in input.transitions!!) {
            listSerializer.serializeSdkSerializable(transition.asSdkSerializable(TransitionSerializer))
        }
    }
}
