/*
 * Implemented by NumericVariable; adds no methods to MessageOrBuilder.
 */
package com.ixridor.proto;

import com.google.protobuf.MessageOrBuilder;

public interface NumericVariableOrBuilder
    extends MessageOrBuilder {
}
