/*
 * Callback contract for GetRecords. Once it is registered through
 * LogObjectTypeNodeBase.setGetRecordsMethodImplementation, invokeGetRecords calls it instead of
 * onGetRecords, both for client calls and for internal getRecords calls.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.LogRecordMask;
import com.galbevo.ua.types.opcua.LogObjectType;

public interface LogObjectTypeGetRecordsMethod {
  /**
   * _node is the instance being called; callMethod returns the result via asVariantArray, and a
   * thrown StatusException goes to the caller.
   */
  public LogObjectType.GetRecordsMethodOutputs getRecords(
      final ServiceContext _context, final LogObjectTypeNode _node,
      final DateTime startTime, final DateTime endTime,
      final UnsignedInteger maxRecords,
      final UnsignedShort minimumSeverity,
      LogRecordMask recordMask,
      final ByteString continuationPoint) throws StatusException;
}
