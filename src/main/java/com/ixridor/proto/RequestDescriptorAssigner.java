/*
 * Receives the file descriptor once the library has built it and stores it in
 * RequestProto.descriptor; returning null registers no extensions.
 */
package com.ixridor.proto;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;

final class RequestDescriptorAssigner implements InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(
        FileDescriptor root) {
    RequestProto.descriptor = root;
    return null;
  }
}
