/*
 * Builds one file descriptor holding three message types from embedded descriptor data. It keeps
 * each type's descriptor and reflection accessor table in static fields that the message classes
 * read. The static initialiser does the work: the build hands its result to DescriptorAssigner,
 * which stores it in descriptor, and only after that can getDescriptor supply the message types.
 * The message classes reach their accessor tables through these fields, which triggers this
 * initialiser on first use.
 */
package com.ixridor.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class OrderProto {
  static final Descriptor
    orderDescriptor;
  static
    FieldAccessorTable orderAccessorTable;
  static final Descriptor
    stringVariableDescriptor;
  static
    FieldAccessorTable stringVariableAccessorTable;
  static final Descriptor
    numericVariableDescriptor;
  static
    FieldAccessorTable numericVariableAccessorTable;

  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  // Set by DescriptorAssigner once the file descriptor has been built.
  static FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      // protoc's descriptor of src/main/proto/order.proto
      "\012\013order.proto\022\021com.ixridor.proto\"\322\003\012\011" +
      "OrderInfo\022\020\012\010order_id\030\001 \001(\011\022\014\012" +
      "\004sale\030\002 \001(\001\022\020\012\010currency\030\003 \001" +
      "(\011\022\024\012\014order_status\030\004 \001(\011\022\015\012" +
      "\005email\030\005 \001(\011\022\022\012\012first_name\030\006" +
      " \001(\011\022\021\012\011last_name\030\007 \001(\011\022\020" +
      "\012\010address1\030\010 \001(\011\022\020\012\010address2\030" +
      "\011 \001(\011\022\015\012\005phone\030\012 \001(\011\022\013" +
      "\012\003zip\030\013 \001(\011\022\017\012\007country\030\014 " +
      "\001(\011\022\021\012\011age_group\030\015 \001(\011\022\016\012" +
      "\006gender\030\016 \001(\011\022;\012\020custom_variables\030" +
      "\017 \003(\0132!.com.ixridor.proto.StringVariable\022;\012\020" +
      "system_variables\030\020 \003(\0132!.com.ixridor.proto.String" +
      "Variable\022D\012\030numeric_system_variables\030\021 \003(\013" +
      "2\".com.ixridor.proto.NumericVariable\022\023\012\013basket_s" +
      "ize\030\022 \001(\005\",\012\016StringVariable\022\013\012\003" +
      "key\030\001 \002(\005\022\015\012\005value\030\002 \002(\011\"" +
      "-\012\017NumericVariable\022\013\012\003key\030\001 \002(\005" +
      "\022\015\012\005value\030\002 \002(\001B\016B\012OrderProtoP\001" +
      "",
      "",
      ""
    };
    DescriptorAssigner assigner =
      new DescriptorAssigner();
    // The empty dependency array means the data refers to no other files. The assigner must run
    // before the lines below, because they read descriptor through getDescriptor.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
      // Indexes follow the order in which the message types appear in the descriptor data. Index 0
      // is the order message, index 1 backs StringVariable, and index 2 backs NumericVariable.
      orderDescriptor = getDescriptor().getMessageTypes().get(0);
      // Names are matched to the type's fields in declaration order, so any field change in the
      // data needs the same change here.
      orderAccessorTable = new
        FieldAccessorTable(orderDescriptor,
          new java.lang.String[] { "OrderId", "Sale", "Currency", "OrderStatus", "Email", "FirstName", "LastName", "Address1", "Address2", "Phone", "Zip", "Country", "AgeGroup", "Gender", "CustomVariables", "SystemVariables", "NumericSystemVariables", "BasketSize", });
      stringVariableDescriptor = getDescriptor().getMessageTypes().get(1);
      stringVariableAccessorTable = new
        FieldAccessorTable(stringVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
      numericVariableDescriptor = getDescriptor().getMessageTypes().get(2);
      numericVariableAccessorTable = new
        FieldAccessorTable(numericVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
  }
}
