/*
 * Defines the protobuf messages that describe a perf-event sampling setup, and converts each
 * between immutable Kotlin objects and wire bytes. The outer PerfEvents declares no fields and
 * only carries unknown bytes through. Timebase pairs a sampling interval (frequency or period)
 * with one event source (a Counter enum value, a Tracepoint or a RawEvent), plus a name. Each
 * message's companion ADAPTER computes size, encodes forward and in reverse, decodes and redacts,
 * and Timebase's adapter delegates to the nested adapters for its message and enum fields. Changes
 * are made through copy, which goes back through the constructor and its checks.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Message with no declared fields: its whole content is unknownFields, so any tags read in are
 * written back byte for byte.
 */
class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * The hidden deprecation keeps newBuilder out of Kotlin callers' reach, and calling it anyway
   * only throws AssertionError.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints the same text, because unknownFields is never shown.
   */
  override fun toString(): String = "PerfEvents{}"

  /**
   * The only way to get a changed instance, and the only thing that can change is the unknown
   * bytes.
   */
  fun copy(unknownFields: ByteString = this.unknownFields) = PerfEvents(unknownFields)

  /**
   * Fields sharing a oneofName form one choice group: interval (frequency tag 2, period tag 1) and
   * event (counter tag 4, tracepoint tag 3, raw_event tag 5), while name (tag 10) stands alone.
   * UINT64 values are held in a signed Long, so values above Long.MAX_VALUE read as negative, for
   * example 2^64−1 becomes -1.
   */
  class Timebase(
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
    )
    val frequency: Long? = null,
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      oneofName = "interval",
    )
    val period: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "perfetto.protos.PerfEvents${'$'}Counter#ADAPTER",
      oneofName = "event",
    )
    val counter: Counter? = null,
    @field:WireField(
      tag = 3,
      adapter = "perfetto.protos.PerfEvents${'$'}Tracepoint#ADAPTER",
      oneofName = "event",
    )
    val tracepoint: Tracepoint? = null,
    @field:WireField(
      tag = 5,
      adapter = "perfetto.protos.PerfEvents${'$'}RawEvent#ADAPTER",
      oneofName = "event",
    )
    val raw_event: RawEvent? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    // Each group may have zero or one member set. For example, Timebase(frequency = 4000, period =
    // 1) throws IllegalArgumentException, and decode and copy hit the same check because both call
    // this constructor.
    init {
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      require(countNonNull(counter, tracepoint, raw_event) <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Oneof members are compared one by one, so a frequency-only and a period-only instance with
    // the same number are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (raw_event != other.raw_event) return false
      if (name != other.name) return false
      return true
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call. Null fields add 0 through
    // Any?.hashCode, and the field order here fixes the result.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + frequency.hashCode()
        result = result * 37 + period.hashCode()
        result = result * 37 + counter.hashCode()
        result = result * 37 + tracepoint.hashCode()
        result = result * 37 + raw_event.hashCode()
        result = result * 37 + name.hashCode()
        hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in declaration order. For example, Timebase(period = 1000)
    // prints Timebase{period=1000}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (raw_event != null) result += """raw_event=$raw_event"""
      // Strings pass through sanitize before printing, while numbers and nested messages
      // are printed as they are. Unknown fields never appear in this text.
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "Timebase{", separator = ", ", postfix = "}")
    }

    // Defaults come from this instance, so setting one oneof member while another stays set fails
    // the init check. For example, on a value with period set, copy(frequency = 10) throws unless
    // period = null is passed as well.
    fun copy(
      frequency: Long? = this.frequency,
      period: Long? = this.period,
      counter: Counter? = this.counter,
      tracepoint: Tracepoint? = this.tracepoint,
      raw_event: RawEvent? = this.raw_event,
      name: String? = this.name,
      unknownFields: ByteString = this.unknownFields,
    ) =
        Timebase(frequency, period, counter, tracepoint, raw_event, name,
        unknownFields)

    companion object {
      // Single shared adapter used by the base Message for encoding and by Counter-free parents to
      // embed Timebase as a length-delimited field.
      @JvmField
      val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Must equal the number of bytes either encode writes. Null fields add nothing, and
        // unknown fields count at their raw length.
        override fun encodedSize(`value`: Timebase): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.frequency)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.raw_event)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.name)
          return size
        }

        // Writes name first, then tags 2, 1, 4, 3 and 5, with unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Timebase) {
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer back to front, so the calls run in the opposite
        // order to the forward encode and produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, `value`: Timebase) {
          writer.writeBytes(value.unknownFields)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.period)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.frequency)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.name)
        }

        // Each known tag overwrites its local, so for a repeated tag the last occurrence wins. If
        // the input carries both tag 1 and tag 2, both locals end up set and the constructor's
        // check throws. Unrecognized tags are collected into the bytes that forEachTag returns.
        override fun decode(reader: ProtoReader): Timebase {
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var raw_event: RawEvent? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> frequency = ProtoAdapter.UINT64.decode(reader)
              1 -> period = ProtoAdapter.UINT64.decode(reader)
              // A counter number with no Counter constant, for example 3, raises
              // EnumConstantNotFoundException. The catch stores that raw number as a varint
              // unknown field under tag 4, so re-encoding keeps it, while counter stays null.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              5 -> raw_event = RawEvent.ADAPTER.decode(reader)
              10 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timebase(
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            raw_event = raw_event,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Nested messages are passed to their own redact, and counter, frequency, period and name
        // are kept unchanged. Only the unknown bytes are dropped.
        override fun redact(`value`: Timebase): Timebase = value.copy(
          tracepoint = value.tracepoint?.let(Tracepoint.ADAPTER::redact),
          raw_event = value.raw_event?.let(RawEvent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Version stamp used by Java serialization of Timebase instances.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each constant carries its wire number in value. The numbers are not contiguous, with a gap
   * between 2 and 10.
   */
  enum class Counter(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN_COUNTER(0),
    SW_CPU_CLOCK(1),
    SW_PAGE_FAULTS(2),
    HW_CPU_CYCLES(10),
    HW_INSTRUCTIONS(11),
    ;

    companion object {
      /**
       * Converts ints through Counter.fromValue, with UNKNOWN_COUNTER passed to the adapter as the
       * identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class, 
        PROTO_2, 
        UNKNOWN_COUNTER
      ) {
        override fun fromValue(`value`: Int): Counter? = Counter.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * Two optional strings: name under tag 1 and filter under tag 2.
   */
  class Tracepoint(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes take part in equality, so two tracepoints with equal strings but different
     * unknown fields are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * Same lazy caching as Timebase.hashCode, with a computed 0 never kept.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + filter.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both strings pass through sanitize, and an instance with neither set prints Tracepoint{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance, keeping unknownFields unless it is replaced.
     */
    fun copy(
      name: String? = this.name,
      filter: String? = this.filter,
      unknownFields: ByteString = this.unknownFields,
    ) = Tracepoint(name, filter, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Tracepoint> = object : ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Kept in step with both encode methods: each string adds its tag, length and bytes only
        // when non-null.
        override fun encodedSize(`value`: Tracepoint): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        // Writes tag 1 then tag 2, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Tracepoint) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // Calls run in reverse so the back-to-front writer emits tag 1, tag 2 and then the unknown
        // bytes, matching the forward order.
        override fun encode(writer: ReverseProtoWriter, `value`: Tracepoint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.filter)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // A repeated tag keeps its last value, and any other tag goes into unknownFields.
        override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> filter = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // Both strings survive redaction, and only the unknown bytes are cleared.
        override fun redact(`value`: Tracepoint): Tracepoint = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * type is UINT32 held in a signed Int, so 4294967295 reads as -1. The three config fields are
   * UINT64 in Long with the same sign wrap above Long.MAX_VALUE.
   */
  class RawEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    val type: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config1: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknown bytes first, then each of the four numbers.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    /**
     * Same lazy hash caching, combining the four fields in declaration order with a multiplier of
     * 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + config1.hashCode()
        result = result * 37 + config2.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Numbers print as their signed Kotlin value. For example, a type read from 4294967295 prints
     * as type=-1.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Any omitted argument keeps this instance's value, including unknownFields.
     */
    fun copy(
      type: Int? = this.type,
      config: Long? = this.config,
      config1: Long? = this.config1,
      config2: Long? = this.config2,
      unknownFields: ByteString = this.unknownFields,
    ) = RawEvent(type, config, config1, config2, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RawEvent> = object : ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent", 
        PROTO_2, 
        null, 
        "perfetto_config.proto"
      ) {
        // Every null field adds 0, so RawEvent() sizes to zero bytes.
        override fun encodedSize(`value`: RawEvent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.config)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.config1)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        // Fields go out in tag order 1 to 4, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: RawEvent) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse calls mirror the forward encode so both writers produce identical bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: RawEvent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.config2)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.config1)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.config)
          ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type)
        }

        // Unset tags leave their field null, a repeated tag keeps its last value, and tags outside
        // 1 to 4 are preserved as unknown bytes.
        override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.UINT32.decode(reader)
              2 -> config = ProtoAdapter.UINT64.decode(reader)
              3 -> config1 = ProtoAdapter.UINT64.decode(reader)
              4 -> config2 = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // All four numbers are kept, and only the unknown bytes are dropped.
        override fun redact(`value`: RawEvent): RawEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Version stamp used by Java serialization of RawEvent instances.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the field-less outer message: everything it reads or writes is the unknown-field
   * bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PerfEvents> = object : ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      "type.googleapis.com/perfetto.protos.PerfEvents", 
      PROTO_2, 
      null, 
      "perfetto_config.proto"
    ) {
      // The size is just the stored byte length, so an instance with empty unknownFields encodes
      // to zero bytes.
      override fun encodedSize(`value`: PerfEvents): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // A single write, so the forward and reverse encodes match without any reordering.
      override fun encode(writer: ReverseProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is routed to readUnknownField, so whatever content the input has is kept and can
      // be encoded back.
      override fun decode(reader: ProtoReader): PerfEvents {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Redaction removes all content, leaving a message equal to PerfEvents().
      override fun redact(`value`: PerfEvents): PerfEvents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version stamp used by Java serialization of PerfEvents instances.
     */
    private const val serialVersionUID: Long = 0L
  }
}
