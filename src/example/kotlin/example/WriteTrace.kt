/*
 * Builds a list of trace packets in memory, with a track descriptor first and then timed slice
 * events. It streams them into the file as repeated tagged records, then parses that file back tag
 * by tag.
 */
package example

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import java.io.File
import okio.buffer
import okio.sink
import okio.source
import perfetto.protos.TracePacket
import perfetto.protos.TrackDescriptor
import perfetto.protos.TrackEvent

/**
 * Writes a trace file holding one track and a begin and an end event for each slice name, each
 * packet as field 1 of the file, then reads the file back and prints every packet.
 *
 * Usage: WriteTrace FILE SLICE...
 */
fun main(args: Array<String>) {
  require(args.size >= 2) { "usage: WriteTrace FILE SLICE..." }
  val file = File(args[0])
  // One uuid ties every event to the descriptor packet through track_uuid.
  val track = 1L
  val packets = mutableListOf(
    TracePacket(timestamp = 0, track_descriptor = TrackDescriptor(uuid = track, name = "example")),
  )
  var timestamp = 0L
  for (slice in args.drop(1)) {
    for (type in listOf(TrackEvent.Type.TYPE_SLICE_BEGIN, TrackEvent.Type.TYPE_SLICE_END)) {
      // The timestamp grows before each event, so for slices a and b the events are begin a 1000,
      // end a 2000, begin b 3000 and end b 4000, after the descriptor at 0.
      timestamp += 1000
      packets += TracePacket(
        timestamp = timestamp,
        track_event = TrackEvent(name = slice, type = type, track_uuid = track),
      )
    }
  }

  file.sink().buffer().use { sink ->
    val writer = ProtoWriter(sink)
    // Each packet goes out length-delimited under tag 1, so the whole file parses as one message
    // with a repeated field 1.
    packets.forEach { TracePacket.ADAPTER.encodeWithTag(writer, 1, it) }
  }

  file.source().buffer().use { source ->
    val reader = ProtoReader(source)
    reader.forEachTag { tag ->
      if (tag == 1) println(TracePacket.ADAPTER.decode(reader)) else reader.readUnknownField(tag)
    }
  }
}
