/*
 * Defines an immutable protobuf message with nine optional fields numbered 1 to 9, eight strings
 * and one int32, together with its mutable builder. Callers fill a ClientInfoBuilder through its
 * setters, each of which stores the value and sets one presence bit. build then copies values and
 * bits into a new ClientInfo. writeTo and getSerializedSize count and emit only fields whose bit
 * is set, so a field left unset never reaches the wire. The shared default instance has every
 * field empty or zero and no bits set; it backs getDefaultInstance and the merge shortcut.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// ClientInfo of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class ClientInfo extends
    GeneratedMessage {

  /**
   * Called by the protobuf library when this message is nested in another builder; the returned
   * builder reports its changes to parent.
   */
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Takes only the builder's unknown fields here; buildPartial assigns every known field and the
   * presence bits right after.
   */
  private ClientInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is never read; this constructor exists for the default instance, whose fields stay
   * null until the static block runs initFields.
   */
  private ClientInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final ClientInfo defaultInstance = new ClientInfo(true);
  static {
    defaultInstance.initFields();
  }

  public static ClientInfo getDefaultInstance() {
    return defaultInstance;
  }

  public ClientInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Holds fields this class has no member for; merges carry them over and writeTo appends them
   * after the known ones.
   */
  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Binds RequestProto's accessor table to these classes on first use, which the library's
   * reflective get, set and merge rely on.
   */
  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RequestProto.clientInfoAccessorTable
        .ensureFieldAccessorsInitialized(ClientInfo.class, ClientInfoBuilder.class);
  }

  /**
   * One presence bit per field in declaration order, 0x01 advertisingId through 0x100
   * deviceCookie; for example setAdvertisingId and setSdk give 0x41, so only fields 1 and 7 are
   * written.
   */
  private int bitField0_;
  private java.lang.String advertisingId_;
  private java.lang.String referrer_;
  private java.lang.String packageName_;
  private java.lang.String advertisingIdEnabled_;
  private java.lang.String bundleVersion_;
  private java.lang.String bundleShortVersion_;
  private java.lang.String sdk_;
  private int adTrackingLimit_;
  private java.lang.String deviceCookie_;

  private void initFields() {
    advertisingId_ = "";
    referrer_ = "";
    packageName_ = "";
    advertisingIdEnabled_ = "";
    bundleVersion_ = "";
    bundleShortVersion_ = "";
    sdk_ = "";
    adTrackingLimit_ = 0;
    deviceCookie_ = "";
  }
  /**
   * -1 means not yet checked; with no required fields the check always ends at 1, so the method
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
    // Fills the size cache first; the writes below do not depend on it.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, advertisingId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, referrer_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, packageName_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, advertisingIdEnabled_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, bundleVersion_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeString(6, bundleShortVersion_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeString(7, sdk_);
    }
    // Written because the bit is set even when the value is 0, so setAdTrackingLimit(0) still
    // sends field 8; a negative value takes ten bytes as a varint.
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, adTrackingLimit_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeString(9, deviceCookie_);
    }
    // Unknown fields follow the known ones in the output.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed; the cached value stays valid because no method here changes a built
   * message's fields.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each string costs a tag byte, a length varint and its UTF-8 bytes, so an advertisingId of
    // "abc" adds 1 + 1 + 3 = 5.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, advertisingId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, referrer_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, packageName_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, advertisingIdEnabled_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, bundleVersion_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, bundleShortVersion_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, sdk_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, adTrackingLimit_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, deviceCookie_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Starts with every field empty or zero and no bits set.
   */
  public static ClientInfoBuilder
      newBuilder() { return ClientInfoBuilder.create(); }
  public ClientInfoBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the fields the prototype has set, with their presence bits, so unset fields stay
   * unset in the new builder.
   */
  public static ClientInfoBuilder newBuilder(ClientInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ClientInfoBuilder toBuilder() { return newBuilder(this); }

  protected ClientInfoBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    ClientInfoBuilder builder = new ClientInfoBuilder(parent);
    return builder;
  }

  /**
   * Holds its own copy of every field and its own presence bits; nothing reaches a ClientInfo
   * until buildPartial copies it.
   */
  public static final class ClientInfoBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<ClientInfoBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.clientInfoAccessorTable
          .ensureFieldAccessorsInitialized(ClientInfo.class, ClientInfoBuilder.class);
    }

    private ClientInfoBuilder() {
    }

    private ClientInfoBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static ClientInfoBuilder create() {
      return new ClientInfoBuilder();
    }

    public ClientInfo getDefaultInstanceForType() {
      return ClientInfo.getDefaultInstance();
    }

    /**
     * Neither message nor builder has required fields, so isInitialized is true and this never
     * throws here.
     */
    public ClientInfo build() {
      ClientInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies every value but only the set bits, so an unset field carries its empty or zero
     * default, which writeTo skips; the builder keeps its state and may build again.
     */
    public ClientInfo buildPartial() {
      ClientInfo result = new ClientInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.advertisingId_ = advertisingId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.referrer_ = referrer_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.packageName_ = packageName_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.advertisingIdEnabled_ = advertisingIdEnabled_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.bundleVersion_ = bundleVersion_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.bundleShortVersion_ = bundleShortVersion_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.sdk_ = sdk_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.adTrackingLimit_ = adTrackingLimit_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.deviceCookie_ = deviceCookie_;
      result.bitField0_ = to_bitField0_;
      // Library hook that marks the builder clean, so its next change notifies a parent builder
      // again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public ClientInfoBuilder mergeFrom(com.google.protobuf.Message other) {
      // Other message types go through the library's reflective merge instead of the
      // field-by-field copy below.
      if (other instanceof ClientInfo) {
        return mergeFrom((ClientInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public ClientInfoBuilder mergeFrom(ClientInfo other) {
      // The default instance has no bits set, so merging it would change nothing.
      if (other == ClientInfo.getDefaultInstance()) return this;
      // Only fields set in other overwrite ours: merging a message with only referrer set keeps
      // our advertisingId and replaces our referrer.
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        advertisingId_ = other.advertisingId_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        referrer_ = other.referrer_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        bitField0_ |= 0x00000004;
        packageName_ = other.packageName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
        bitField0_ |= 0x00000008;
        advertisingIdEnabled_ = other.advertisingIdEnabled_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
        bitField0_ |= 0x00000010;
        bundleVersion_ = other.bundleVersion_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
        bitField0_ |= 0x00000020;
        bundleShortVersion_ = other.bundleShortVersion_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000040) == 0x00000040)) {
        bitField0_ |= 0x00000040;
        sdk_ = other.sdk_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000080) == 0x00000080)) {
        bitField0_ |= 0x00000080;
        adTrackingLimit_ = other.adTrackingLimit_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000100) == 0x00000100)) {
        bitField0_ |= 0x00000100;
        deviceCookie_ = other.deviceCookie_;
        onChanged();
      }
      // Unknown fields are combined with ours rather than replaced.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Same bit layout as the message's bitField0_, which lets buildPartial and mergeFrom copy bits
     * one for one.
     */
    private int bitField0_;

    private java.lang.String advertisingId_ = "";
    /**
     * Rejects null before touching any state, so a failed call leaves the builder unchanged; an
     * empty string still counts as set.
     */
    public ClientInfoBuilder setAdvertisingId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      advertisingId_ = value;
      onChanged();
      return this;
    }

    private java.lang.String referrer_ = "";
    public ClientInfoBuilder setReferrer(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      referrer_ = value;
      onChanged();
      return this;
    }

    private java.lang.String packageName_ = "";
    public ClientInfoBuilder setPackageName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      packageName_ = value;
      onChanged();
      return this;
    }

    private java.lang.String advertisingIdEnabled_ = "";
    public ClientInfoBuilder setAdvertisingIdEnabled(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      advertisingIdEnabled_ = value;
      onChanged();
      return this;
    }

    private java.lang.String bundleVersion_ = "";
    public ClientInfoBuilder setBundleVersion(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      bundleVersion_ = value;
      onChanged();
      return this;
    }

    private java.lang.String bundleShortVersion_ = "";
    public ClientInfoBuilder setBundleShortVersion(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      bundleShortVersion_ = value;
      onChanged();
      return this;
    }

    private java.lang.String sdk_ = "";
    public ClientInfoBuilder setSdk(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      sdk_ = value;
      onChanged();
      return this;
    }

    private int adTrackingLimit_ = 0;
    /**
     * An int needs no null check; any value, 0 included, marks field 8 present.
     */
    public ClientInfoBuilder setAdTrackingLimit(int value) {
      bitField0_ |= 0x00000080;
      adTrackingLimit_ = value;
      onChanged();
      return this;
    }

    private java.lang.String deviceCookie_ = "";
    public ClientInfoBuilder setDeviceCookie(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      deviceCookie_ = value;
      onChanged();
      return this;
    }
  }

}
