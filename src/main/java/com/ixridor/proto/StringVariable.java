package com.ixridor.proto;

import com.google.b.eb;
import com.google.b.ef;
import com.google.b.ej;
import com.google.b.ep;
import com.google.b.fb;
import com.google.b.fm;
import com.google.b.fn;
import com.google.b.fp;
import com.google.b.fy;
import com.google.b.hf;
import com.google.b.hh;

public final
    class StringVariable extends
    ef implements
     StringVariableOrBuilder {

  // Library-facing entry points delegating to the typed methods below.
  @java.lang.Override
  protected fn b(ej parent) {
    return newBuilderForParent(parent);
  }

  @java.lang.Override
  public fn w() {
    return newBuilderForType();
  }

  @java.lang.Override
  public fp x() {
    return toBuilder();
  }

  @java.lang.Override
  public fm y() {
    return getDefaultInstanceForType();
  }

  private StringVariable(com.google.b.eh<?> builder) {
    super(builder);
    this.unknownFields = builder.c();
  }
  private StringVariable(boolean noInit) { this.unknownFields = hf.b();}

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

  private final hf unknownFields;
  @java.lang.Override
  public final hf
      c() {
    return this.unknownFields;
  }
  // Reads fields from the wire; unrecognised ones are kept in unknownFields.
  private StringVariable(
      com.google.b.m input,
      eb extensionRegistry)
      throws fb {
    initFields();
    hh unknownFields =hf.a();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            count_ = input.g();
            break;
          }
          case 18: {
            com.google.b.i bs = input.m();
            bitField0_ |= 0x00000002;
            text_ = bs;
            break;
          }
        }
      }
    } catch (com.google.b.fb e) {
      throw e.a(this);
    } catch (java.io.IOException e) {
      throw new com.google.b.fb(
          e.getMessage()).a(this);
    } finally {
      this.unknownFields = unknownFields.a();
      ab();
    }
  }

  @java.lang.Override
  protected ep
      b_() {
    return OrderProto.customVariableAccessorTable
        .a(StringVariable.class, StringVariableBuilder.class);
  }

  public static fy<StringVariable> PARSER =
      new StringVariableParser();


  @java.lang.Override
  public fy<StringVariable> e() {
    return PARSER;
  }

  private int bitField0_;
  private int count_;

  public boolean hasCount() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public int getCount() {
    return count_;
  }

  // Holds either a String or its encoded byte form; converted lazily.
  private Object text_;

  public boolean hasText() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public com.google.b.i getText() {
    java.lang.Object ref = text_;
    if (ref instanceof java.lang.String) {
      com.google.b.i b = 
          com.google.b.i.a((java.lang.String) ref);
      text_ = b;
      return b;
    } else {
      return (com.google.b.i) ref;
    }
  }

  private void initFields() {
    count_ = 0;
    text_ = "";
  }
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean r() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    if (!hasCount()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasText()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void a(
      com.google.b.o output)
                        throws java.io.IOException {
    s();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, count_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getText());
    }
    c().a(output);
  }

  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int s() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.b.o
        .e(1, count_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.b.o
        .c(2, getText());
    }
    size += c().s();
    memoizedSerializedSize = size;
    return size;
  }

  public static StringVariableBuilder
      newBuilder() { return StringVariableBuilder.create(); }
  public StringVariableBuilder newBuilderForType() { return newBuilder(); }
  public static StringVariableBuilder newBuilder(StringVariable prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public StringVariableBuilder toBuilder() { return newBuilder(this); }

  protected StringVariableBuilder newBuilderForParent(
      ej parent) {
    StringVariableBuilder builder = new StringVariableBuilder(parent);
    return builder;
  }

}
