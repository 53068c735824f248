/*
 * Concrete serialization entity node whose ConfigureSerialization handler rejects every call with
 * the Bad_NotImplemented status, so the method can be reached but does no work here.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.core.KeyValuePair;
import com.galbevo.ua.stack.core.StatusCodes;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19824")
public class SerializationEntityTypeNode extends SerializationEntityTypeNodeBase {
  protected SerializationEntityTypeNode(final UaNode.Parameters params) {
    super(params);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
  }

  @Override
  protected Integer[] onConfigureSerialization(ServiceContext context, KeyValuePair[] instructedOptions)
                                               throws StatusException {
    // Neither context nor instructedOptions is read; this exception is the only outcome.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
