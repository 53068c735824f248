package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.OptionSetUtils;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.LogRecordMask;
import com.galbevo.ua.types.opcua.LogObjectType;

/**
 * The initializer and the GetRecords callback are held in static fields, so one registration
 * applies to every node of this type in the process.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19352")
public abstract class LogObjectTypeNodeBase extends BaseObjectTypeNode
    implements LogObjectType {
  /**
   * Shared by all instances. When it is null, afterCreate skips the extra initialization step.
   */
  private static GeneratedNodeInitializer<LogObjectTypeNode> logObjectTypeNodeInitializer;
  /**
   * Shared by all instances. When it is non-null, it takes precedence over onGetRecords on every
   * call.
   */
  private static LogObjectTypeGetRecordsMethod getRecordsMethod;

  /**
   * @param parameters
   */
  protected LogObjectTypeNodeBase(
      UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    super.afterCreate();
    // Runs after super.afterCreate, so the initializer sees a node whose inherited setup is
    // finished. The cast throws ClassCastException if this object is some other subclass of this
    // base.
    final GeneratedNodeInitializer<LogObjectTypeNode> i =
        getLogObjectTypeNodeInitializer();
    if (i != null) {
      i.init((LogObjectTypeNode) this);
    }
  }

  public static GeneratedNodeInitializer<LogObjectTypeNode> getLogObjectTypeNodeInitializer() {
    return logObjectTypeNodeInitializer;
  }

  public static void setLogObjectTypeNodeInitializer(
      GeneratedNodeInitializer<LogObjectTypeNode> logObjectTypeNodeInitializer) {
    LogObjectTypeNodeBase.logObjectTypeNodeInitializer =
        logObjectTypeNodeInitializer;
  }

  /**
   * Default implementation of Variable MaxStorageDuration.
   *
   * @return the UaProperty node, or null if the optional Variable does not exist
   */
  @Override
  @Optional
  public UaProperty getMaxStorageDurationNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "MaxStorageDuration"));
  }

  /**
   * Default getter for Variable MaxStorageDuration.
   *
   * @return the value, or null if the optional node does not exist
   */
  @Override
  @Optional
  public Double getMaxStorageDuration() {
    // The optional property is looked up by browse name on every call. A missing node yields null
    // rather than an exception.
    final UaVariable node = getMaxStorageDurationNode();
    if (node == null) {
      return null;
    }
    // Unwraps DataValue, then Variant, to the raw object. The cast throws ClassCastException if
    // the stored value is not a Double.
    return (Double) node.getValue().getValue().getValue();
  }

  /**
   * Default setter for Variable MaxStorageDuration.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  @Override
  @Optional
  public void setMaxStorageDuration(final Double value) {
    final UaVariable node = getMaxStorageDurationNode();
    // Unlike the getter, the setter treats a missing optional node as an error. The node has to be
    // created when the instance is built.
    if (node == null) {
      // Could not find the optional Node
      throw new RuntimeException(
          "Setting MaxStorageDuration failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        node.setValue(value);
      } catch (final StatusException e) {
        // The checked StatusException is wrapped so that the interface setter declares no checked
        // exception.
        throw new RuntimeException(
            "Setting MaxStorageDuration failed unexpectedly", e);
      }
    }
  }

  /**
   * Default implementation of Variable MaxRecords.
   *
   * @return the UaProperty node, or null if the optional Variable does not exist
   */
  @Override
  @Optional
  public UaProperty getMaxRecordsNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "MaxRecords"));
  }

  /**
   * Default getter for Variable MaxRecords.
   *
   * @return the value, or null if the optional node does not exist
   */
  @Override
  @Optional
  public UnsignedInteger getMaxRecords() {
    final UaVariable node = getMaxRecordsNode();
    if (node == null) {
      return null;
    }
    // The cast throws ClassCastException if the stored value is not an UnsignedInteger.
    return (UnsignedInteger) node.getValue().getValue().getValue();
  }

  /**
   * Default setter for Variable MaxRecords.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  @Override
  @Optional
  public void setMaxRecords(final UnsignedInteger value) {
    final UaVariable node = getMaxRecordsNode();
    if (node == null) {
      // Could not find the optional Node
      throw new RuntimeException(
          "Setting MaxRecords failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        node.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException("Setting MaxRecords failed unexpectedly", e);
      }
    }
  }

  /**
   * Setter for Variable MaxRecords.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  public void setMaxRecords(long value) {
    // The value must lie in the UInt32 range, 0 to 4294967295.
    setMaxRecords(UnsignedInteger.valueOf(value));
  }

  /**
   * Default implementation of Variable MinimumSeverity.
   *
   * @return the UaProperty node, or null if the optional Variable does not exist
   */
  @Override
  @Optional
  public UaProperty getMinimumSeverityNode() {
    return getProperty(
        getQualifiedName("http://seltevex.org/UA/", "MinimumSeverity"));
  }

  /**
   * Default getter for Variable MinimumSeverity.
   *
   * @return the value, or null if the optional node does not exist
   */
  @Override
  @Optional
  public UnsignedShort getMinimumSeverity() {
    final UaVariable node = getMinimumSeverityNode();
    if (node == null) {
      return null;
    }
    // The cast throws ClassCastException if the stored value is not an UnsignedShort.
    return (UnsignedShort) node.getValue().getValue().getValue();
  }

  /**
   * Default setter for Variable MinimumSeverity.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  @Override
  @Optional
  public void setMinimumSeverity(final UnsignedShort value) {
    final UaVariable node = getMinimumSeverityNode();
    if (node == null) {
      // Could not find the optional Node
      throw new RuntimeException(
          "Setting MinimumSeverity failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    } else {
      try {
        node.setValue(value);
      } catch (final StatusException e) {
        throw new RuntimeException(
            "Setting MinimumSeverity failed unexpectedly", e);
      }
    }
  }

  /**
   * Setter for Variable MinimumSeverity.
   *
   * @param value
   *          the new value
   * @throws RuntimeException
   *           if the operation fails
   */
  public void setMinimumSeverity(int value) {
    // The value must lie in the UInt16 range, 0 to 65535.
    setMinimumSeverity(UnsignedShort.valueOf(value));
  }

  @Override
  public Variant[] callMethod(final ServiceContext _context,
      final NodeId _methodId, final Variant[] arguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos)
      throws StatusException {
    // The method is matched by its browse name in the OPC UA namespace. Any other method id falls
    // through to the inherited dispatch.
    if (isComponentMatch(
        getQualifiedName("http://seltevex.org/UA/", "GetRecords"),
        _methodId)) {
      // Arguments are read by position 0 to 5 in the declared input order, and the array length is
      // not checked here. A Variant holding an unexpected type throws ClassCastException.
      return invokeGetRecords(_context, (DateTime) arguments[0].getValue(),
          (DateTime) arguments[1].getValue(),
          (UnsignedInteger) arguments[2].getValue(),
          (UnsignedShort) arguments[3].getValue(),
          (LogRecordMask) OptionSetUtils.convert(arguments[4], UnsignedInteger.class,
              LogRecordMask.class, new OptionSetUtils.Factory() {
            @Override
            public Object create(Object x) throws StatusException {
              return toLogRecordMask(
                  (UnsignedInteger) x);
            }

            public LogRecordMask toLogRecordMask(UnsignedInteger value) {
              return LogRecordMask.of(value);
            }
          }),
          (ByteString) arguments[5].getValue()).asVariantArray();
    }
    // Not GetRecords, so the call is handed to the parent type's method dispatch.
    return super.callMethod(_context, _methodId, arguments,
        inputArgumentResults, inputArgumentDiagnosticInfos);
  }

  /**
   * Default implementation of Method GetRecords.
   *
   * @return the GetRecords method node
   */
  @Override
  @Mandatory
  public UaMethod getGetRecordsNode() {
    return (UaMethod) getComponent(
        getQualifiedName("http://seltevex.org/UA/", "GetRecords"));
  }

  /**
   * Calls Method GetRecords with the internal operation context.
   *
   * @param startTime
   * @param endTime
   * @param maxRecords
   * @param minimumSeverity
   * @param recordMask
   * @param continuationPoint
   * @return Output parameter.
   * @throws StatusException
   */
  @Override
  public LogObjectType.GetRecordsMethodOutputs getRecords(
      final DateTime startTime, final DateTime endTime,
      final UnsignedInteger maxRecords,
      final UnsignedShort minimumSeverity,
      LogRecordMask recordMask,
      final ByteString continuationPoint) throws StatusException {
    // Server-side calls use the internal context but still go through a registered callback first.
    return invokeGetRecords(ServiceContext.INTERNAL_OPERATION_CONTEXT,
        startTime, endTime, maxRecords, minimumSeverity, recordMask,
        continuationPoint);
  }

  /**
   * Invoke the custom callback (if available), or onGetRecords(...)
   * override-method provided by subclasses
   *
   * @see #onGetRecords(ServiceContext, DateTime, DateTime, UnsignedInteger,
   *      UnsignedShort, LogRecordMask, ByteString)
   */
  private GetRecordsMethodOutputs invokeGetRecords(
      final ServiceContext _context, final DateTime startTime,
      final DateTime endTime, final UnsignedInteger maxRecords,
      final UnsignedShort minimumSeverity, final LogRecordMask recordMask,
      final ByteString continuationPoint) throws StatusException {
    // The static field is read on each call, so setting or clearing the callback affects every
    // instance from the next call onward.
    final LogObjectTypeGetRecordsMethod m = getGetRecordsMethodImplementation();
    if (m != null) {
      // The cast throws ClassCastException if this object is not a LogObjectTypeNode.
      return m.getRecords(_context, (LogObjectTypeNode) this, startTime,
          endTime,
          maxRecords,
          minimumSeverity,
          recordMask,
          continuationPoint);
    } else {
      return onGetRecords(_context, startTime, endTime, maxRecords,
          minimumSeverity,
          recordMask,
          continuationPoint);
    }
  }

  /**
   * Override this to handle the method call normally.
   *
   * @param _context
   *          the service handler
   * @param startTime
   * @param endTime
   * @param maxRecords
   * @param minimumSeverity
   * @param recordMask
   * @param continuationPoint
   * @return the result of the method call
   * @throws StatusException
   * @see #callMethod(ServiceContext, NodeId, Variant[], StatusCode[],
   *      DiagnosticInfo[])
   */
  protected abstract LogObjectType.GetRecordsMethodOutputs onGetRecords(
      final ServiceContext _context, final DateTime startTime,
      final DateTime endTime, final UnsignedInteger maxRecords,
      final UnsignedShort minimumSeverity,
      final LogRecordMask recordMask,
      final ByteString continuationPoint) throws StatusException;

  public static LogObjectTypeGetRecordsMethod getGetRecordsMethodImplementation() {
    return getRecordsMethod;
  }

  /**
   * Users may provide a method implementation, which overrides the callback
   * method (@see
   * {@link #onGetRecords(ServiceContext, DateTime, DateTime, UnsignedInteger, UnsignedShort, LogRecordMask, ByteString)}
   * ) for any instance of this Class.
   *
   * @param getRecords
   */
  public static void setGetRecordsMethodImplementation(
      LogObjectTypeGetRecordsMethod getRecords) {
    // Passing null restores the onGetRecords path for all instances.
    LogObjectTypeNodeBase.getRecordsMethod = getRecords;
  }
}
