/*
 * A message pairing an int key with a string value, and isInitialized requires both. Its flow
 * mirrors NumericVariable: a builder fills and copies fields, PARSER drives the stream
 * constructor, and a presence bit mask limits what writeTo and getSerializedSize emit. The value
 * field holds either a String, as set through the builder, or the ByteString read from the wire.
 * getValueBytes turns a String into UTF-8 bytes and stores them back, so later serialisation
 * reuses them. Reflection metadata comes from OrderProto's string-variable accessor table.
 */
package com.ixridor.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final
    class StringVariable extends
    GeneratedMessage implements
     StringVariableOrBuilder {

  // Library-facing entry points delegating to the typed methods below.
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Called from buildPartial. It takes only the builder's unknown fields; field values are copied
   * in afterwards.
   */
  private StringVariable(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Constructs the default instance. The parameter is unused, and unknown fields begin empty.
   */
  private StringVariable(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  /**
   * No presence bits are set on the default instance, so it fails isInitialized. Its value starts
   * as the empty String from initFields.
   */
  private static final StringVariable defaultInstance = new StringVariable(true);
  static {
    defaultInstance.initFields();
  }

  public static StringVariable getDefaultInstance() {
    return defaultInstance;
  }

  public StringVariable getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  // Reads fields from the wire; unrecognised ones are kept in unknownFields.
  private StringVariable(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so a missing value stays as an empty String with its bit clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Tag 8 is field 1 as a varint, and tag 18 is field 2 length-delimited (2 shifted left
        // three bits, plus wire type 2); 0 ends the input. Any other tag, including field 2 with a
        // different wire type, is stored as an unknown field.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // A false result means an end-group tag, which stops reading this message.
            if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            key_ = input.readInt32();
            break;
          }
          case 18: {
            // The bytes are kept as a ByteString without UTF-8 checking. A later occurrence of the
            // field replaces them.
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            value_ = bs;
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaches the partially decoded message to the error for callers that want what was read.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Executes whether or not parsing failed, so unknown fields read before an error are kept on
      // the message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is created by OrderProto's static block. Binding it to these classes
    // happens on the first call.
    return OrderProto.stringVariableAccessorTable
        .ensureFieldAccessorsInitialized(StringVariable.class, StringVariableBuilder.class);
  }

  public static Parser<StringVariable> PARSER =
      new StringVariableParser();


  @java.lang.Override
  public Parser<StringVariable> getParserForType() {
    return PARSER;
  }

  /**
   * Bit 0x1 tracks key presence, and bit 0x2 tracks value presence.
   */
  private int bitField0_;
  private int key_;

  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  /**
   * Gives 0 for an unset key. hasKey distinguishes that from a key explicitly set to 0.
   */
  public int getKey() {
    return key_;
  }

  // Holds either a String or its encoded byte form; converted lazily.
  private Object value_;

  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  /**
   * A String is encoded once as UTF-8, and the ByteString replaces it in value_, so the next call
   * returns the cached bytes. A value read from the wire is already a ByteString. Example: the
   * one-character string "é" becomes two bytes.
   */
  public com.google.protobuf.ByteString getValueBytes() {
    java.lang.Object ref = value_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      value_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    key_ = 0;
    value_ = "";
  }
  /**
   * Caches the isInitialized result: -1 means unknown, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasKey()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasValue()) {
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
    // Ensures the size cache is filled before writing. The key precedes the value, and unknown
    // fields follow.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Goes through getValueBytes, so a String value is converted and cached here if it was not
      // already.
      output.writeBytes(2, getValueBytes());
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. Example: key 1 with value "abc" costs 2 bytes for the key and 5
    // for the value (tag, length byte, three data bytes), 7 in all.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getValueBytes());
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static StringVariableBuilder
      newBuilder() { return StringVariableBuilder.create(); }
  public StringVariableBuilder newBuilderForType() { return newBuilder(); }
  public static StringVariableBuilder newBuilder(StringVariable prototype) {
    // Only fields set on the prototype, plus its unknown fields, are copied into the fresh
    // builder.
    return newBuilder().mergeFrom(prototype);
  }
  public StringVariableBuilder toBuilder() { return newBuilder(this); }

  /**
   * Builder bound to a parent builder and reached through newBuilderForType(BuilderParent), so
   * changes propagate upward.
   */
  protected StringVariableBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    StringVariableBuilder builder = new StringVariableBuilder(parent);
    return builder;
  }

  static final class StringVariableParser extends com.google.protobuf.AbstractParser<StringVariable> {
    public StringVariable parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Required fields are not checked here. AbstractParser's non-partial parse methods verify
      // isInitialized after this returns.
      return new StringVariable(input, extensionRegistry);
    }
  }

  public static final class StringVariableBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<StringVariableBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderProto.stringVariableAccessorTable
          .ensureFieldAccessorsInitialized(StringVariable.class, StringVariableBuilder.class);
    }

    private StringVariableBuilder() {
    }

    private StringVariableBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static StringVariableBuilder create() {
      return new StringVariableBuilder();
    }

    public StringVariable getDefaultInstanceForType() {
      return StringVariable.getDefaultInstance();
    }

    /**
     * Fails with an uninitialized-message exception when key or value is missing. buildPartial
     * skips that check.
     */
    public StringVariable build() {
      StringVariable result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public StringVariable buildPartial() {
      // value_ is copied in whichever form the builder holds, String or ByteString. onBuilt
      // signals the library that a message was produced.
      StringVariable result = new StringVariable(this);
      result.key_ = key_;
      result.value_ = value_;
      result.bitField0_ = bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public StringVariableBuilder mergeFrom(com.google.protobuf.Message other) {
      // Messages that are not StringVariable fall back to the library's reflective merge.
      if (other instanceof StringVariable) {
        return mergeFrom((StringVariable)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public StringVariableBuilder mergeFrom(StringVariable other) {
      // The default instance sets nothing, so merging it is skipped by an identity check.
      if (other == StringVariable.getDefaultInstance()) return this;
      if (other.hasKey()) {
        setKey(other.getKey());
      }
      // Takes other's value in its stored form, which may be a ByteString read from the wire.
      // Fields unset on other leave this builder untouched.
      if (other.hasValue()) {
        bitField0_ |= 0x00000002;
        value_ = other.value_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // Evaluated afresh each time, since a builder stays mutable.
      return hasKey() && hasValue();
    }

    private int bitField0_;

    private int key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public StringVariableBuilder setKey(int value) {
      bitField0_ |= 0x00000001;
      key_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String. It holds a String after setValue, or whichever form mergeFrom
     * copied.
     */
    private java.lang.Object value_ = "";
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public StringVariableBuilder setValue(java.lang.String value) {
      // Null is rejected before any state changes, so the presence bit and the value stay as they
      // were.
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
