/*
 * Holds an immutable track record with an optional unsigned 64-bit uuid and an optional name, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Decoding reads each tag
 * into a local variable and keeps any tags it does not recognize as raw unknownFields bytes. It
 * builds the message once, after the last tag. Encoding writes the two known tags and then appends
 * unknownFields, so unrecognized data survives a decode/encode round trip. equals, hashCode and
 * copy all include unknownFields, so two records that differ only in unrecognized bytes are not
 * equal.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("DEPRECATION") // Implementing wire-generated code.
public class TrackDescriptor(
  uuid: Long? = null,
  name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackDescriptor, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  /**
   * Declared as UINT64, so wire values above Long.MAX_VALUE arrive as negative Longs. A null uuid
   * means the tag was absent, and encoding then writes nothing for it.
   */
  public val uuid: Long? = uuid

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = name

  /**
   * @suppress
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed", so
    // a message whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so a message with neither field prints as TrackDescriptor{}.
    if (uuid != null) result += """uuid=$uuid"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "TrackDescriptor{", separator = ", ", postfix = "}")
  }

  public fun copy(
    uuid: Long? = this.uuid,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields,
  ): TrackDescriptor = TrackDescriptor(uuid, name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackDescriptor> = object : ProtoAdapter<TrackDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackDescriptor::class, 
      "type.googleapis.com/perfetto.protos.TrackDescriptor", 
      Syntax.PROTO_2,
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(`value`: TrackDescriptor): Int {
        // The size starts from the raw unknown bytes so that it matches exactly what encode
        // writes; a null field adds 0.
        var size = value.unknownFields.size
        size += UINT64.encodedSizeWithTag(1, value.uuid)
        size += STRING.encodedSizeWithTag(2, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrackDescriptor) {
        UINT64.encodeWithTag(writer, 1, value.uuid)
        STRING.encodeWithTag(writer, 2, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards, with
      // unknownFields first and uuid last, to produce the same byte order as the forward encode
      // above.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackDescriptor) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.name)
        UINT64.encodeWithTag(writer, 1, value.uuid)
      }

      public override fun decode(reader: ProtoReader): TrackDescriptor {
        var uuid: Long? = null
        var name: String? = null
        // If a tag appears more than once, each later value overwrites the earlier one, so the
        // last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uuid = UINT64.decode(reader)
            2 -> name = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackDescriptor(
          uuid = uuid,
          name = name,
          unknownFields = unknownFields
        )
      }

      // uuid and name are kept; only the unrecognized bytes are dropped.
      public override fun redact(`value`: TrackDescriptor): TrackDescriptor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
