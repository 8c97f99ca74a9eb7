/*
 * Writes an AbortIncompleteMultipartUpload through a Serializer. The singleton object is a
 * function value that forwards to a top-level function, which emits the single DaysAfterInitiation
 * field.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AbortIncompleteMultipartUpload
import aws.smithy.kotlin.runtime.serde.Serializer

internal object AbortIncompleteMultipartUploadSerializer : (Serializer, AbortIncompleteMultipartUpload) -> Unit {
    override fun invoke(serializer: Serializer, input: AbortIncompleteMultipartUpload) {
        serializeAbortIncompleteMultipartUploadDocument(serializer, input)
    }
}

internal fun serializeAbortIncompleteMultipartUploadDocument(serializer: Serializer, input: AbortIncompleteMultipartUpload) {
    serializer.field("DaysAfterInitiation", input.daysAfterInitiation)
}
