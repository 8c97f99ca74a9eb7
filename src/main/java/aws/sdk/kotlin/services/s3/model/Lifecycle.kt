/*
 * Plain value types for lifecycle settings, each property nullable and defaulting to null so any
 * subset can be built by name. Data class equality lets the round-trip tests compare decoded
 * values directly. LifecycleRuleFilter is a closed choice holding exactly one filter kind.
 */
package aws.sdk.kotlin.services.s3.model

data class AbortIncompleteMultipartUpload(val daysAfterInitiation: Int? = null)
data class LifecycleExpiration(val days: Int? = null)
data class NoncurrentVersionExpiration(val noncurrentDays: Int? = null)
data class NoncurrentVersionTransition(val noncurrentDays: Int? = null, val storageClass: String? = null)
data class Transition(val days: Int? = null, val storageClass: String? = null)
data class Tag(val key: String? = null, val value: String? = null)
data class LifecycleRuleAndOperator(val prefix: String? = null, val tags: List<Tag>? = null, val objectSizeGreaterThan: Long? = null, val objectSizeLessThan: Long? = null)
data class LifecycleRule(val transitions: List<Transition>? = null, val noncurrentVersionTransitions: List<NoncurrentVersionTransition>? = null)

sealed class LifecycleRuleFilter {
    data class And(val value: LifecycleRuleAndOperator) : LifecycleRuleFilter()
    data class ObjectSizeGreaterThan(val value: Long) : LifecycleRuleFilter()
    data class ObjectSizeLessThan(val value: Long) : LifecycleRuleFilter()
    data class Prefix(val value: String) : LifecycleRuleFilter()
    /**
     * Fully qualified because inside this sealed class the bare name Tag would resolve to this
     * nested class itself.
     */
    data class Tag(val value: aws.sdk.kotlin.services.s3.model.Tag) : LifecycleRuleFilter()
}
