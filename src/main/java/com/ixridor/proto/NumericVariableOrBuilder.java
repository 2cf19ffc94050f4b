package com.ixridor.proto;

import com.google.b.fr;

public interface NumericVariableOrBuilder
    extends fr {
}
