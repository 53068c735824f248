/*
 * Concrete node class for the log object type; it only supplies the fallback GetRecords handler
 * used when no static callback is registered in LogObjectTypeNodeBase.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.LogRecordMask;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.types.opcua.LogObjectType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19352")
public class LogObjectTypeNode extends LogObjectTypeNodeBase {
  /**
   * @param parameters
   */
  protected LogObjectTypeNode(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    // Runs the base afterCreate, which applies the static initializer if one is set; keep this
    // call when adding setup here.
    super.afterCreate();
  }

  /**
   * Default implementation of Method GetRecords.
   *
   * @param _context
   *          the ServiceContext
   * @throws StatusException
   *           Bad_NotImplemented if the method callback for GetRecords is not
   *           implemented in the user code.
   */
  @Override
  protected LogObjectType.GetRecordsMethodOutputs onGetRecords(
      final ServiceContext _context,
      final DateTime startTime, final DateTime endTime,
      final UnsignedInteger maxRecords,
      final UnsignedShort minimumSeverity,
      LogRecordMask recordMask,
      final ByteString continuationPoint) throws StatusException {
    // invokeGetRecords reaches this only when getGetRecordsMethodImplementation returns null, so
    // without a registered callback or an override, every GetRecords call fails with
    // Bad_NotImplemented.
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }
}
