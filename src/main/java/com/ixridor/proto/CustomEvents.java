/*
 * Defines an immutable protobuf message holding an event type (field 1), a repeated list of
 * extInfo strings (field 2), an attribution id (field 3) and a repeated list of CustomEvent
 * messages (field 4), plus its builder. Message and builder number their presence bits
 * differently. The message uses 0x01 for eventType and 0x02 for attributionId, while the builder
 * uses 0x01, 0x04 for attributionId, and 0x02 and 0x08 to mark its two lists as private mutable
 * copies. buildPartial and mergeFrom translate between the two layouts, and writeTo emits fields
 * in number order, each list once per element.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// CustomEvents of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class CustomEvents extends
    GeneratedMessage {

  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Takes only unknown fields; buildPartial assigns the rest.
   */
  private CustomEvents(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is unused; fields stay null until initFields runs in the static block.
   */
  private CustomEvents(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final CustomEvents defaultInstance = new CustomEvents(true);
  static {
    defaultInstance.initFields();
  }

  public static CustomEvents getDefaultInstance() {
    return defaultInstance;
  }

  public CustomEvents getDefaultInstanceForType() {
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
    return RequestProto.customEventsAccessorTable
        .ensureFieldAccessorsInitialized(CustomEvents.class, CustomEventsBuilder.class);
  }

  /**
   * Only 0x01 (eventType) and 0x02 (attributionId) are used here; the lists have no presence bits.
   */
  private int bitField0_;
  private java.lang.String eventType_;
  private java.util.List<java.lang.String> extInfo_;
  private java.lang.String attributionId_;
  private java.util.List<CustomEvent> events_;

  private void initFields() {
    eventType_ = "";
    extInfo_ = java.util.Collections.emptyList();
    attributionId_ = "";
    events_ = java.util.Collections.emptyList();
  }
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
    // Sizing first also fills each event's cached size, which writeMessage reads for the length
    // prefix of each event.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, eventType_);
    }
    // Each string goes out as its own field-2 entry, so extInfo "a", "b" yields two entries in
    // that order; an empty list writes nothing.
    for (int i = 0; i < extInfo_.size(); i++) {
      output.writeString(2, extInfo_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(3, attributionId_);
    }
    // Events keep their list order, and each one's parameters are written inside its own entry.
    for (int i = 0; i < events_.size(); i++) {
      output.writeMessage(4, events_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, eventType_);
    }
    for (int i = 0; i < extInfo_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, extInfo_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, attributionId_);
    }
    for (int i = 0; i < events_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, events_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CustomEventsBuilder
      newBuilder() { return CustomEventsBuilder.create(); }
  public CustomEventsBuilder newBuilderForType() { return newBuilder(); }
  public static CustomEventsBuilder newBuilder(CustomEvents prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public CustomEventsBuilder toBuilder() { return newBuilder(this); }

  protected CustomEventsBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    CustomEventsBuilder builder = new CustomEventsBuilder(parent);
    return builder;
  }

  public static final class CustomEventsBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<CustomEventsBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.customEventsAccessorTable
          .ensureFieldAccessorsInitialized(CustomEvents.class, CustomEventsBuilder.class);
    }

    private CustomEventsBuilder() {
    }

    private CustomEventsBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static CustomEventsBuilder create() {
      return new CustomEventsBuilder();
    }

    public CustomEvents getDefaultInstanceForType() {
      return CustomEvents.getDefaultInstance();
    }

    /**
     * No required fields, so this never throws.
     */
    public CustomEvents build() {
      CustomEvents result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public CustomEvents buildPartial() {
      CustomEvents result = new CustomEvents(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.eventType_ = eventType_;
      // Freezing the list and clearing 0x02 lets the message keep it while the next addExtInfo
      // copies it; builder bits 0x07 drop to 0x05.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        extInfo_ = java.util.Collections.unmodifiableList(extInfo_);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      result.extInfo_ = extInfo_;
      // Builder bit 0x04 becomes message bit 0x02; for example eventType, two extInfo adds and
      // attributionId give builder bits 0x07 and message bits 0x03.
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000002;
      }
      result.attributionId_ = attributionId_;
      // Same for events with bit 0x08, so the built message's list never changes afterwards.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        events_ = java.util.Collections.unmodifiableList(events_);
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.events_ = events_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public CustomEventsBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof CustomEvents) {
        return mergeFrom((CustomEvents)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public CustomEventsBuilder mergeFrom(CustomEvents other) {
      // The default instance sets nothing and has empty lists, so merging it is skipped.
      if (other == CustomEvents.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        eventType_ = other.eventType_;
        onChanged();
      }
      // An empty own list takes other's list as is and clears 0x02 so a later add copies it;
      // otherwise other's strings are appended after ours.
      if (!other.extInfo_.isEmpty()) {
        if (extInfo_.isEmpty()) {
          extInfo_ = other.extInfo_;
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          ensureExtInfoIsMutable();
          extInfo_.addAll(other.extInfo_);
        }
        onChanged();
      }
      // The message keeps attributionId presence in 0x02, which maps back to builder bit 0x04;
      // copying 0x02 across would mark extInfo as privately owned instead.
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000004;
        attributionId_ = other.attributionId_;
        onChanged();
      }
      // Events merge the same way as extInfo, using bit 0x08.
      if (!other.events_.isEmpty()) {
        if (events_.isEmpty()) {
          events_ = other.events_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureEventsIsMutable();
          events_.addAll(other.events_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * 0x01 eventType, 0x02 extInfo is a private ArrayList, 0x04 attributionId, 0x08 events is a
     * private ArrayList.
     */
    private int bitField0_;

    private java.lang.String eventType_ = "";
    public CustomEventsBuilder setEventType(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      eventType_ = value;
      onChanged();
      return this;
    }

    private java.util.List<java.lang.String> extInfo_ =
      java.util.Collections.emptyList();
    /**
     * Copies on the first change after creation, a build or a merge, because until then the list
     * may be the shared empty list or one a message holds.
     */
    private void ensureExtInfoIsMutable() {
      if (!((bitField0_ & 0x00000002) == 0x00000002)) {
        extInfo_ = new java.util.ArrayList<java.lang.String>(extInfo_);
        bitField0_ |= 0x00000002;
      }
    }
    /**
     * Null is rejected before the list is copied or changed.
     */
    public CustomEventsBuilder addExtInfo(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtInfoIsMutable();
      extInfo_.add(value);
      onChanged();
      return this;
    }

    private java.lang.String attributionId_ = "";
    /**
     * Sets builder bit 0x04, not 0x02, which here belongs to the extInfo list.
     */
    public CustomEventsBuilder setAttributionId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      attributionId_ = value;
      onChanged();
      return this;
    }

    private java.util.List<CustomEvent> events_ =
      java.util.Collections.emptyList();
    private void ensureEventsIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        events_ = new java.util.ArrayList<CustomEvent>(events_);
        bitField0_ |= 0x00000008;
      }
    }
    /**
     * Builds the event now and stores that result, so later changes to the passed builder are not
     * seen here.
     */
    public CustomEventsBuilder addEvents(
        CustomEvent.CustomEventBuilder builderForValue) {
      ensureEventsIsMutable();
      events_.add(builderForValue.build());
      onChanged();
      return this;
    }
  }

}
