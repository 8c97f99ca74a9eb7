/*
 * Writes a rule's noncurrentVersionTransitions as list items, each through
 * NoncurrentVersionTransitionSerializer. The list must be non-null when this is invoked, because
 * the !! throws NullPointerException otherwise.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class NoncurrentVersionTransitionsListField(val input: LifecycleRule) : Function1<ListSerializer, Unit> {
    override fun invoke(listSerializer: ListSerializer) {
        for (transition in input.noncurrentVersionTransitions!!) {
            listSerializer.serializeSdkSerializable(transition.asSdkSerializable(NoncurrentVersionTransitionSerializer))
        }
    }
}
