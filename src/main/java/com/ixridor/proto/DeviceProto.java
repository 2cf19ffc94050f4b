package com.ixridor.proto;

import com.google.b.de;
import com.google.b.dp;
import com.google.b.ep;

public final class DeviceProto {
  static final de
    deviceDescriptor;
  static
    ep deviceAccessorTable;

  public static dp
      getDescriptor() {
    return descriptor;
  }
  // Set by the assigner once the file descriptor has been built.
  static dp
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    DeviceDescriptorAssigner assigner =
      new DeviceDescriptorAssigner();
    dp
      .a(descriptorData,
        new dp[] {
        }, assigner);
      deviceDescriptor = getDescriptor().g().get(0);
      deviceAccessorTable = new
        ep(deviceDescriptor,
          new java.lang.String[] { "OsVersion", "Language", "Model", "DeviceType", "UserAgent", "Make", });
  }
}
