package com.ixridor.proto;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class DeviceProto {
  static final Descriptor
    deviceDescriptor;
  static
    FieldAccessorTable deviceAccessorTable;

  public static FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  // Set by the assigner once the file descriptor has been built.
  static FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    DeviceDescriptorAssigner assigner =
      new DeviceDescriptorAssigner();
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
      deviceDescriptor = getDescriptor().getMessageTypes().get(0);
      deviceAccessorTable = new
        FieldAccessorTable(deviceDescriptor,
          new java.lang.String[] { "OsVersion", "Language", "Model", "DeviceType", "UserAgent", "Make", });
  }
}
