/*
 * Holds one product entry as an immutable protobuf message with eight optional fields: four
 * strings, three int32 values and one double. ProductBuilder gathers values through chained
 * setters, and each setter also sets a presence bit. buildPartial copies the values and bits into
 * a new Product. writeTo then serializes the fields in field-number order and skips any field
 * whose bit is clear. The serialized size and the initialization check are each computed once and
 * cached on the message. Reflective access and merging from other Message types go through
 * RequestProto.productAccessorTable.
 */
package com.ixridor.proto;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

// Product of src/main/proto/request.proto, in the shape of protoc 2.6 output; its builder has
// only the setters that TrackRequestBuilder calls.
public final
    class Product extends
    GeneratedMessage {

  /**
   * Hands the library a builder bound to a parent builder. Through this binding, edits to a nested
   * ProductBuilder are reported upward by onChanged.
   */
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Only the unknown fields come from the builder here; buildPartial assigns every declared field
   * on the new object right after construction.
   */
  private Product(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. Its fields stay null until the static block below runs
   * initFields.
   */
  private Product(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  /**
   * The instance is created before the static block runs, so initFields must follow this line for
   * the default to hold "" and 0 instead of nulls.
   */
  private static final Product defaultInstance = new Product(true);
  static {
    defaultInstance.initFields();
  }

  public static Product getDefaultInstance() {
    return defaultInstance;
  }

  public Product getDefaultInstanceForType() {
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
    // ensureFieldAccessorsInitialized binds the reflective accessors to these two classes on first
    // use; later calls return the same table.
    return RequestProto.productAccessorTable
        .ensureFieldAccessorsInitialized(Product.class, ProductBuilder.class);
  }

  /**
   * Presence bits, one per field in declaration order: 0x01 productId through 0x80 productCount.
   * For example, a product with only productId and weight set holds 0x11.
   */
  private int bitField0_;
  private java.lang.String productId_;
  private java.lang.String categoryId_;
  private java.lang.String categoryName_;
  private java.lang.String productName_;
  private int weight_;
  private int step_;
  private double productSales_;
  private int productCount_;

  /**
   * Runs only for defaultInstance; built messages get their values from the builder instead.
   */
  private void initFields() {
    productId_ = "";
    categoryId_ = "";
    categoryName_ = "";
    productName_ = "";
    weight_ = 0;
    step_ = 0;
    productSales_ = 0D;
    productCount_ = 0;
  }
  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true. Product has no required fields, so the
   * first call always stores 1.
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
    // Fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // The test is the presence bit, not the value, so a field explicitly set to "" or 0 is still
    // written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeString(1, productId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeString(2, categoryId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeString(3, categoryName_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeString(4, productName_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, weight_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, step_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeDouble(7, productSales_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, productCount_);
    }
    // Unknown fields carried over from the builder always come after the known fields.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The cache stays correct because buildPartial finishes assigning
   * fields before the message is returned, and nothing changes them afterwards.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Worked size: with only productId "ab" set, computeStringSize gives one tag byte, one length
    // byte and two data bytes, so 4 in total.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, productId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, categoryId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, categoryName_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, productName_);
    }
    // A weight of 5 costs 2 bytes (tag plus one varint byte); a negative int32 is sign-extended to
    // a 10-byte varint, so it costs 11.
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(5, weight_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, step_);
    }
    // A double is always 8 bytes plus a one-byte tag, whatever its value.
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(7, productSales_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, productCount_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static ProductBuilder
      newBuilder() { return ProductBuilder.create(); }
  public ProductBuilder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the fields set in prototype, along with its unknown fields, into a fresh
   * unparented builder.
   */
  public static ProductBuilder newBuilder(Product prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ProductBuilder toBuilder() { return newBuilder(this); }

  protected ProductBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    ProductBuilder builder = new ProductBuilder(parent);
    return builder;
  }

  /**
   * Mutable counterpart of Product. Its own bitField0_ uses the same bit layout as the message,
   * and the builder can keep being edited after a build.
   */
  public static final class ProductBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<ProductBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RequestProto.productAccessorTable
          .ensureFieldAccessorsInitialized(Product.class, ProductBuilder.class);
    }

    private ProductBuilder() {
    }

    private ProductBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static ProductBuilder create() {
      return new ProductBuilder();
    }

    public Product getDefaultInstanceForType() {
      return Product.getDefaultInstance();
    }

    /**
     * Product's isInitialized always returns true, so this never throws for this type.
     */
    public Product build() {
      Product result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies all eight values whether or not their bits are set; unset fields keep the builder
     * defaults "" and 0. Because strings are immutable and primitives are copied, later setter
     * calls on this builder do not affect the returned message.
     */
    public Product buildPartial() {
      Product result = new Product(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.productId_ = productId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.categoryId_ = categoryId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.categoryName_ = categoryName_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.productName_ = productName_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.weight_ = weight_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.step_ = step_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.productSales_ = productSales_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.productCount_ = productCount_;
      // Only bits that were set on the builder reach the message, so writeTo and getSerializedSize
      // skip fields that were never set.
      result.bitField0_ = to_bitField0_;
      // Marks the builder clean, so the next onChanged tells a parent builder again.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public ProductBuilder mergeFrom(com.google.protobuf.Message other) {
      // A Product takes the typed path below; any other Message goes through the library's
      // descriptor-based merge.
      if (other instanceof Product) {
        return mergeFrom((Product)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public ProductBuilder mergeFrom(Product other) {
      // This is an identity test against the shared default. Any other empty Product still walks
      // the bits, finds none set, and merges only its unknown fields.
      if (other == Product.getDefaultInstance()) return this;
      // Only fields set in other overwrite this builder. Example: a builder holding productId "a"
      // merged with a Product that has only weight 3 ends with productId "a", weight 3 and bits
      // 0x11.
      if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
        bitField0_ |= 0x00000001;
        productId_ = other.productId_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
        bitField0_ |= 0x00000002;
        categoryId_ = other.categoryId_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
        bitField0_ |= 0x00000004;
        categoryName_ = other.categoryName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
        bitField0_ |= 0x00000008;
        productName_ = other.productName_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
        bitField0_ |= 0x00000010;
        weight_ = other.weight_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
        bitField0_ |= 0x00000020;
        step_ = other.step_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000040) == 0x00000040)) {
        bitField0_ |= 0x00000040;
        productSales_ = other.productSales_;
        onChanged();
      }
      if (((other.bitField0_ & 0x00000080) == 0x00000080)) {
        bitField0_ |= 0x00000080;
        productCount_ = other.productCount_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * Product declares no required fields, so any builder state can be built.
     */
    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    private int bitField0_;

    private java.lang.String productId_ = "";
    /**
     * Null strings are rejected here. An empty string is accepted and still sets the bit, so
     * setProductId("") serializes as a 2-byte field: the tag and a zero length.
     */
    public ProductBuilder setProductId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      productId_ = value;
      onChanged();
      return this;
    }

    private java.lang.String categoryId_ = "";
    public ProductBuilder setCategoryId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      categoryId_ = value;
      onChanged();
      return this;
    }

    private java.lang.String categoryName_ = "";
    public ProductBuilder setCategoryName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      categoryName_ = value;
      onChanged();
      return this;
    }

    private java.lang.String productName_ = "";
    public ProductBuilder setProductName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      productName_ = value;
      onChanged();
      return this;
    }

    private int weight_ = 0;
    /**
     * The int setters accept any value, negatives included, and there is no check that a value
     * differs from the default.
     */
    public ProductBuilder setWeight(int value) {
      bitField0_ |= 0x00000010;
      weight_ = value;
      onChanged();
      return this;
    }

    private int step_ = 0;
    public ProductBuilder setStep(int value) {
      bitField0_ |= 0x00000020;
      step_ = value;
      onChanged();
      return this;
    }

    private double productSales_ = 0D;
    public ProductBuilder setProductSales(double value) {
      bitField0_ |= 0x00000040;
      productSales_ = value;
      onChanged();
      return this;
    }

    private int productCount_ = 0;
    public ProductBuilder setProductCount(int value) {
      bitField0_ |= 0x00000080;
      productCount_ = value;
      onChanged();
      return this;
    }
  }

}
