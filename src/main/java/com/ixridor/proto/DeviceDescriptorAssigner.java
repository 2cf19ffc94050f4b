/*
 * Stores the file descriptor handed over by the protobuf library in DeviceProto.descriptor, and
 * returns null, so no extension registry is supplied.
 */
package com.ixridor.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class DeviceDescriptorAssigner implements InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(
        FileDescriptor root) {
    DeviceProto.descriptor = root;
    return null;
  }
}
