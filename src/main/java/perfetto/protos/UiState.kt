/*
 * Holds a message whose whole content is raw unknown-field bytes. Decode gathers every tag into
 * unknownFields, and both the forward and reverse encoders write those bytes back unchanged.
 * Equality, hashing, copying and redaction all work on that one ByteString. Two states are
 * therefore equal exactly when their stored bytes match, tag order included.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

/**
 * UI state carried by a TracePacket. No field of it is read here, so every tag is kept as an
 * unknown field and written back as it was read.
 */
class UiState(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UiState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * No builder exists here, so any call throws AssertionError, and the hidden deprecation keeps
   * Kotlin callers from reaching it.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UiState) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No field is listed, so states holding different bytes print the same.
   */
  override fun toString(): String = "UiState{}"

  fun copy(unknownFields: ByteString = this.unknownFields) = UiState(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UiState> = object : ProtoAdapter<UiState>(
      FieldEncoding.LENGTH_DELIMITED, 
      UiState::class, 
      "type.googleapis.com/perfetto.protos.UiState", 
      PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // The size is just the stored byte count, because encode writes nothing else, and
      // encodeWithTag adds the tag and length prefix around it.
      override fun encodedSize(`value`: UiState): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: UiState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UiState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UiState {
        // forEachTag returns the bytes that readUnknownField recorded for each tag, ending at the
        // close of this message.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return UiState(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the bytes, so every redacted state equals UiState().
      override fun redact(`value`: UiState): UiState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
