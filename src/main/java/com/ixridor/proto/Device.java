/*
 * Holds six device fields as an immutable message and writes them in the protobuf binary format. A
 * DeviceBuilder collects values through its setters, and each setter also sets a presence bit.
 * buildPartial copies the values and those bits into a new Device. writeTo and getSerializedSize
 * then emit only the fields whose bits are set, followed by any unknown fields. Reflective access
 * goes through the accessor table in DeviceProto, which is bound to both classes on first use.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// Device of src/main/proto/device.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class Device extends
    GeneratedMessage {

  /**
   * Called by the library when this message's builder is nested in a parent builder; the parent
   * link lets onChanged in the child reach the parent.
   */
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Called only from buildPartial, which then assigns every field and the presence bits directly.
   * initFields is not run here, so the defaults come from the builder's own "" and 0.
   */
  private Device(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance; the flag is ignored, and the fields stay null until the
   * static block runs initFields.
   */
  private Device(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final Device defaultInstance = new Device(true);
  static {
    // Gives the default instance empty strings and 0 instead of null. Its bitField0_ stays 0, so
    // nothing is marked present and it serializes to nothing but its unknown fields.
    defaultInstance.initFields();
  }

  public static Device getDefaultInstance() {
    return defaultInstance;
  }

  public Device getDefaultInstanceForType() {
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
    // Binds the reflective accessors in DeviceProto's table to Device and DeviceBuilder on the
    // first call; later calls reuse the same table.
    return DeviceProto.deviceAccessorTable
        .ensureFieldAccessorsInitialized(Device.class, DeviceBuilder.class);
  }

  /**
   * Presence bits, one per field: 0x1 osVersion, 0x2 language, 0x4 model, 0x8 deviceType, 0x10
   * userAgent, 0x20 make. They are assigned only by buildPartial.
   */
  private int bitField0_;
  private java.lang.String osVersion_;
  private java.lang.String language_;
  private java.lang.String model_;
  private int deviceType_;
  private java.lang.String userAgent_;
  private java.lang.String make_;

  private void initFields() {
    osVersion_ = "";
    language_ = "";
    model_ = "";
    deviceType_ = 0;
    userAgent_ = "";
    make_ = "";
  }
  /**
   * -1 means not yet checked, 1 true, 0 false; Device has no required or nested fields, so the
   * check always settles on 1.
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
    // Fills the size memo before writing. Fields follow in tag order 1 to 6, each only if its bit
    // is set, so a field set to "" still goes out as a zero-length string.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, osVersion_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, language_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, model_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, deviceType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, userAgent_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeString(6, make_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Caching is valid because a built Device never changes; -1 marks a size not yet computed.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field adds its tag byte, a varint length and the string bytes; for example,
    // osVersion "10" alone gives 1 + 1 + 2 = 4.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, osVersion_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, language_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, model_);
    }
    // deviceType is encoded as int32, so a negative value takes 10 bytes after the tag rather than
    // at most 5.
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, deviceType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, userAgent_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, make_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static DeviceBuilder
      newBuilder() { return DeviceBuilder.create(); }
  public DeviceBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a fresh builder and copies in every field present in prototype, so toBuilder gives an
   * editable copy while this message stays as it is.
   */
  public static DeviceBuilder newBuilder(Device prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public DeviceBuilder toBuilder() { return newBuilder(this); }

  protected DeviceBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    DeviceBuilder builder = new DeviceBuilder(parent);
    return builder;
  }

  public static final class DeviceBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<DeviceBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DeviceProto.deviceAccessorTable
          .ensureFieldAccessorsInitialized(Device.class, DeviceBuilder.class);
    }

    private DeviceBuilder() {
    }

    private DeviceBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static DeviceBuilder create() {
      return new DeviceBuilder();
    }

    public Device getDefaultInstanceForType() {
      return Device.getDefaultInstance();
    }

    /**
     * isInitialized on Device always returns true, so build never throws here and behaves like
     * buildPartial.
     */
    public Device build() {
      Device result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies all six values whether set or not, but carries over only the set bits. For example,
     * after setModel("X") alone, to_bitField0_ is 0x4 and only field 3 is serialized, though the
     * other fields hold "" and 0.
     */
    public Device buildPartial() {
      Device result = new Device(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.osVersion_ = osVersion_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.language_ = language_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.model_ = model_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.deviceType_ = deviceType_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.userAgent_ = userAgent_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.make_ = make_;
      result.bitField0_ = to_bitField0_;
      // Marks the builder clean so that a later change notifies a parent builder again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public DeviceBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof Device) {
        return mergeFrom((Device)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Overwrites only the fields present in other and leaves the rest. Merging the default
     * instance returns at once, since it has no bits set. Unknown fields are merged last.
     */
    public DeviceBuilder mergeFrom(Device other) {
      if (other == Device.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        osVersion_ = other.osVersion_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        language_ = other.language_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        bitField0_ |= 0x00000004;
        model_ = other.model_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
        bitField0_ |= 0x00000008;
        deviceType_ = other.deviceType_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
        bitField0_ |= 0x00000010;
        userAgent_ = other.userAgent_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
        bitField0_ |= 0x00000020;
        make_ = other.make_;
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

    private java.lang.String osVersion_ = "";
    /**
     * Rejects null with NullPointerException before touching state, so a failed call leaves the
     * builder unchanged; the other string setters below follow the same rule.
     */
    public DeviceBuilder setOsVersion(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      osVersion_ = value;
      onChanged();
      return this;
    }

    private java.lang.String language_ = "";
    public DeviceBuilder setLanguage(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      language_ = value;
      onChanged();
      return this;
    }

    private java.lang.String model_ = "";
    public DeviceBuilder setModel(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      model_ = value;
      onChanged();
      return this;
    }

    private int deviceType_ = 0;
    /**
     * Accepts any int, including negatives; setting 0 still marks field 4 present, so it is
     * written.
     */
    public DeviceBuilder setDeviceType(int value) {
      bitField0_ |= 0x00000008;
      deviceType_ = value;
      onChanged();
      return this;
    }

    private java.lang.String userAgent_ = "";
    public DeviceBuilder setUserAgent(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      userAgent_ = value;
      onChanged();
      return this;
    }

    private java.lang.String make_ = "";
    public DeviceBuilder setMake(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      make_ = value;
      onChanged();
      return this;
    }
  }

}
