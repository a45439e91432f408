/*
 * Defines TracePacket, an immutable proto2 message holding an optional timestamp, clock id,
 * sequence id and cleared flag, plus at most one of four payloads: track event, track descriptor,
 * UI state or compressed bytes. The companion ADAPTER turns bytes into instances and back. decode
 * gathers each tag into a local, then calls the constructor, so the init check runs on every
 * decoded packet. The two encode methods and encodedSize cover the same eight fields. equals,
 * hashCode and toString read all fields, and the hash is computed only once and then cached.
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
import com.squareup.wire.internal.countNonNull
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Packet from a trace with a timestamp and at most one data field.
 */
class TracePacket(
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val timestamp: Long? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val timestamp_clock_id: Int? = null,
  /**
   * TrackEvent data.
   */
  @field:WireField(
    tag = 11,
    adapter = "perfetto.protos.TrackEvent#ADAPTER",
    oneofName = "data",
  )
  val track_event: TrackEvent? = null,
  /**
   * TrackDescriptor data.
   */
  @field:WireField(
    tag = 60,
    adapter = "perfetto.protos.TrackDescriptor#ADAPTER",
    oneofName = "data",
  )
  val track_descriptor: TrackDescriptor? = null,
  @field:WireField(
    tag = 78,
    adapter = "perfetto.protos.UiState#ADAPTER",
    oneofName = "data",
  )
  val ui_state: UiState? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    oneofName = "data",
  )
  val compressed_packets: ByteString? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    oneofName = "optional_trusted_packet_sequence_id",
  )
  val trusted_packet_sequence_id: Int? = null,
  /**
   * Indicates that incremental state on this packet's sequence was cleared.
   */
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val incremental_state_cleared: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
  /**
   * Only the four "data" members are counted, because trusted_packet_sequence_id is the sole
   * member of its own oneof. The check runs for the constructor, copy and decode alike, so input
   * that carries both tag 11 and tag 78 fails with IllegalArgumentException instead of yielding a
   * packet.
   */
  init {
    require(countNonNull(track_event, track_descriptor, ui_state, compressed_packets) <= 1) {
      "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
    }
  }

  /**
   * Hidden from Kotlin callers, so they build instances with the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws AssertionError, since this class has no builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two packets with equal known fields but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracePacket) return false
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_clock_id != other.timestamp_clock_id) return false
    if (track_event != other.track_event) return false
    if (track_descriptor != other.track_descriptor) return false
    if (ui_state != other.ui_state) return false
    if (compressed_packets != other.compressed_packets) return false
    if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
    if (incremental_state_cleared != other.incremental_state_cleared) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means "not yet computed". A packet whose
   * real hash is 0 is therefore recomputed on every call, which is still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Each step multiplies by 37 and adds the field's hash, with null counting as 0. For
      // example, unknownFields hash 1 and timestamp 2 give 1*37+2 = 39 before the next field.
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (timestamp_clock_id?.hashCode() ?: 0)
      result = result * 37 + (track_event?.hashCode() ?: 0)
      result = result * 37 + (track_descriptor?.hashCode() ?: 0)
      result = result * 37 + (ui_state?.hashCode() ?: 0)
      result = result * 37 + (compressed_packets?.hashCode() ?: 0)
      result = result * 37 + (trusted_packet_sequence_id?.hashCode() ?: 0)
      result = result * 37 + (incremental_state_cleared?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a packet with no fields set prints as "TracePacket{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timestamp != null) result += """timestamp=${timestamp}"""
    if (timestamp_clock_id != null) result += """timestamp_clock_id=${timestamp_clock_id}"""
    if (track_event != null) result += """track_event=${track_event}"""
    if (track_descriptor != null) result += """track_descriptor=${track_descriptor}"""
    if (ui_state != null) result += """ui_state=${ui_state}"""
    if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
    if (trusted_packet_sequence_id != null) result +=
        """trusted_packet_sequence_id=${trusted_packet_sequence_id}"""
    if (incremental_state_cleared != null) result +=
        """incremental_state_cleared=${incremental_state_cleared}"""
    return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
  }

  /**
   * The new packet comes from the constructor, so the one-payload rule applies here too. To move a
   * packet from track_event to ui_state, pass track_event = null together with the new ui_state,
   * or the call throws.
   */
  fun copy(
    timestamp: Long? = this.timestamp,
    timestamp_clock_id: Int? = this.timestamp_clock_id,
    track_event: TrackEvent? = this.track_event,
    track_descriptor: TrackDescriptor? = this.track_descriptor,
    ui_state: UiState? = this.ui_state,
    compressed_packets: ByteString? = this.compressed_packets,
    trusted_packet_sequence_id: Int? = this.trusted_packet_sequence_id,
    incremental_state_cleared: Boolean? = this.incremental_state_cleared,
    unknownFields: ByteString = this.unknownFields,
  ): TracePacket = TracePacket(timestamp, timestamp_clock_id, track_event, track_descriptor, ui_state,
      compressed_packets, trusted_packet_sequence_id, incremental_state_cleared, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracePacket::class, 
      "type.googleapis.com/perfetto.protos.TracePacket", 
      Syntax.PROTO_2, 
      null, 
      "perfetto_trace.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. Unknown bytes
      // are counted at their raw length because they are written back unchanged.
      override fun encodedSize(`value`: TracePacket): Int {
        var size = value.unknownFields.size
        // UINT64 is held in a signed Long, so values above Long.MAX_VALUE show up as negative
        // numbers but round-trip unchanged.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
        size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
        size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
        size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(50, value.compressed_packets)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
        return size
      }

      // Null fields are skipped by encodeWithTag. Fields are written in the order 8, 58, 41, 11,
      // 60, 78, 50, 10, with the unknown bytes written last.
      override fun encode(writer: ProtoWriter, `value`: TracePacket) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these calls must be the exact mirror
      // of the forward encode to produce the same byte order. Adding a field means updating both
      // methods.
      override fun encode(writer: ReverseProtoWriter, `value`: TracePacket) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
        UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
        TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
        TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
        ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
        ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
      }

      // Because every field starts as null, a tag missing from the input stays unset. If a tag
      // occurs twice, the later value replaces the earlier one, and nested messages are not
      // merged.
      override fun decode(reader: ProtoReader): TracePacket {
        var timestamp: Long? = null
        var timestamp_clock_id: Int? = null
        var track_event: TrackEvent? = null
        var track_descriptor: TrackDescriptor? = null
        var ui_state: UiState? = null
        var compressed_packets: ByteString? = null
        var trusted_packet_sequence_id: Int? = null
        var incremental_state_cleared: Boolean? = null
        // forEachTag returns the raw bytes kept by readUnknownField for any tag not listed below,
        // so fields this class does not know survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            8 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            58 -> timestamp_clock_id = ProtoAdapter.UINT32.decode(reader)
            11 -> track_event = TrackEvent.ADAPTER.decode(reader)
            60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
            78 -> ui_state = UiState.ADAPTER.decode(reader)
            50 -> compressed_packets = ProtoAdapter.BYTES.decode(reader)
            10 -> trusted_packet_sequence_id = ProtoAdapter.UINT32.decode(reader)
            41 -> incremental_state_cleared = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This constructor call is where input with two payloads is rejected.
        return TracePacket(
          timestamp = timestamp,
          timestamp_clock_id = timestamp_clock_id,
          track_event = track_event,
          track_descriptor = track_descriptor,
          ui_state = ui_state,
          compressed_packets = compressed_packets,
          trusted_packet_sequence_id = trusted_packet_sequence_id,
          incremental_state_cleared = incremental_state_cleared,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and unknown bytes are discarded.
      // Scalars and compressed_packets are kept as they are.
      override fun redact(`value`: TracePacket): TracePacket = value.copy(
        track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
        track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
        ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Serialization identifier for this message class.
    private const val serialVersionUID: Long = 0L
  }
}
