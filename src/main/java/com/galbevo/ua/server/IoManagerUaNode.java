/*
 * Serves attribute reads and writes for address spaces built from UaNode objects by delegating to
 * each node's readAttribute and writeAttribute. Value reads stamp a server timestamp when the
 * node's stamp is missing or older than the requested minimum, then trim the value to the index
 * range. Writes of OptionSet values first merge the new bits into the node's current set, changing
 * only bits valid in both, before the index range is applied and the node is written. Type
 * listeners all go into one TypeIoManagerListener keyed by type definition NodeId.
 */
package com.galbevo.ua.server;

import com.galbevo.ua.AnnotationException;
import com.galbevo.ua.AnnotationUtils;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.server.io.IoManagerListener;
import com.galbevo.ua.server.io.TypeIoManagerListener;
import com.galbevo.ua.server.io.UaNodeIoListener;
import com.galbevo.ua.server.io.UaTypeIoListener;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.common.ServiceResultException;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.OptionSet;
import com.galbevo.ua.stack.core.StatusCodes;
import com.galbevo.ua.stack.core.TimestampsToReturn;
import com.galbevo.ua.stack.utils.NumericRange;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An IoManager for UaNode-type Address Spaces.
 */
public class IoManagerUaNode extends IoManager {

  private static Logger logger = LoggerFactory.getLogger(IoManagerUaNode.class);

  /**
   * Single registry for type listeners; both addTypeListener overloads feed it and getTypeListener
   * hands it to the base class.
   */
  private final TypeIoManagerListener typeListener = new TypeIoManagerListener();

  public IoManagerUaNode(NodeManager nodeManager) {
    super(nodeManager);

    // Field initializers run before this constructor body, so typeListener is already set when
    // getTypeListener is called here.
    setListeners(getNodeListener(), getTypeListener(), getDefaultListener());
  }

  public void addNodeListener(UaNode node, UaNodeIoListener listener) {
    addNodeListener(node.getNodeId(), listener);
  }

  public void addTypeListener(Class<? extends UaInstance> c,
      UaTypeIoListener listener) throws AnnotationException,
      ServiceResultException {
    // The type definition id is read from the annotation on c and turned into a NodeId through the
    // namespace table; if either step throws, no listener is added.
    final NodeId typeDefNodeId =
        getNodeManager().getNamespaceTable().toNodeId(AnnotationUtils.readTypeDefinitionId(c));
    addTypeListener(typeDefNodeId, listener);
  }

  public void addTypeListener(NodeId typeDefinitionId,
      UaTypeIoListener listener) {
    typeListener.addListener(typeDefinitionId, listener);
  }

  public IoManagerListener getTypeListener() {
    return typeListener;
  }

  @Override
  protected void readNonValue(ServiceContext context, Object cookie,
      NodeId nodeId, UaNode node, UnsignedInteger attributeId, DataValue value)
      throws StatusException {
    // Attributes are read in the session's default locale, which affects localized attributes.
    node.readAttribute(attributeId, value, context.getSession()
        .getDefaultLocale());
    logger.debug("readValue({}): {}", nodeId, value);
  }

  @Override
  protected void readValue(ServiceContext context, Object cookie, NodeId nodeId,
                           UaValueNode node, NumericRange indexRange,
                           TimestampsToReturn timestampsToReturn,
                           DateTime minTimestamp, DataValue value) throws StatusException {
    logger
        .debug("readValue: nodeId={} indexRange={} minTimestamp={}",
            nodeId, indexRange, minTimestamp
    );
    logger.debug("readValue: value={}", value);
    node.readAttribute(Attributes.Value, value, context.getSession()
        .getDefaultLocale());

    // Below, the milliseconds become the DateTime, so the stamped time keeps only millisecond
    // precision.
    final long currentTime = DateTime.currentTime().getMilliSeconds();

    // The server timestamp is replaced when absent or older than minTimestamp; e.g. a stored stamp
    // at 1000 ms with minTimestamp 1500 ms is overwritten with the current time. When the stored
    // stamp is non-null, minTimestamp must be non-null too.
    if (value.getServerTimestamp() == null ||
        value.getServerTimestamp().getMilliSeconds() < minTimestamp
            .getMilliSeconds()) {
      value.setServerTimestamp(DateTime.fromMillis(currentTime));
    }

    applyIndexRangeToReadValue(value, indexRange);

    logger.debug("readValue: result={}", value);
  }

  @Override
  protected boolean requireUaNode() {
    return true;
  }

  @Override
  protected boolean writeNonValue(ServiceContext context, Object cookie,
      NodeId nodeId, UaNode node, UnsignedInteger attributeId, DataValue value)
      throws StatusException {
    return node.writeAttribute(attributeId, value);
  }

  @Override
  protected boolean writeValue(ServiceContext context, Object cookie,
                               NodeId nodeId, UaValueNode node,
                               NumericRange indexRange, DataValue newValue) throws StatusException {

    // Combine OptionSets by applying only accessible bits to the new sets.

    if (newValue.getValue() != null &&
        newValue.getValue().getValue() instanceof OptionSet) {
      final OptionSet currentSet =
          (OptionSet) node.getValue().getValue().getValue();
      final OptionSet newSet = (OptionSet) newValue.getValue().getValue();
      // A null set on either side cannot be merged, so the write is refused with Bad_NotSupported.
      if (currentSet == null || newSet == null) {
        throw new StatusException(StatusCodes.Bad_NotSupported);
      }

      byte[] currentValueArray = currentSet.getValue().getValue();
      byte[] currentValidBitsArray = currentSet.getValidBits().getValue();
      byte[] newValueArray = newSet.getValue().getValue();
      byte[] newValidBitsArray = newSet.getValidBits().getValue();

      if (newValueArray == null || newValidBitsArray == null
          || currentValueArray == null || currentValidBitsArray == null) {
        throw new StatusException(StatusCodes.Bad_NotSupported);
      }

      // The arrays might have different sizes; only the length common to all
      // of them is combined.

      int length = newValueArray.length;
      // length ends up as the shortest of the four arrays; e.g. new value 3 bytes, new valid bits
      // 2, current value and valid bits 4 each gives 2, so only bytes 0 and 1 are merged.
      if (newValidBitsArray.length < length) {
        length = newValidBitsArray.length;
      }
      if (currentValueArray.length < length) {
        length = currentValueArray.length;
      }
      if (currentValidBitsArray.length < length) {
        length = currentValidBitsArray.length;
      }

      byte[] filter = new byte[length];
      for (int i = 0; i < length; ++i) {
        // A bit may change only when it is valid in both the current and the new set.
        filter[i] = (byte) (currentValidBitsArray[i] & newValidBitsArray[i]);
      }

      byte[] finalValue = new byte[currentValueArray.length];
      for (int i = 0; i < length; ++i) {
        // Keeps current bits outside the filter and takes new bits inside it; e.g. current 1010,
        // new 0101, filter 0011 gives 1000 | 0001 = 1001.
        finalValue[i] =
            (byte) (currentValueArray[i] & ~filter[i] | filter[i]
                & newValueArray[i]);
      }
      // Bytes past the common length come from the current value, so the result always has the
      // current value's size.
      for (int i = length; i < currentValueArray.length; ++i) {
        finalValue[i] = currentValueArray[i];
      }

      // newSet is changed in place, so newValue now carries the merged bits and the node's current
      // valid-bits mask into the write below.
      newSet.setValue(ByteString.valueOf(finalValue));
      newSet.setValidBits(ByteString.valueOf(currentValidBitsArray));
    }

    logger.debug("writeValue: nodeId={} value={}", nodeId, newValue);
    // The index range is applied against the node's current value before writing.
    final DataValue subset =
        applyIndexRangeToWriteValue(node.getValue(), newValue, indexRange);
    boolean returnValue;
    // A failed write is logged at debug level and rethrown unchanged.
    try {
      returnValue = node.writeAttribute(Attributes.Value, subset);
    } catch (StatusException e) {
      logger.debug("writeAttribute failed", e);
      throw e;
    }
    logger.debug("writeValue: returnValue={}", returnValue);
    return returnValue;
  }
}
