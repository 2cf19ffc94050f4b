package com.ixridor.proto;

import com.google.b.dp;
import com.google.b.dq;
import com.google.b.dy;

final class DescriptorAssigner implements dq {
  @Override
  public dy a(
        dp root) {
    OrderProto.descriptor = root;
    return null;
  }
}
