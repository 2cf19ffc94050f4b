package com.ixridor.proto;

import com.google.b.fr;

public interface StringVariableOrBuilder
    extends fr {
}
