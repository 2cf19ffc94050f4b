/*
 * Describes one tracking request as an immutable protobuf message: an event name, four nested
 * messages (device, client info, order, custom events) and a repeated list of Product.
 * RequestMessageBuilder fills these through setters or by merging another request; nested messages
 * are combined field by field, and products are appended. buildPartial hands the list to the
 * message without copying it, freezing it first when the builder owns it. Validation depends only
 * on the nested order, and it is cached together with the serialized size. Reflective access goes
 * through RequestProto.requestMessageAccessorTable.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// RequestMessage of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class RequestMessage extends
    GeneratedMessage {

  /**
   * Returns a builder bound to a parent, so a nested RequestMessageBuilder reports its edits
   * upward through onChanged.
   */
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  private RequestMessage(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance; the static block below fills its fields, which stay null
   * until then.
   */
  private RequestMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final RequestMessage defaultInstance = new RequestMessage(true);
  static {
    defaultInstance.initFields();
  }

  public static RequestMessage getDefaultInstance() {
    return defaultInstance;
  }

  public RequestMessage getDefaultInstanceForType() {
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
    return RequestProto.requestMessageAccessorTable
        .ensureFieldAccessorsInitialized(RequestMessage.class, RequestMessageBuilder.class);
  }

  /**
   * Presence bits: 0x01 eventName, 0x02 device, 0x04 clientInfo, 0x08 order, 0x10 customEvents.
   * Products have no bit on the message; an empty list means none.
   */
  private int bitField0_;
  private java.lang.String eventName_;
  private Device device_;
  private ClientInfo clientInfo_;
  private OrderInfo order_;
  private CustomEvents customEvents_;
  private java.util.List<Product> products_;

  /**
   * Nested fields start as the other types' shared default instances, and products start as an
   * immutable empty list, so no field of the default instance is null.
   */
  private void initFields() {
    eventName_ = "";
    device_ = Device.getDefaultInstance();
    clientInfo_ = ClientInfo.getDefaultInstance();
    order_ = OrderInfo.getDefaultInstance();
    customEvents_ = CustomEvents.getDefaultInstance();
    products_ = java.util.Collections.emptyList();
  }
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only order is checked, and only when its bit is set; an unset order counts as initialized.
    // Whether a present order passes is decided by OrderInfo's own isInitialized, and the result
    // is cached either way.
    if (((bitField0_ & 0x00000008) == 0x00000008) && !order_.isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(
      com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    // Computing the outer size first also computes and caches each nested message's size.
    // writeMessage needs those sizes for the length prefixes it writes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, eventName_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeMessage(2, device_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, clientInfo_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, order_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, customEvents_);
    }
    // Each product is written as its own field-6 entry, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < products_.size(); i++) {
      output.writeMessage(6, products_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked size: eventName "buy" costs 1 + 1 + 3 = 5 bytes. One product whose own size is 4 adds
    // a tag, a length byte and 4, so 6. The total is 11.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, eventName_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, device_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, clientInfo_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, order_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, customEvents_);
    }
    for (int i = 0; i < products_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, products_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static RequestMessageBuilder
      newBuilder() { return RequestMessageBuilder.create(); }
  public RequestMessageBuilder newBuilderForType() { return newBuilder(); }
  public static RequestMessageBuilder newBuilder(RequestMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public RequestMessageBuilder toBuilder() { return newBuilder(this); }

  /**
   * Called by the library when this message type is edited as a nested builder.
   */
  protected RequestMessageBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    RequestMessageBuilder builder = new RequestMessageBuilder(parent);
    return builder;
  }

  /**
   * Mutable builder for RequestMessage. Bits 0x01 to 0x10 mirror the message layout; bit 0x20 is
   * used only here and means products_ is this builder's own ArrayList.
   */
  public static final class RequestMessageBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<RequestMessageBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.requestMessageAccessorTable
          .ensureFieldAccessorsInitialized(RequestMessage.class, RequestMessageBuilder.class);
    }

    private RequestMessageBuilder() {
    }

    private RequestMessageBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static RequestMessageBuilder create() {
      return new RequestMessageBuilder();
    }

    public RequestMessage getDefaultInstanceForType() {
      return RequestMessage.getDefaultInstance();
    }

    public RequestMessage build() {
      // Fails only when a present order is itself not initialized.
      RequestMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Nested messages are shared by reference rather than copied. They are immutable, so later
     * edits to this builder replace references and do not touch the returned message.
     */
    public RequestMessage buildPartial() {
      RequestMessage result = new RequestMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.eventName_ = eventName_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.device_ = device_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.clientInfo_ = clientInfo_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.order_ = order_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.customEvents_ = customEvents_;
      // This tests the builder's own 0x20 bit, not a message bit. Wrapping the list and clearing
      // the bit means the next add copies into a fresh ArrayList instead of changing the list now
      // held by the built message.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        products_ = java.util.Collections.unmodifiableList(products_);
        bitField0_ = (bitField0_ & ~0x00000020);
      }
      // When the bit was clear, the list is already shared and immutable (the empty default or
      // another message's list), so it is passed on as is.
      result.products_ = products_;
      // The product bit 0x20 is never copied here, since the message has no presence bit for its
      // list.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public RequestMessageBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof RequestMessage) {
        return mergeFrom((RequestMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * eventName is overwritten, nested messages are merged through the helpers below, and products
     * are appended after the existing ones.
     */
    public RequestMessageBuilder mergeFrom(RequestMessage other) {
      if (other == RequestMessage.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        eventName_ = other.eventName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        mergeDevice(other.device_);
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        mergeClientInfo(other.clientInfo_);
      }
      if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
        mergeOrder(other.order_);
      }
      if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
        mergeCustomEvents(other.customEvents_);
      }
      // An empty builder list adopts other's list by reference, and the 0x20 bit is cleared so any
      // later add copies it first. Otherwise the list is made mutable and other's products are
      // appended; 2 existing and 3 incoming give 5, in that order.
      if (!other.products_.isEmpty()) {
        if (products_.isEmpty()) {
          products_ = other.products_;
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          ensureProductsIsMutable();
          products_.addAll(other.products_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // Same rule as the message: only a present order can make the builder fail validation.
      if (((bitField0_ & 0x00000008) == 0x00000008) && !order_.isInitialized()) {
        return false;
      }
      return true;
    }

    private int bitField0_;

    private java.lang.String eventName_ = "";
    public RequestMessageBuilder setEventName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      eventName_ = value;
      onChanged();
      return this;
    }

    private Device device_ = Device.getDefaultInstance();
    /**
     * Replaces the whole device, unlike mergeDevice, which combines fields.
     */
    public RequestMessageBuilder setDevice(Device value) {
      if (value == null) {
        throw new NullPointerException();
      }
      device_ = value;
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }
    /**
     * When a non-default device is already set, the two are combined through a Device builder, so
     * fields set only in value are added and fields set in both take value's. Otherwise value is
     * used as it stands. Reached only from mergeFrom, with other's non-null field.
     */
    private RequestMessageBuilder mergeDevice(Device value) {
      if (((bitField0_ & 0x00000002) == 0x00000002) &&
          device_ != Device.getDefaultInstance()) {
        device_ =
          Device.newBuilder(device_).mergeFrom(value).buildPartial();
      } else {
        device_ = value;
      }
      bitField0_ |= 0x00000002;
      onChanged();
      return this;
    }

    private ClientInfo clientInfo_ = ClientInfo.getDefaultInstance();
    public RequestMessageBuilder setClientInfo(ClientInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      clientInfo_ = value;
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }
    /**
     * Same merge rule as mergeDevice, applied to clientInfo.
     */
    private RequestMessageBuilder mergeClientInfo(ClientInfo value) {
      if (((bitField0_ & 0x00000004) == 0x00000004) &&
          clientInfo_ != ClientInfo.getDefaultInstance()) {
        clientInfo_ =
          ClientInfo.newBuilder(clientInfo_).mergeFrom(value).buildPartial();
      } else {
        clientInfo_ = value;
      }
      bitField0_ |= 0x00000004;
      onChanged();
      return this;
    }

    private OrderInfo order_ = OrderInfo.getDefaultInstance();
    public RequestMessageBuilder setOrder(OrderInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      order_ = value;
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }
    /**
     * Uses buildPartial, so an order that is not yet initialized still merges; the check happens
     * later in build.
     */
    private RequestMessageBuilder mergeOrder(OrderInfo value) {
      if (((bitField0_ & 0x00000008) == 0x00000008) &&
          order_ != OrderInfo.getDefaultInstance()) {
        order_ =
          OrderInfo.newBuilder(order_).mergeFrom(value).buildPartial();
      } else {
        order_ = value;
      }
      bitField0_ |= 0x00000008;
      onChanged();
      return this;
    }

    private CustomEvents customEvents_ = CustomEvents.getDefaultInstance();
    public RequestMessageBuilder setCustomEvents(CustomEvents value) {
      if (value == null) {
        throw new NullPointerException();
      }
      customEvents_ = value;
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }
    /**
     * Same merge rule as mergeDevice, applied to customEvents.
     */
    private RequestMessageBuilder mergeCustomEvents(CustomEvents value) {
      if (((bitField0_ & 0x00000010) == 0x00000010) &&
          customEvents_ != CustomEvents.getDefaultInstance()) {
        customEvents_ =
          CustomEvents.newBuilder(customEvents_).mergeFrom(value).buildPartial();
      } else {
        customEvents_ = value;
      }
      bitField0_ |= 0x00000010;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with 0x20 clear, so the first add must copy it.
     */
    private java.util.List<Product> products_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write: the list is copied into a new ArrayList only when this builder does not own
     * it, which keeps lists handed to built messages or adopted from merges unchanged.
     */
    private void ensureProductsIsMutable() {
      if (!((bitField0_ & 0x00000020) == 0x00000020)) {
        products_ = new java.util.ArrayList<Product>(products_);
        bitField0_ |= 0x00000020;
      }
    }
    /**
     * Appends in the iteration order of values; the list is made mutable first, because the append
     * writes into products_ directly.
     */
    public RequestMessageBuilder addAllProducts(
        java.lang.Iterable<? extends Product> values) {
      ensureProductsIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, products_);
      onChanged();
      return this;
    }
  }

}
