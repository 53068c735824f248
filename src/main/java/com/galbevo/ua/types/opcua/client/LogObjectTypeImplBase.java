/*
 * Gives typed access to a log object node: three optional properties and the GetRecords method.
 * Property getters return null when the property node is absent, and setters then throw an
 * unchecked RuntimeException. Both GetRecords variants resolve the method's component id by
 * qualified name on each call. They pass the six inputs positionally in one fixed order and map
 * the two output variants into a GetRecordsMethodOutputs, one through call and one through
 * callAsync.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.MethodArgumentTransformer;
import com.galbevo.ua.MethodCallStatusException;
import com.galbevo.ua.ServiceException;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.LogRecordMask;
import com.galbevo.ua.stack.core.LogRecordsDataType;
import com.galbevo.ua.stack.transport.AsyncResult;
import com.galbevo.ua.types.opcua.LogObjectType;

/**
 * <b>LogObjectType</b> - class for implementing the
 * <i>LogObjectType</i> ObjectType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=19352")
public abstract class LogObjectTypeImplBase extends BaseObjectTypeImpl implements LogObjectType {

  protected LogObjectTypeImplBase(UaNode.Parameters params) {
    super(params);
  }

  @Optional
  @Override
  public UaProperty getMaxStorageDurationNode() {
    // Uses getProperty rather than getComponent because these children are properties; the
    // returned UaProperty is held as a UaVariable by the getter and setter below.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxStorageDuration"));
  }

  @Optional
  @Override
  public Double getMaxStorageDuration() {
    final UaVariable _node = getMaxStorageDurationNode();
    if (_node == null) {
      return null;
    }
    // The stored object must be a Double; a Float or any other numeric box throws
    // ClassCastException instead of being widened.
    return (Double) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getMaxStorageDuration()
   */
  @Optional
  @Override
  public void setMaxStorageDuration(Double value) throws StatusException {
    final UaVariable _node = getMaxStorageDurationNode();
    if (_node == null) {
      // Throws an unchecked RuntimeException outside the declared StatusException when the
      // property node is absent; the same holds for the other two setters.
      throw new RuntimeException("Setting MaxStorageDuration failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public UaProperty getMaxRecordsNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxRecords"));
  }

  @Optional
  @Override
  public UnsignedInteger getMaxRecords() {
    final UaVariable _node = getMaxRecordsNode();
    if (_node == null) {
      return null;
    }
    return (UnsignedInteger) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getMaxRecords()
   */
  @Optional
  @Override
  public void setMaxRecords(UnsignedInteger value) throws StatusException {
    final UaVariable _node = getMaxRecordsNode();
    if (_node == null) {
      throw new RuntimeException("Setting MaxRecords failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Optional
  @Override
  public UaProperty getMinimumSeverityNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "MinimumSeverity"));
  }

  @Optional
  @Override
  public UnsignedShort getMinimumSeverity() {
    final UaVariable _node = getMinimumSeverityNode();
    if (_node == null) {
      return null;
    }
    // Has the same UnsignedShort type as the minimumSeverity input of GetRecords, but getRecords
    // never reads this property, so callers pass the value themselves.
    return (UnsignedShort) _node.getValue().getValue().getValue();
  }

  /**
   * @see #getMinimumSeverity()
   */
  @Optional
  @Override
  public void setMinimumSeverity(UnsignedShort value) throws StatusException {
    final UaVariable _node = getMinimumSeverityNode();
    if (_node == null) {
      throw new RuntimeException("Setting MinimumSeverity failed, the Optional node does not exist)");
    }
    _node.setValue(value);
  }

  @Mandatory
  @Override
  public UaMethod getGetRecordsNode() {
    // Fetched with getComponent and cast to UaMethod; getRecords does not use this node and
    // resolves the same name again through getComponentId.
    return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/", "GetRecords"));
  }
  // Methods

  @Override
  public GetRecordsMethodOutputs getRecords(DateTime startTime, DateTime endTime,
      UnsignedInteger numRecords, UnsignedShort minimumSeverity, LogRecordMask logRecordMask,
      ByteString continuationPoint) throws MethodCallStatusException, ServiceException {
    // Synchronous counterpart of getRecordsAsync; the type argument fixes the result to
    // GetRecordsMethodOutputs, and the inputs go in the order startTime, endTime, numRecords,
    // minimumSeverity, logRecordMask, continuationPoint, which must match the method's input
    // order.
    return this.<GetRecordsMethodOutputs>call(getComponentId(getQualifiedName("http://seltevex.org/UA/", "GetRecords")), new MethodArgumentTransformer() {
      public GetRecordsMethodOutputs toOutputs(Variant[] outputs) {
        // Requires at least two outputs, with index 0 cast to LogRecordsDataType and index 1 to
        // ByteString; fewer outputs throw ArrayIndexOutOfBoundsException, and other types throw
        // ClassCastException.
        return new GetRecordsMethodOutputs((LogRecordsDataType) outputs[0].getValue(), (ByteString) outputs[1].getValue());
      }

      @Override
      public Object fromVariantArray(Variant[] outputs) {
        // The generic entry point only delegates, so toOutputs holds all of the output mapping.
        return toOutputs(outputs);
      }
    }, new Object[]{startTime, endTime, numRecords, minimumSeverity, logRecordMask, continuationPoint});
  }

  /**
   * Uses the same id resolution and argument order as getRecords, but goes through callAsync and
   * returns an AsyncResult; its transformer duplicates the synchronous one, so any change to the
   * output mapping must be made in both places.
   */
  public AsyncResult<? extends GetRecordsMethodOutputs> getRecordsAsync(DateTime startTime,
      DateTime endTime, UnsignedInteger numRecords, UnsignedShort minimumSeverity,
      LogRecordMask logRecordMask, ByteString continuationPoint) {
    return this.callAsync(getComponentId(getQualifiedName("http://seltevex.org/UA/", "GetRecords")), new MethodArgumentTransformer() {
      public GetRecordsMethodOutputs toOutputs(Variant[] outputs) {
        return new GetRecordsMethodOutputs((LogRecordsDataType) outputs[0].getValue(), (ByteString) outputs[1].getValue());
      }

      @Override
      public Object fromVariantArray(Variant[] outputs) {
        return toOutputs(outputs);
      }
    }, new Object[]{startTime, endTime, numRecords, minimumSeverity, logRecordMask, continuationPoint});
  }
}
