/*
 * Holds an order as an immutable message: fourteen scalar fields with tags 1 to 14, three repeated
 * nested lists with tags 15 to 17, and a basket size with tag 18. An OrderInfoBuilder gathers the
 * values and marks scalar fields present. buildPartial hands them, with translated bits, to a new
 * OrderInfo, which writeTo and getSerializedSize emit in tag order. Builder and message share list
 * objects, so the builder tracks with extra bits whether each list is its own mutable copy.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// OrderInfo of src/main/proto/order.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class OrderInfo extends
    GeneratedMessage {

  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Called only from buildPartial, which assigns every field and bitField0_ after this
   * constructor; initFields is not run for built messages.
   */
  private OrderInfo(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private OrderInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  private static final OrderInfo defaultInstance = new OrderInfo(true);
  static {
    // Gives the default instance empty strings, 0 and empty immutable lists, so the list loops in
    // isInitialized, writeTo and getSerializedSize run zero times for it.
    defaultInstance.initFields();
  }

  public static OrderInfo getDefaultInstance() {
    return defaultInstance;
  }

  public OrderInfo getDefaultInstanceForType() {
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
    // Binds OrderProto's accessor table to OrderInfo and OrderInfoBuilder on the first call, for
    // reflective use.
    return OrderProto.orderAccessorTable
        .ensureFieldAccessorsInitialized(OrderInfo.class, OrderInfoBuilder.class);
  }

  /**
   * Message bits 0x1 to 0x2000 mark fields 1 to 14 in order, and 0x4000 marks basketSize. The
   * lists have no bit and are written element by element. The builder uses a different layout, so
   * bits cannot be copied across unchanged.
   */
  private int bitField0_;
  private java.lang.String orderId_;
  private double sale_;
  private java.lang.String currency_;
  private java.lang.String orderStatus_;
  private java.lang.String email_;
  private java.lang.String firstName_;
  private java.lang.String lastName_;
  private java.lang.String address1_;
  private java.lang.String address2_;
  private java.lang.String phone_;
  private java.lang.String zip_;
  private java.lang.String country_;
  private java.lang.String ageGroup_;
  private java.lang.String gender_;
  /**
   * May be the same list object the builder holds; buildPartial wraps any list the builder had
   * made mutable as unmodifiable before handing it over.
   */
  private java.util.List<StringVariable> customVariables_;
  private java.util.List<StringVariable> systemVariables_;
  private java.util.List<NumericVariable> numericSystemVariables_;
  private int basketSize_;

  private void initFields() {
    orderId_ = "";
    sale_ = 0D;
    currency_ = "";
    orderStatus_ = "";
    email_ = "";
    firstName_ = "";
    lastName_ = "";
    address1_ = "";
    address2_ = "";
    phone_ = "";
    zip_ = "";
    country_ = "";
    ageGroup_ = "";
    gender_ = "";
    customVariables_ = java.util.Collections.emptyList();
    systemVariables_ = java.util.Collections.emptyList();
    numericSystemVariables_ = java.util.Collections.emptyList();
    basketSize_ = 0;
  }
  /**
   * -1 means unchecked, 0 false, 1 true. The result can be cached because the lists are fixed
   * after build; the first element that is not initialized stops the scan and sets the memo to 0.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    for (int i = 0; i < customVariables_.size(); i++) {
      if (!customVariables_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < systemVariables_.size(); i++) {
      if (!systemVariables_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < numericSystemVariables_.size(); i++) {
      if (!numericSystemVariables_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(
      com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
    // Fills the size memo first; each writeMessage below writes the element's size as a length
    // prefix before its bytes.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, orderId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeDouble(2, sale_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, currency_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, orderStatus_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeString(5, email_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeString(6, firstName_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeString(7, lastName_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeString(8, address1_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeString(9, address2_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeString(10, phone_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeString(11, zip_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeString(12, country_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeString(13, ageGroup_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeString(14, gender_);
    }
    // Each list element becomes a separate tag-15 entry, in list order, and an empty list writes
    // nothing; lists 16 and 17 follow the same pattern.
    for (int i = 0; i < customVariables_.size(); i++) {
      output.writeMessage(15, customVariables_.get(i));
    }
    for (int i = 0; i < systemVariables_.size(); i++) {
      output.writeMessage(16, systemVariables_.get(i));
    }
    for (int i = 0; i < numericSystemVariables_.size(); i++) {
      output.writeMessage(17, numericSystemVariables_.get(i));
    }
    // basketSize is tested with message bit 0x4000 and written after the lists, because its tag is
    // 18.
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt32(18, basketSize_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 marks a size not yet computed; later calls return the cached total.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, orderId_);
    }
    // A present sale always costs 9 bytes, one tag byte plus a fixed 8-byte double, whatever the
    // value.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(2, sale_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, currency_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, orderStatus_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, email_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, firstName_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, lastName_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, address1_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, address2_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(10, phone_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(11, zip_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, country_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(13, ageGroup_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(14, gender_);
    }
    // Each element adds its tag, a varint length and its own size. An element of 10 bytes under
    // tag 15 adds 1 + 1 + 10 = 12; tags 16 and 17 need two tag bytes, so the same element adds 13
    // there.
    for (int i = 0; i < customVariables_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(15, customVariables_.get(i));
    }
    for (int i = 0; i < systemVariables_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, systemVariables_.get(i));
    }
    for (int i = 0; i < numericSystemVariables_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(17, numericSystemVariables_.get(i));
    }
    // Tag 18 needs two tag bytes, so basketSize 3 adds 2 + 1 = 3 bytes.
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(18, basketSize_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static OrderInfoBuilder
      newBuilder() { return OrderInfoBuilder.create(); }
  public OrderInfoBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies prototype into a new, empty builder, so its lists are adopted by reference and copied
   * only when this builder first adds to them.
   */
  public static OrderInfoBuilder newBuilder(OrderInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public OrderInfoBuilder toBuilder() { return newBuilder(this); }

  protected OrderInfoBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    OrderInfoBuilder builder = new OrderInfoBuilder(parent);
    return builder;
  }

  public static final class OrderInfoBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<OrderInfoBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderProto.orderAccessorTable
          .ensureFieldAccessorsInitialized(OrderInfo.class, OrderInfoBuilder.class);
    }

    private OrderInfoBuilder() {
    }

    private OrderInfoBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static OrderInfoBuilder create() {
      return new OrderInfoBuilder();
    }

    public OrderInfo getDefaultInstanceForType() {
      return OrderInfo.getDefaultInstance();
    }

    /**
     * Throws if any list element reports itself uninitialized; buildPartial has already run by
     * then, so the builder's lists are shared with the discarded result either way.
     */
    public OrderInfo build() {
      OrderInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Scalar fields keep the same bit on both sides. The builder's list bits are not presence bits
     * and are not carried over, and builder bit 0x20000 becomes message bit 0x4000.
     */
    public OrderInfo buildPartial() {
      OrderInfo result = new OrderInfo(this);
      // Snapshot taken before the list steps below clear mutable bits in bitField0_; the
      // basketSize test reads this copy.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.orderId_ = orderId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.sale_ = sale_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.currency_ = currency_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.orderStatus_ = orderStatus_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.email_ = email_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.firstName_ = firstName_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.lastName_ = lastName_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.address1_ = address1_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.address2_ = address2_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.phone_ = phone_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.zip_ = zip_;
      if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
        to_bitField0_ |= 0x00000800;
      }
      result.country_ = country_;
      if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
        to_bitField0_ |= 0x00001000;
      }
      result.ageGroup_ = ageGroup_;
      if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
        to_bitField0_ |= 0x00002000;
      }
      result.gender_ = gender_;
      // If the builder owns a mutable copy, the copy is wrapped as unmodifiable and the mutable
      // bit cleared. Message and builder then share one list, and the builder's next add copies it
      // first, so the built message never changes. The same steps follow for the other two lists.
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        customVariables_ = java.util.Collections.unmodifiableList(customVariables_);
        bitField0_ = (bitField0_ & ~0x00004000);
      }
      result.customVariables_ = customVariables_;
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        systemVariables_ = java.util.Collections.unmodifiableList(systemVariables_);
        bitField0_ = (bitField0_ & ~0x00008000);
      }
      result.systemVariables_ = systemVariables_;
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        numericSystemVariables_ = java.util.Collections.unmodifiableList(numericSystemVariables_);
        bitField0_ = (bitField0_ & ~0x00010000);
      }
      result.numericSystemVariables_ = numericSystemVariables_;
      // For example, after setBasketSize(3) the builder holds 0x20000; this step turns it into
      // 0x4000, the bit writeTo tests for tag 18.
      if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
        to_bitField0_ |= 0x00004000;
      }
      result.basketSize_ = basketSize_;
      result.bitField0_ = to_bitField0_;
      // Marks the builder clean so that a later change notifies a parent builder again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public OrderInfoBuilder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof OrderInfo) {
        return mergeFrom((OrderInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public OrderInfoBuilder mergeFrom(OrderInfo other) {
      // Merging the default instance does nothing. Otherwise, each scalar field present in other
      // overwrites this builder's value, and absent ones are left alone.
      if (other == OrderInfo.getDefaultInstance()) return this;
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        orderId_ = other.orderId_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        sale_ = other.sale_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        bitField0_ |= 0x00000004;
        currency_ = other.currency_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
        bitField0_ |= 0x00000008;
        orderStatus_ = other.orderStatus_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
        bitField0_ |= 0x00000010;
        email_ = other.email_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
        bitField0_ |= 0x00000020;
        firstName_ = other.firstName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000040) == 0x00000040)) {
        bitField0_ |= 0x00000040;
        lastName_ = other.lastName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000080) == 0x00000080)) {
        bitField0_ |= 0x00000080;
        address1_ = other.address1_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000100) == 0x00000100)) {
        bitField0_ |= 0x00000100;
        address2_ = other.address2_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000200) == 0x00000200)) {
        bitField0_ |= 0x00000200;
        phone_ = other.phone_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000400) == 0x00000400)) {
        bitField0_ |= 0x00000400;
        zip_ = other.zip_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000800) == 0x00000800)) {
        bitField0_ |= 0x00000800;
        country_ = other.country_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00001000) == 0x00001000)) {
        bitField0_ |= 0x00001000;
        ageGroup_ = other.ageGroup_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00002000) == 0x00002000)) {
        bitField0_ |= 0x00002000;
        gender_ = other.gender_;
        onChanged();
      }
      // Lists are appended, not replaced. An empty list here takes other's list by reference and
      // clears its mutable bit, so a later add copies before writing. Otherwise the builder makes
      // its own copy and appends; for example, 2 entries here plus 3 in other give 5, in that
      // order.
      if (!other.customVariables_.isEmpty()) {
        if (customVariables_.isEmpty()) {
          customVariables_ = other.customVariables_;
          bitField0_ = (bitField0_ & ~0x00004000);
        } else {
          ensureCustomVariablesIsMutable();
          customVariables_.addAll(other.customVariables_);
        }
        onChanged();
      }
      if (!other.systemVariables_.isEmpty()) {
        if (systemVariables_.isEmpty()) {
          systemVariables_ = other.systemVariables_;
          bitField0_ = (bitField0_ & ~0x00008000);
        } else {
          ensureSystemVariablesIsMutable();
          systemVariables_.addAll(other.systemVariables_);
        }
        onChanged();
      }
      if (!other.numericSystemVariables_.isEmpty()) {
        if (numericSystemVariables_.isEmpty()) {
          numericSystemVariables_ = other.numericSystemVariables_;
          bitField0_ = (bitField0_ & ~0x00010000);
        } else {
          ensureNumericSystemVariablesIsMutable();
          numericSystemVariables_.addAll(other.numericSystemVariables_);
        }
        onChanged();
      }
      // Translates the bit: other's message bit 0x4000 becomes builder bit 0x20000, because 0x4000
      // in the builder means the customVariables list is mutable.
      if (((other.bitField0_ & 0x00004000) == 0x00004000)) {
        bitField0_ |= 0x00020000;
        basketSize_ = other.basketSize_;
        onChanged();
      }
      // Unknown fields from other are merged after the known ones.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      for (int i = 0; i < customVariables_.size(); i++) {
        if (!customVariables_.get(i).isInitialized()) {
          return false;
        }
      }
      for (int i = 0; i < systemVariables_.size(); i++) {
        if (!systemVariables_.get(i).isInitialized()) {
          return false;
        }
      }
      for (int i = 0; i < numericSystemVariables_.size(); i++) {
        if (!numericSystemVariables_.get(i).isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * Builder bits 0x1 to 0x2000 mark fields 1 to 14, as in the message. Bits 0x4000, 0x8000 and
     * 0x10000 mean that customVariables, systemVariables and numericSystemVariables are this
     * builder's own ArrayList, and 0x20000 marks basketSize.
     */
    private int bitField0_;

    private java.lang.String orderId_ = "";
    /**
     * Null is refused before any state changes, and setting "" still marks field 1 present; the
     * other string setters below follow the same rule.
     */
    public OrderInfoBuilder setOrderId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      orderId_ = value;
      onChanged();
      return this;
    }

    private double sale_ = 0D;
    /**
     * Accepts any double, including 0, negatives and NaN, and always marks sale present.
     */
    public OrderInfoBuilder setSale(double value) {
      bitField0_ |= 0x00000002;
      sale_ = value;
      onChanged();
      return this;
    }

    private java.lang.String currency_ = "";
    public OrderInfoBuilder setCurrency(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      currency_ = value;
      onChanged();
      return this;
    }

    private java.lang.String orderStatus_ = "";
    public OrderInfoBuilder setOrderStatus(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      orderStatus_ = value;
      onChanged();
      return this;
    }

    private java.lang.String email_ = "";
    public OrderInfoBuilder setEmail(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      email_ = value;
      onChanged();
      return this;
    }

    private java.lang.String firstName_ = "";
    public OrderInfoBuilder setFirstName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      firstName_ = value;
      onChanged();
      return this;
    }

    private java.lang.String lastName_ = "";
    public OrderInfoBuilder setLastName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      lastName_ = value;
      onChanged();
      return this;
    }

    private java.lang.String address1_ = "";
    public OrderInfoBuilder setAddress1(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      address1_ = value;
      onChanged();
      return this;
    }

    private java.lang.String address2_ = "";
    public OrderInfoBuilder setAddress2(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      address2_ = value;
      onChanged();
      return this;
    }

    private java.lang.String phone_ = "";
    public OrderInfoBuilder setPhone(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000200;
      phone_ = value;
      onChanged();
      return this;
    }

    private java.lang.String zip_ = "";
    public OrderInfoBuilder setZip(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000400;
      zip_ = value;
      onChanged();
      return this;
    }

    private java.lang.String country_ = "";
    public OrderInfoBuilder setCountry(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000800;
      country_ = value;
      onChanged();
      return this;
    }

    private java.lang.String ageGroup_ = "";
    public OrderInfoBuilder setAgeGroup(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00001000;
      ageGroup_ = value;
      onChanged();
      return this;
    }

    private java.lang.String gender_ = "";
    public OrderInfoBuilder setGender(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00002000;
      gender_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with its mutable bit clear, so the first add
     * copies it into an ArrayList.
     */
    private java.util.List<StringVariable> customVariables_ =
      java.util.Collections.emptyList();
    /**
     * Copies the current list, which may be shared with a built message or a merged OrderInfo,
     * into a fresh ArrayList the first time this builder changes it. While the bit stays set,
     * later adds reuse that copy, until buildPartial clears the bit.
     */
    private void ensureCustomVariablesIsMutable() {
      if (!((bitField0_ & 0x00004000) == 0x00004000)) {
        customVariables_ = new java.util.ArrayList<StringVariable>(customVariables_);
        bitField0_ |= 0x00004000;
      }
    }
    /**
     * Builds the element through builderForValue.build() before appending, so if that build
     * throws, the list's contents are left as they were.
     */
    public OrderInfoBuilder addCustomVariables(
        StringVariable.StringVariableBuilder builderForValue) {
      ensureCustomVariablesIsMutable();
      customVariables_.add(builderForValue.build());
      onChanged();
      return this;
    }

    private java.util.List<StringVariable> systemVariables_ =
      java.util.Collections.emptyList();
    private void ensureSystemVariablesIsMutable() {
      if (!((bitField0_ & 0x00008000) == 0x00008000)) {
        systemVariables_ = new java.util.ArrayList<StringVariable>(systemVariables_);
        bitField0_ |= 0x00008000;
      }
    }
    /**
     * Works like addCustomVariables, but for tag 16, with bit 0x8000 guarding the copy.
     */
    public OrderInfoBuilder addSystemVariables(
        StringVariable.StringVariableBuilder builderForValue) {
      ensureSystemVariablesIsMutable();
      systemVariables_.add(builderForValue.build());
      onChanged();
      return this;
    }

    private java.util.List<NumericVariable> numericSystemVariables_ =
      java.util.Collections.emptyList();
    private void ensureNumericSystemVariablesIsMutable() {
      if (!((bitField0_ & 0x00010000) == 0x00010000)) {
        numericSystemVariables_ = new java.util.ArrayList<NumericVariable>(numericSystemVariables_);
        bitField0_ |= 0x00010000;
      }
    }
    /**
     * Takes NumericVariable elements for tag 17, with bit 0x10000 guarding the copy.
     */
    public OrderInfoBuilder addNumericSystemVariables(
        NumericVariable.NumericVariableBuilder builderForValue) {
      ensureNumericSystemVariablesIsMutable();
      numericSystemVariables_.add(builderForValue.build());
      onChanged();
      return this;
    }

    private int basketSize_ = 0;
    /**
     * Sets builder bit 0x20000 rather than 0x4000, because 0x4000 here marks the customVariables
     * copy; buildPartial maps it to message bit 0x4000.
     */
    public OrderInfoBuilder setBasketSize(int value) {
      bitField0_ |= 0x00020000;
      basketSize_ = value;
      onChanged();
      return this;
    }
  }

}
