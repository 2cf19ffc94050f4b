/*
 * Defines an immutable protobuf message with a name (field 1), an int64 log time (field 2), a ui
 * string (field 3) and a repeated list of EventParameter messages (field 4), plus its builder.
 * Singular fields track presence in bitField0_, while the list has no presence bit and is written
 * once per element in list order. The builder shares or copies that list on demand: bit 0x08 in
 * its own bitField0_ means its list is a private ArrayList it may change. buildPartial hands the
 * list to the message as an unmodifiable view.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// CustomEvent of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class CustomEvent extends
    GeneratedMessage {

  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Takes only unknown fields; buildPartial assigns the rest.
   */
  private CustomEvent(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is unused; fields stay null until initFields runs in the static block.
   */
  private CustomEvent(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final CustomEvent defaultInstance = new CustomEvent(true);
  static {
    defaultInstance.initFields();
  }

  public static CustomEvent getDefaultInstance() {
    return defaultInstance;
  }

  public CustomEvent getDefaultInstanceForType() {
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
    return RequestProto.customEventAccessorTable
        .ensureFieldAccessorsInitialized(CustomEvent.class, CustomEventBuilder.class);
  }

  /**
   * Bits 0x01 to 0x04 mark name, logTime and ui as set; the list needs none.
   */
  private int bitField0_;
  private java.lang.String name_;
  private long logTime_;
  private java.lang.String ui_;
  /**
   * Empty or unmodifiable in any message: initFields sets an empty list and buildPartial or a
   * merge supplies an unmodifiable one.
   */
  private java.util.List<EventParameter> parameters_;

  private void initFields() {
    name_ = "";
    logTime_ = 0L;
    ui_ = "";
    parameters_ = java.util.Collections.emptyList();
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
    // Sizing first also fills each parameter's cached size, which writeMessage reads for the
    // length prefix it writes before each parameter.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Written whenever the bit is set, even for 0; as an int64 varint a negative value takes ten
      // bytes.
      output.writeInt64(2, logTime_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, ui_);
    }
    // An empty list writes nothing; two parameters give two separate field-4 entries in order.
    for (int i = 0; i < parameters_.size(); i++) {
      output.writeMessage(4, parameters_.get(i));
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
        .computeStringSize(1, name_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, logTime_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, ui_);
    }
    // Each element costs a tag, a length varint and the parameter's own size.
    for (int i = 0; i < parameters_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, parameters_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static CustomEventBuilder
      newBuilder() { return CustomEventBuilder.create(); }
  public CustomEventBuilder newBuilderForType() { return newBuilder(); }
  public static CustomEventBuilder newBuilder(CustomEvent prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public CustomEventBuilder toBuilder() { return newBuilder(this); }

  protected CustomEventBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    CustomEventBuilder builder = new CustomEventBuilder(parent);
    return builder;
  }

  public static final class CustomEventBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<CustomEventBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.customEventAccessorTable
          .ensureFieldAccessorsInitialized(CustomEvent.class, CustomEventBuilder.class);
    }

    private CustomEventBuilder() {
    }

    private CustomEventBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static CustomEventBuilder create() {
      return new CustomEventBuilder();
    }

    public CustomEvent getDefaultInstanceForType() {
      return CustomEvent.getDefaultInstance();
    }

    /**
     * No required fields, so this never throws.
     */
    public CustomEvent build() {
      CustomEvent result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public CustomEvent buildPartial() {
      CustomEvent result = new CustomEvent(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.name_ = name_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.logTime_ = logTime_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.ui_ = ui_;
      // Freezing the list and clearing bit 0x08 means message and builder now share one
      // unmodifiable list, and the builder's next addParameters copies it instead of changing what
      // the message holds.
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        parameters_ = java.util.Collections.unmodifiableList(parameters_);
        bitField0_ = (bitField0_ & ~0x00000008);
      }
      result.parameters_ = parameters_;
      // Only bits 0x01 to 0x04 pass on; the builder's list bit is internal and never reaches the
      // message.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public CustomEventBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof CustomEvent) {
        return mergeFrom((CustomEvent)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public CustomEventBuilder mergeFrom(CustomEvent other) {
      // The default instance sets nothing and has no parameters, so it is skipped.
      if (other == CustomEvent.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        name_ = other.name_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        logTime_ = other.logTime_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        bitField0_ |= 0x00000004;
        ui_ = other.ui_;
        onChanged();
      }
      // An empty own list is replaced by other's list without copying, and bit 0x08 is cleared so
      // a later add copies it first; otherwise other's elements are appended after ours.
      if (!other.parameters_.isEmpty()) {
        if (parameters_.isEmpty()) {
          parameters_ = other.parameters_;
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ensureParametersIsMutable();
          parameters_.addAll(other.parameters_);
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

    private int bitField0_;

    private java.lang.String name_ = "";
    /**
     * Null is rejected before any state changes; an empty name still counts as set.
     */
    public CustomEventBuilder setName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
      onChanged();
      return this;
    }

    private long logTime_ = 0L;
    /**
     * Any long, 0 included, marks field 2 present.
     */
    public CustomEventBuilder setLogTime(long value) {
      bitField0_ |= 0x00000002;
      logTime_ = value;
      onChanged();
      return this;
    }

    private java.lang.String ui_ = "";
    public CustomEventBuilder setUi(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      ui_ = value;
      onChanged();
      return this;
    }

    private java.util.List<EventParameter> parameters_ =
      java.util.Collections.emptyList();
    /**
     * Copies the list on the first change after creation, a build or a merge, since until then it
     * may be the shared empty list or an unmodifiable list a message holds.
     */
    private void ensureParametersIsMutable() {
      if (!((bitField0_ & 0x00000008) == 0x00000008)) {
        parameters_ = new java.util.ArrayList<EventParameter>(parameters_);
        bitField0_ |= 0x00000008;
      }
    }
    /**
     * Builds the given parameter at once and stores the result, so later changes to that builder
     * do not reach this list.
     */
    public CustomEventBuilder addParameters(
        EventParameter.EventParameterBuilder builderForValue) {
      ensureParametersIsMutable();
      parameters_.add(builderForValue.build());
      onChanged();
      return this;
    }
  }

}
