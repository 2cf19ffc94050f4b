/*
 * Builds a file descriptor with a single message type from embedded descriptor data in its static
 * initialiser. It keeps that type's descriptor and its reflection accessor table in static fields.
 */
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
      // protoc's descriptor of src/main/proto/device.proto
      "\012\014device.proto\022\021com.ixridor.proto\"t\012\006Devic" +
      "e\022\022\012\012os_version\030\001 \001(\011\022\020\012\010" +
      "language\030\002 \001(\011\022\015\012\005model\030\003 \001(" +
      "\011\022\023\012\013device_type\030\004 \001(\005\022\022\012" +
      "\012user_agent\030\005 \001(\011\022\014\012\004make\030\006 " +
      "\001(\011B\017B\013DeviceProtoP\001",
      ""
    };
    DeviceDescriptorAssigner assigner =
      new DeviceDescriptorAssigner();
    // No dependency files are passed, so the descriptor data can refer to no types outside itself.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
        }, assigner);
      // The assigner must already have stored the built descriptor by this point; otherwise
      // getDescriptor still returns null here.
      deviceDescriptor = getDescriptor().getMessageTypes().get(0);
      // The names are matched to the message's fields in declaration order, so a field change in
      // the data needs the same change here.
      deviceAccessorTable = new
        FieldAccessorTable(deviceDescriptor,
          new java.lang.String[] { "OsVersion", "Language", "Model", "DeviceType", "UserAgent", "Make", });
  }
}
