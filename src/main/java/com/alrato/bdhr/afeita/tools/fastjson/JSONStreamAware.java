/*
 * Lets an object write its own JSON text directly to any Appendable.
 */
package com.alrato.bdhr.afeita.tools.fastjson;

import java.io.IOException;

public interface JSONStreamAware {
    void writeJSONString(Appendable out) throws IOException;
}
