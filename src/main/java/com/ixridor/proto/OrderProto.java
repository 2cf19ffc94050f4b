package com.ixridor.proto;

import com.google.b.de;
import com.google.b.dp;
import com.google.b.ep;

public final class OrderProto {
  static final de
    orderDescriptor;
  static
    ep orderAccessorTable;
  static final de
    customVariableDescriptor;
  static
    ep customVariableAccessorTable;
  static final de
    systemVariableDescriptor;
  static
    ep systemVariableAccessorTable;

  public static dp
      getDescriptor() {
    return descriptor;
  }
  // Set by DescriptorAssigner once the file descriptor has been built.
  static dp
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "",
      ""
    };
    DescriptorAssigner assigner =
      new DescriptorAssigner();
    dp
      .a(descriptorData,
        new dp[] {
        }, assigner);
      orderDescriptor = getDescriptor().g().get(0);
      orderAccessorTable = new
        ep(orderDescriptor,
          new java.lang.String[] { "OrderId", "Sale", "Currency", "OrderStatus", "Email", "FirstName", "LastName", "Address1", "Address2", "Phone", "Zip", "Country", "AgeGroup", "Gender", "CustomVariables", "SystemVariables", "NumericSystemVariables", "BasketSize", });
      customVariableDescriptor = getDescriptor().g().get(1);
      customVariableAccessorTable = new
        ep(customVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
      systemVariableDescriptor = getDescriptor().g().get(2);
      systemVariableAccessorTable = new
        ep(systemVariableDescriptor,
          new java.lang.String[] { "Key", "Value", });
  }
}
