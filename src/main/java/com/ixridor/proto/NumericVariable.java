/*
 * A message carrying an int key and a double value, and isInitialized succeeds only when both are
 * present. Instances come either from NumericVariableBuilder, where setters or mergeFrom fill
 * fields and build or buildPartial copy them out, or from PARSER, which feeds the stream-reading
 * constructor. A bit mask records which fields were actually set, and writeTo and
 * getSerializedSize handle only those fields. Reflection metadata is taken from OrderProto's
 * accessor table, so reflective use here triggers OrderProto's static initialiser.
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
    class NumericVariable extends
    GeneratedMessage implements
     NumericVariableOrBuilder {

  // Library-facing entry points delegating to the typed methods below.
  @java.lang.Override
  protected Message.Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    return newBuilderForParent(parent);
  }

  /**
   * Used by buildPartial. Only the unknown fields are taken from the builder here; field values
   * and presence bits are copied in afterwards.
   */
  private NumericVariable(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The flag is ignored, and unknown fields start empty.
   */
  private NumericVariable(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

  /**
   * No presence bits are set on the default instance, so hasKey and hasValue are false and
   * isInitialized returns false. mergeFrom recognises it by identity.
   */
  private static final NumericVariable defaultInstance = new NumericVariable(true);
  static {
    defaultInstance.initFields();
  }

  public static NumericVariable getDefaultInstance() {
    return defaultInstance;
  }

  public NumericVariable getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  // Reads fields from the wire; unrecognised ones are kept in unknownFields.
  private NumericVariable(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Resets to defaults first, so a field absent from the input reads back as 0 with its presence
    // bit clear.
    initFields();
    UnknownFieldSet.Builder unknownFields =UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // A tag is the field number shifted left three bits plus the wire type. Tag 8 is field 1
        // as a varint, 17 is field 2 as a fixed 64-bit value, and 0 marks the end of input. A
        // field that arrives with another wire type, such as tag 9, falls to default and is kept
        // as unknown. A repeated occurrence overwrites the earlier value.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message.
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
          case 17: {
            bitField0_ |= 0x00000002;
            value_ = input.readDouble();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly read message is attached, so callers can inspect what was decoded before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unknown fields gathered so far are recorded
      // before any exception leaves.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Field accessors are bound lazily on the first call. The table itself is created in
    // OrderProto's static initialiser.
    return OrderProto.numericVariableAccessorTable
        .ensureFieldAccessorsInitialized(NumericVariable.class, NumericVariableBuilder.class);
  }

  public static Parser<NumericVariable> PARSER =
      new NumericVariableParser();


  @java.lang.Override
  public Parser<NumericVariable> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 means the key was set, and 0x2 means the value was set.
   */
  private int bitField0_;
  private int key_;

  public boolean hasKey() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  /**
   * Returns 0 when the key was never set. Check hasKey to tell that apart from an explicit 0.
   */
  public int getKey() {
    return key_;
  }

  private double value_;

  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public double getValue() {
    return value_;
  }

  private void initFields() {
    key_ = 0;
    value_ = 0D;
  }
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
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
    // Fills the size cache before writing. Fields are then written in field-number order, with
    // unknown fields last.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeDouble(2, value_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not computed. Example: key 1 and value 2.0 give 2 bytes for the key (tag plus a
    // one-byte varint) and 9 for the value (tag plus eight bytes), 11 in total. A negative key
    // takes a ten-byte varint, so key -1 alone costs 11 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, key_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeDoubleSize(2, value_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  public static NumericVariableBuilder
      newBuilder() { return NumericVariableBuilder.create(); }
  public NumericVariableBuilder newBuilderForType() { return newBuilder(); }
  public static NumericVariableBuilder newBuilder(NumericVariable prototype) {
    // Copies only the fields the prototype has set, plus its unknown fields.
    return newBuilder().mergeFrom(prototype);
  }
  public NumericVariableBuilder toBuilder() { return newBuilder(this); }

  /**
   * Creates a builder attached to an enclosing builder, so edits are reported to it. It is reached
   * through newBuilderForType(BuilderParent).
   */
  protected NumericVariableBuilder newBuilderForParent(
      com.google.protobuf.GeneratedMessage.BuilderParent parent) {
    NumericVariableBuilder builder = new NumericVariableBuilder(parent);
    return builder;
  }

  static final class NumericVariableParser extends com.google.protobuf.AbstractParser<NumericVariable> {
    public NumericVariable parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Required fields are not checked here. AbstractParser's non-partial parse methods check
      // isInitialized on the result afterwards.
      return new NumericVariable(input, extensionRegistry);
    }
  }

  public static final class NumericVariableBuilder extends
      com.google.protobuf.GeneratedMessage.Builder<NumericVariableBuilder> {
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OrderProto.numericVariableAccessorTable
          .ensureFieldAccessorsInitialized(NumericVariable.class, NumericVariableBuilder.class);
    }

    private NumericVariableBuilder() {
    }

    private NumericVariableBuilder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
    }
    private static NumericVariableBuilder create() {
      return new NumericVariableBuilder();
    }

    public NumericVariable getDefaultInstanceForType() {
      return NumericVariable.getDefaultInstance();
    }

    /**
     * Throws when key or value is unset. Use buildPartial to get an incomplete message.
     */
    public NumericVariable build() {
      NumericVariable result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public NumericVariable buildPartial() {
      // The constructor takes the unknown fields, and values and presence bits are copied next.
      // onBuilt tells the library that the builder produced a message.
      NumericVariable result = new NumericVariable(this);
      result.key_ = key_;
      result.value_ = value_;
      result.bitField0_ = bitField0_;
      onBuilt();
      return result;
    }

    @java.lang.Override
    public NumericVariableBuilder mergeFrom(com.google.protobuf.Message other) {
      // Message types other than NumericVariable go through the library's reflective merge.
      if (other instanceof NumericVariable) {
        return mergeFrom((NumericVariable)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public NumericVariableBuilder mergeFrom(NumericVariable other) {
      // Merging the default instance would change nothing, so it is skipped by identity.
      if (other == NumericVariable.getDefaultInstance()) return this;
      // Only fields set on other overwrite this builder. With key 5 and value 1.0 here and only
      // value 3.5 on other, the result is key 5, value 3.5.
      if (other.hasKey()) {
        setKey(other.getKey());
      }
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
      // Unlike the message's version, this is recomputed on every call, because the builder can
      // still change.
      return hasKey() && hasValue();
    }

    private int bitField0_;

    private int key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Each setter marks its presence bit and calls onChanged, so a parent builder sees the edit.
     */
    public NumericVariableBuilder setKey(int value) {
      bitField0_ |= 0x00000001;
      key_ = value;
      onChanged();
      return this;
    }

    private double value_ = 0D;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public NumericVariableBuilder setValue(double value) {
      bitField0_ |= 0x00000002;
      value_ = value;
      onChanged();
      return this;
    }
  }
}
