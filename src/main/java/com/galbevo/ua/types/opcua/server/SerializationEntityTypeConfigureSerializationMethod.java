/*
 * Callback for ConfigureSerialization. It receives the call context, the serialization entity node
 * and the instructed key-value options, and returns an Integer array or throws StatusException.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.KeyValuePair;

public interface SerializationEntityTypeConfigureSerializationMethod {
  Integer[] configureSerialization(ServiceContext context, SerializationEntityTypeNode serializationEntityTypeNode,
      KeyValuePair[] instructedOptions) throws StatusException;
}
