package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.MethodArgumentException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.nodes.UaCallable;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Argument;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A method manager for {@link UaNode}s
 */
public class MethodManagerUaNode extends MethodManager {

  private static final Logger logger = LoggerFactory
      .getLogger(MethodManagerUaNode.class);
  /**
   * Created lazily on the first add and null until then; fireCall and removeCallListener treat
   * null as no listeners. CopyOnWriteArrayList lets fireCall iterate while listeners are added or
   * removed.
   */
  private List<CallableListener> listeners;

  public MethodManagerUaNode(NodeManager nodeManager) {
    super(nodeManager);
  }

  /**
   * Add a listener to manage method calls. Multiple listeners can be added,
   * and they are called in the order they have been added; if
   * CallableListener.onCall returns true, the other listeners are not
   * called.
   */
  public void addCallListener(CallableListener listener) {
    if (listeners == null) {
      listeners = new CopyOnWriteArrayList<>();
    }
    listeners.add(listener);
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId,
      NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiag) throws StatusException {
    logger.debug("callMethod: objectId={}; methodId={}", objectId, methodId);
    final UaNode object = getNode(objectId);
    logger.debug(" node: {}", object);

    UaMethod method = null;
    try {
      // A node that is not a UaMethod is reported as Bad_MethodInvalid.
      method = (UaMethod) getNode(methodId);
      logger.debug(" method: {}", method);
    } catch (final ClassCastException e) {
      logger.debug("MethodId does not correspond to a method object");
      throw new StatusException(StatusCodes.Bad_MethodInvalid);
    }

    Variant[] outputArguments;
    try {
      // The output array is sized from the method's declared output arguments, so listeners can
      // fill it by index. A null declaration gives an empty array.
      final Argument[] args = method.getOutputArguments();
      if (args == null) {
        outputArguments = new Variant[0];
      } else {
        outputArguments = new Variant[args.length];
      }
    } catch (final MethodArgumentException e) {
      // This indicates that the output arguments parameter contains
      // invalid data
      throw new StatusException(StatusCodes.Bad_InvalidArgument);
    }
    // Inputs are checked, and converted in place, before any handler runs. Handlers therefore see
    // the converted values, and a mismatch stops the call.
    checkInputArguments(inputArguments, inputArgumentResults,
        inputArgumentDiag, method);

    // Let the listeners process the call first, then the object and the
    // method node. If handled by one of them, stop
    boolean handled =
        fireCall(serviceContext, inputArguments, inputArgumentResults,
            inputArgumentDiag, objectId, object, methodId, method,
            outputArguments);

    logger.debug(" handled: {}", handled);
    // Handling order is listeners, then the object, then the method node. The first one that
    // handles the call supplies the outputs.
    if (!handled) {
      if (object instanceof UaCallable) {
        try {
          // The object's return value replaces the preallocated array and may be null or have
          // another length.
          outputArguments =
              ((UaCallable) object).callMethod(serviceContext, methodId,
                  inputArguments, inputArgumentResults, inputArgumentDiag);
          handled = true;
        } catch (final StatusException se) {
          // From the object, Bad_MethodInvalid means the call was not handled there, so it falls
          // through to the method node. Any other status ends the call.
          if (!se.getStatusCode().isStatusCode(StatusCodes.Bad_MethodInvalid)) {
            throw se;
          }
        }
      }
      if (!handled) {
        if (method instanceof UaCallable) {
          outputArguments =
              ((UaCallable) method).callMethod(serviceContext, methodId,
                  inputArguments, inputArgumentResults, inputArgumentDiag);
        } else {
          // Neither a listener, the object nor the method node handled the call.
          throw new StatusException(StatusCodes.Bad_MethodInvalid);
        }
      }
    }
    // This check only logs warnings and never rejects the outputs. A null array counts as zero
    // outputs.
    checkOutputArguments(outputArguments, method);
    if (outputArguments == null) {
      // Let us assume that is is enough to return an empty output argument
      // list.
      outputArguments = new Variant[0];
    }
    return outputArguments;
  }

  /**
   * Remove a CallListener from this instance
   */
  public void removeCallListener(CallableListener listener) {
    if (listeners != null) {
      listeners.remove(listener);
    }
  }

  /**
   * Check whether the input arguments match with the ones defined for the
   * method. If not, the relevant DiagnosticInfo is filled in, and an exception
   * is thrown.
   *
   * @throws StatusException
   *           if the arguments do not match
   */
  protected void checkInputArguments(Variant[] inputArguments,
      StatusCode[] argumentResults, DiagnosticInfo[] resultDiag, UaMethod method)
      throws StatusException {
    Argument[] methodInputArguments;
    try {
      methodInputArguments = method.getInputArguments();
    } catch (final MethodArgumentException e) {
      methodInputArguments = null;
    }
    // Null inputs count as zero, so a method with no declared inputs accepts null.
    final int inputs = inputArguments == null ? 0 : inputArguments.length;
    final int defined =
        methodInputArguments == null ? 0 : methodInputArguments.length;

    if (logger.isDebugEnabled()) {
      logger.debug(
          "checkInputArguments: methodInputs={}; inputArguments={}", defined,
          inputs);
    }

    // Count mismatches fail before any per-argument result is set: too few gives
    // Bad_ArgumentsMissing, too many gives Bad_InvalidArgument.
    if (inputs < defined) {
      throw new StatusException(StatusCodes.Bad_ArgumentsMissing);
    }
    if (inputs > defined) {
      throw new StatusException(StatusCodes.Bad_InvalidArgument);
    }

    boolean wrongargument = false;
    // Every argument is checked before failing, so each index gets its own result. The conversion
    // writes back into the caller's inputArguments array.
    for (int i = 0; i < defined; i++) {
      // Automatically convert the arguments to the correct type
      inputArguments[i] =
      		getNodeManager().getIoManager().autoConvert(inputArguments[i], methodInputArguments[i].getDataType());

      boolean dtmatches = dataTypeEquals(inputArguments[i],
      		methodInputArguments[i].getDataType());
      boolean vrmatches = arrayDimensionsMatch(inputArguments[i],
      		methodInputArguments[i].getValueRank(), methodInputArguments[i].getArrayDimensions());

      if (dtmatches && vrmatches) {
        argumentResults[i] = StatusCode.GOOD;
      } else {
        // Only a data type mismatch gets a DiagnosticInfo; a value rank or dimension mismatch sets
        // the status alone.
        if (!dtmatches) {
          argumentResults[i] = StatusCode.valueOf(StatusCodes.Bad_TypeMismatch);

          // Try to get the node matching the type name. If it is not
          // found, use the NodeId of the type
          UaNode typeNode = null;
          // A failed type lookup is ignored, and the NodeId text is used in the message instead.
          try {
            typeNode = getNode(methodInputArguments[i].getDataType());
          } catch (StatusException e) {}
          final String typeName = typeNode != null ? typeNode.toString()
                  : methodInputArguments[i].getDataType().toString();

          final String message =
              String.format(
                  "DataType (%s) of inputArgument #%d (%s) does not match the expected (%s)",
                  inputArguments[i].getCompositeClass(), i,
                  methodInputArguments[i].getName(), typeName);
          logger.info(message);
          resultDiag[i] =
              new DiagnosticInfo(message, null, null, null, null, null, null);
        }
        if (!vrmatches) {
          argumentResults[i] = StatusCode.valueOf(StatusCodes.Bad_TypeMismatch);
          logger.info(
              "Dimensions of the inputargument does not match given ValueRank and ArrayDimensions of the Method InputArgument");
        }
        wrongargument = true;
      }
    }
    if (wrongargument) {
      throw new StatusException(StatusCodes.Bad_InvalidArgument);
    }
  }

  protected void checkOutputArguments(Variant[] outputArguments, UaMethod method)
      throws StatusException {

    Argument[] methodOutputArguments;
    try {
      methodOutputArguments = method.getOutputArguments();
    } catch (final MethodArgumentException e) {
      methodOutputArguments = null;
    }
    final int outputs = outputArguments == null ? 0 : outputArguments.length;
    final int defined =
        methodOutputArguments == null ? 0 : methodOutputArguments.length;

    if (logger.isDebugEnabled()) {
      logger.debug("checkOutputArguments: outputArguments={}",
          Arrays.toString(outputArguments));
    }

    // A count mismatch is only logged and skips the per-argument type check.
    if (outputs != defined) {
      logger
          .warn("checkOutputArguments: methodOutputs={} != outputArguments={}",
              defined, outputs);
      return;
    }

    for (int i = 0; i < defined; i++) {
      if (!dataTypeEquals(outputArguments[i],
          methodOutputArguments[i].getDataType())) {

        // Try to get the node matching the type name. If it is not
        // found, use the NodeId of the type
        UaNode typeNode = null;
        try {
          typeNode = getNode(methodOutputArguments[i].getDataType());
        } catch (final StatusException e) {
        }

        final String typeName = typeNode != null ? typeNode.toString()
                : methodOutputArguments[i].getDataType().toString();

        final String message =
            String
                .format(
                    "Method %s(ID=%s): DataType (%s) of outputArgument #%d (%s) does not match the expected (%s)",
                    method.getBrowseName(), method.getNodeId(),
                    outputArguments[i].getCompositeClass(), i,
                    methodOutputArguments[i].getName(), typeName);
        logger.warn(message);
      }
    }
  }

  /**
   * Try all call listeners one by one, and return true, if the method call was
   * handled.
   *
   * @return true, if a listener has processed the method call.
   */
  protected boolean fireCall(ServiceContext serviceContext,
      Variant[] inputArguments, StatusCode[] argumentResults,
      DiagnosticInfo[] resultDiag, NodeId objectId, UaNode object,
      NodeId methodId, UaMethod method, Variant[] outputArguments)
      throws StatusException {

    logger.debug(" method: {}", method);
    // If no listener was ever added, nothing here handles the call.
    if (listeners == null) {
      return false;
    }
    for (final CallableListener l : listeners) {
      // The first listener that returns true stops the loop. Listeners fill the shared
      // outputArguments array directly.
      if (l.onCall(serviceContext, objectId, object, methodId, method,
          inputArguments, argumentResults, resultDiag, outputArguments)) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean requireUaNode() {
    // All method handling should be made using UaNode instances instead of
    // NodeIds
    return true;
  }

}
