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
    customVariableDescriptor;
  static
    FieldAccessorTable customVariableAccessorTable;
  static final Descriptor
    systemVariableDescriptor;
  static
    FieldAccessorTable systemVariableAccessorTable;

  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  // Set by DescriptorAssigner once the file descriptor has been built.
  static FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
      ""
    };
    DescriptorAssigner assigner =
      new DescriptorAssigner();
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
      orderDescriptor = getDescriptor().getMessageTypes().get(0);
      orderAccessorTable = new
        FieldAccessorTable(orderDescriptor,
          new java.lang.String[] { "OrderId", "Sale", "Currency", "OrderStatus", "Email", "FirstName", "LastName", "Address1", "Address2", "Phone", "Zip", "Country", "AgeGroup", "Gender", "CustomVariables", "SystemVariables", "NumericSystemVariables", "BasketSize", });
      customVariableDescriptor = getDescriptor().getMessageTypes().get(1);
      customVariableAccessorTable = new
        FieldAccessorTable(customVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
      systemVariableDescriptor = getDescriptor().getMessageTypes().get(2);
      systemVariableAccessorTable = new
        FieldAccessorTable(systemVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
  }
}
