/*
 * Models an immutable trace event with repeated category strings, an optional name, an optional
 * Type and a numeric track_uuid, and converts it to and from protobuf bytes through the companion
 * ADAPTER. The nested Type enum has its own adapter, which maps wire numbers 1 and 2 to constants
 * and rejects any other number. Decoding fills local variables tag by tag and appends each
 * category in wire order. It keeps both unrecognized tags and unrecognized Type numbers in
 * unknownFields, so they are written back on the next encode. Both encoders emit the fields in the
 * same fixed order and append unknownFields last.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

@Suppress("DEPRECATION") // Implementing wire-generated code.
public class TrackEvent(
  categories: List<String> = emptyList(),
  name: String? = null,
  type: Type? = null,
  track_uuid: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * The field belongs to oneof name_field, but no other member of that oneof is declared here, so
   * it behaves as a plain optional string.
   */
  @field:WireField(
    tag = 23,
    oneofName = "name_field",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = name

  @field:WireField(
    tag = 9,
    adapter = "perfetto.protos.TrackEvent${'$'}Type#ADAPTER",
  )
  public val type: Type? = type

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val track_uuid: Long? = track_uuid

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf takes a copy of the caller's list, so later changes to that list do not reach
   * the message.
   */
  public val categories: List<String> = immutableCopyOf("categories", categories)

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
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is order-sensitive, so ["a","b"] and ["b","a"] make different events.
    if (categories != other.categories) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (track_uuid != other.track_uuid) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + categories.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (track_uuid?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty category list is omitted from the text. It also encodes to nothing, so empty and
    // absent categories cannot be told apart.
    if (categories.isNotEmpty()) result += """categories=${sanitize(categories)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (type != null) result += """type=$type"""
    if (track_uuid != null) result += """track_uuid=$track_uuid"""
    return result.joinToString(prefix = "TrackEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    categories: List<String> = this.categories,
    name: String? = this.name,
    type: Type? = this.type,
    track_uuid: Long? = this.track_uuid,
    unknownFields: ByteString = this.unknownFields,
  ): TrackEvent = TrackEvent(categories, name, type, track_uuid, unknownFields)

  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    // The only known wire numbers are 1 and 2; there is no constant for 0.
    TYPE_SLICE_BEGIN(1),
    TYPE_SLICE_END(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        Syntax.PROTO_2, 
        null,
      ) {
        // This delegates to the static fromValue so that the adapter and Java callers share one
        // mapping. A null result makes EnumAdapter decoding throw EnumConstantNotFoundException,
        // which TrackEvent's decode catches.
        override fun fromValue(`value`: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (value) {
        1 -> TYPE_SLICE_BEGIN
        2 -> TYPE_SLICE_END
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackEvent> = object : ProtoAdapter<TrackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEvent::class, 
      "type.googleapis.com/perfetto.protos.TrackEvent", 
      Syntax.PROTO_2,
      null, 
      "perfetto_trace.proto"
    ) {
      override fun encodedSize(`value`: TrackEvent): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each string as its own tag-22 entry, so three categories cost three tag
        // prefixes plus their lengths. An empty list adds 0.
        size += STRING.asRepeated().encodedSizeWithTag(22, value.categories)
        size += STRING.encodedSizeWithTag(23, value.name)
        size += Type.ADAPTER.encodedSizeWithTag(9, value.type)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.track_uuid)
        return size
      }

      // Fields are written in the order 22, 9, 11, 23, not in tag order. The reverse encoder below
      // runs 23, 11, 9, 22 so that both encoders produce identical bytes.
      override fun encode(writer: ProtoWriter, `value`: TrackEvent) {
        STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        STRING.encodeWithTag(writer, 23, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TrackEvent) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 23, value.name)
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.track_uuid)
        Type.ADAPTER.encodeWithTag(writer, 9, value.type)
        STRING.asRepeated().encodeWithTag(writer, 22, value.categories)
      }

      public override fun decode(reader: ProtoReader): TrackEvent {
        var categories: MutableList<String>? = null
        var name: String? = null
        var type: Type? = null
        var track_uuid: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognized Type number such as 3 is not lost. It is stored as a varint under
            // tag 9 in unknownFields, so type stays null while re-encoding still writes the
            // original number.
            9 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> track_uuid = ProtoAdapter.UINT64.decode(reader)
            // The list is created on the first tag 22 seen, and each later entry is appended,
            // which keeps the wire order of categories.
            22 -> (categories ?: mutableListOf<String>().also {
              categories = it
            }).add(STRING.decode(reader))
            23 -> name = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackEvent(
          categories = categories.orEmpty(),
          name = name,
          type = type,
          track_uuid = track_uuid,
          unknownFields = unknownFields
        )
      }

      // Dropping unknownFields also discards any unrecognized Type numbers kept there during
      // decode.
      public override fun redact(`value`: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
