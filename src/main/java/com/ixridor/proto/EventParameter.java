/*
 * Holds one key string and one value string as an immutable message and writes them as fields 1
 * and 2 of the protobuf binary format. An EventParameterBuilder collects the strings and marks
 * each one as present. buildPartial copies them, with their presence bits, into a new message.
 * writeTo and getSerializedSize skip any field whose bit is clear. The static default instance has
 * no bits set, so it writes only its unknown fields.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// EventParameter of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class EventParameter extends
    GeneratedMessage {

  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Called only from buildPartial, which assigns key_, value_ and the bits afterwards; the unknown
   * fields come from the builder.
   */
  private EventParameter(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private EventParameter(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final EventParameter defaultInstance = new EventParameter(true);
  static {
    // Gives the default instance empty strings instead of null, while leaving it with no presence
    // bits.
    defaultInstance.initFields();
  }

  public static EventParameter getDefaultInstance() {
    return defaultInstance;
  }

  public EventParameter getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.eventParameterAccessorTable
        .ensureFieldAccessorsInitialized(EventParameter.class, EventParameterBuilder.class);
  }

  /**
   * Bit 0x1 marks key as present and 0x2 marks value.
   */
  private int bitField0_;
  private java.lang.String key_;
  private java.lang.String value_;

  private void initFields() {
    key_ = "";
    value_ = "";
  }
  /**
   * There are no required fields, so the memo goes from -1 to 1 on the first call and the method
   * always returns true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(
      com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    // Fills the size memo first. Key is written before value, then the unknown fields; a key set
    // to "" is still written, because only the bit decides.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, value_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Key "id" with value "7" gives (1 + 1 + 2) + (1 + 1 + 1) = 7 bytes before any unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, value_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static EventParameterBuilder
      newBuilder() { return EventParameterBuilder.create(); }
  public EventParameterBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the fields present in prototype into a new builder, so the result can be edited
   * without touching prototype.
   */
  public static EventParameterBuilder newBuilder(EventParameter prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public EventParameterBuilder toBuilder() { return newBuilder(this); }

  protected EventParameterBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    EventParameterBuilder builder = new EventParameterBuilder(parent);
    return builder;
  }

  public static final class EventParameterBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<EventParameterBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.eventParameterAccessorTable
          .ensureFieldAccessorsInitialized(EventParameter.class, EventParameterBuilder.class);
    }

    private EventParameterBuilder() {
    }

    private EventParameterBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static EventParameterBuilder create() {
      return new EventParameterBuilder();
    }

    public EventParameter getDefaultInstanceForType() {
      return EventParameter.getDefaultInstance();
    }

    /**
     * Never throws here, because isInitialized on the result always returns true.
     */
    public EventParameter build() {
      EventParameter result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Values are copied even when unset, so an unset field still holds the builder's ""; only the
     * bits that were set carry over.
     */
    public EventParameter buildPartial() {
      EventParameter result = new EventParameter(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.key_ = key_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.value_ = value_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public EventParameterBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof EventParameter) {
        return mergeFrom((EventParameter)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public EventParameterBuilder mergeFrom(EventParameter other) {
      // Merging the default instance is skipped by identity. Otherwise, a field of other
      // overwrites this builder's value only where other marks it present.
      if (other == EventParameter.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        key_ = other.key_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        value_ = other.value_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    private int bitField0_;

    private java.lang.String key_ = "";
    /**
     * Null is refused before the bit is set, so the builder is left as it was; setValue follows
     * the same rule.
     */
    public EventParameterBuilder setKey(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      key_ = value;
      onChanged();
      return this;
    }

    private java.lang.String value_ = "";
    public EventParameterBuilder setValue(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      value_ = value;
      onChanged();
      return this;
    }
  }

}
