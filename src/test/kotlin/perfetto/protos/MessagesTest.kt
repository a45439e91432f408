/*
 * Exercises the generated messages through their adapters: round trips, oneof checks at
 * construction, keeping unknown tags and enum numbers, redaction, toString, Java serialization,
 * and agreement between the two writers. Most checks compare with equals or with raw bytes, and
 * equals also counts unknownFields, so any dropped or altered byte fails.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class MessagesTest {
  /**
   * Sets a list, a string, an enum and a number, and is reused by several tests.
   */
  private val event = TrackEvent(
    categories = listOf("gfx", "input"),
    name = "draw",
    type = TrackEvent.Type.TYPE_SLICE_BEGIN,
    track_uuid = 7,
  )

  /**
   * Encodes to bytes, decodes them and compares with equals, which shows that the fields survive
   * but not that the byte layout is kept.
   */
  private fun <M> roundTrip(adapter: ProtoAdapter<M>, value: M) =
    assertEquals(value, adapter.decode(adapter.encode(value)))

  @Test fun writesAndReadsTracePackets() {
    val base = TracePacket(
      timestamp = 1000,
      timestamp_clock_id = 6,
      trusted_packet_sequence_id = 3,
      incremental_state_cleared = true,
    )
    // Each oneof member is tried alone over the same base, because setting a second member throws.
    roundTrip(TracePacket.ADAPTER, base.copy(track_descriptor = TrackDescriptor(uuid = 7, name = "main")))
    roundTrip(TracePacket.ADAPTER, base.copy(track_event = event))
    roundTrip(TracePacket.ADAPTER, base.copy(compressed_packets = "00ff10".decodeHex()))
  }

  @Test fun writesAndReadsPerfEventTimebases() {
    // Covers both oneofs of Timebase, one member each time.
    roundTrip(PerfEvents.Timebase.ADAPTER,
      PerfEvents.Timebase(frequency = 4000, counter = PerfEvents.Counter.HW_CPU_CYCLES, name = "cycles"))
    roundTrip(PerfEvents.Timebase.ADAPTER, PerfEvents.Timebase(period = 1,
      tracepoint = PerfEvents.Tracepoint(name = "sched:sched_switch", filter = "prev_pid != 0"), name = "switch"))
    roundTrip(PerfEvents.Timebase.ADAPTER, PerfEvents.Timebase(period = 100,
      raw_event = PerfEvents.RawEvent(type = 4, config = 0x3c, config1 = 1, config2 = 2), name = "raw"))
  }

  @Test fun oneofAllowsOneMember() {
    val packet = TracePacket(track_event = event)
    // The expected text gives the members in the order the class checks them, so a change to the
    // wording or the order fails here.
    assertEquals(
      "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null",
      assertThrows<IllegalArgumentException> { packet.copy(ui_state = UiState()) }.message)
    // Clearing track_event in the same copy lets ui_state be set, because the check sees the
    // resulting field values.
    assertEquals(TracePacket(ui_state = UiState()), packet.copy(track_event = null, ui_state = UiState()))
    assertEquals("At most one of frequency, period may be non-null",
      assertThrows<IllegalArgumentException> { PerfEvents.Timebase(frequency = 1, period = 2) }.message)
    assertEquals("At most one of counter, tracepoint, raw_event may be non-null",
      assertThrows<IllegalArgumentException> {
        PerfEvents.Timebase(counter = PerfEvents.Counter.SW_CPU_CLOCK, raw_event = PerfEvents.RawEvent())
      }.message)
  }

  // timestamp 5, a track_event of track_uuid 5 and type 7 (not listed), then an unknown tag 999.
  private val withUnknowns = "4005" + "5a04" + "5805" + "4807" + "b83e01"

  /**
   * Decoding an unlisted enum number leaves the enum null. The unchanged bytes after encoding show
   * that the number is kept and written back.
   */
  @Test fun keepsUnknownTagsAndEnumNumbers() {
    val bytes = withUnknowns.decodeHex()
    val packet = TracePacket.ADAPTER.decode(bytes)
    assertEquals(5L, packet.track_event!!.track_uuid)
    assertNull(packet.track_event!!.type)
    assertEquals(bytes, TracePacket.ADAPTER.encodeByteString(packet))

    // name "x", then counter 99, which Counter does not list.
    val timebase = "5201782063".decodeHex()
    val decoded = PerfEvents.Timebase.ADAPTER.decode(timebase)
    assertNull(decoded.counter)
    assertEquals(timebase, PerfEvents.Timebase.ADAPTER.encodeByteString(decoded))
  }

  @Test fun uiStateIsKeptByteForByte() {
    // timestamp 5, then ui_state (tag 78) holding 1:1 and 2:300.
    val bytes = ("4005" + "f20405" + "080110ac02").decodeHex()
    // ui_state is not null even though none of its tags is known, and its inner bytes come back
    // unchanged.
    val packet = TracePacket.ADAPTER.decode(bytes)
    assertNotNull(packet.ui_state)
    assertEquals(bytes, TracePacket.ADAPTER.encodeByteString(packet))
  }

  @Test fun redactDropsUnknownFieldsOnly() {
    // The expected TrackEvent has no type, so redaction also drops the unlisted enum number kept
    // from decoding.
    val packet = TracePacket.ADAPTER.decode(withUnknowns.decodeHex())
    assertEquals(TracePacket(timestamp = 5, track_event = TrackEvent(track_uuid = 5)),
      TracePacket.ADAPTER.redact(packet))
    val junk = "b83e01".decodeHex()
    // The same junk sits at two levels to show that redaction reaches into the nested tracepoint.
    val timebase = PerfEvents.Timebase(period = 1, name = "t", unknownFields = junk,
      tracepoint = PerfEvents.Tracepoint(name = "sched", unknownFields = junk))
    assertEquals(PerfEvents.Timebase(period = 1, name = "t", tracepoint = PerfEvents.Tracepoint(name = "sched")),
      PerfEvents.Timebase.ADAPTER.redact(timebase))
  }

  @Test fun toStringListsSetFields() {
    assertEquals(
      "TracePacket{timestamp=5, track_event=TrackEvent{categories=[gfx, input], name=draw, " +
        "type=TYPE_SLICE_BEGIN, track_uuid=7}}",
      TracePacket(timestamp = 5, track_event = event).toString())
    // Unset fields are left out of the text entirely.
    assertEquals("Timebase{period=1, name=t}", PerfEvents.Timebase(period = 1, name = "t").toString())
  }

  @Test fun javaSerializationReadsBackEqual() {
    val packet = TracePacket(timestamp = 5, track_descriptor = TrackDescriptor(uuid = 7, name = "main"))
    // The packet goes through ObjectOutputStream and ObjectInputStream, and equality then shows
    // that every set field survived.
    val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(packet) } }
    assertEquals(packet, ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject())
  }

  @Test fun bothWritersGiveTheSameBytes() {
    // An explicitly set false and trailing unknown bytes make the writers handle a present default
    // and unknown fields together.
    val packet = TracePacket(timestamp = 5, timestamp_clock_id = 6, track_event = event,
      trusted_packet_sequence_id = 3, incremental_state_cleared = false, unknownFields = "b83e01".decodeHex())
    val forward = Buffer().also { TracePacket.ADAPTER.encode(ProtoWriter(it), packet) }.readByteString()
    // ReverseProtoWriter fills its output back to front, and writeTo copies the result into the
    // buffer.
    val reverse = Buffer().also { ReverseProtoWriter().apply { TracePacket.ADAPTER.encode(this, packet) }.writeTo(it) }
      .readByteString()
    assertEquals(forward, reverse)
    // encodedSize must equal the written length, since an enclosing message uses it as the length
    // prefix.
    assertEquals(forward.size, TracePacket.ADAPTER.encodedSize(packet))
  }
}
