package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.StatusCodes;

/**
 * This class provides the base implementation of the Method Service set, and
 * should be extended to implement the actual Method handling.
 *
 */
public abstract class MethodManager extends ServiceManagerBase {

  /**
   * Compares the given argument types, and values against the actual argument
   * values, whether the argument count is the same and they have same types in
   * same indexes. Null types are ignored (that argument type is not checked).
   *
   * @throws StatusException
   *           if incorrect type was encountered
   */
  public static void checkInputArguments(Class<?>[] inputTypes,
      Variant[] arguments, StatusCode[] results,
      DiagnosticInfo[] diagnosticInfos, boolean ignoreEmptyValues)
      throws StatusException {
    // arguments must not be null here, unlike in the array overload. Every argument gets the same
    // ignore flag.
    final boolean[] ignore = new boolean[arguments.length];
    for (int i = 0; i < arguments.length; i++) {
      ignore[i] = ignoreEmptyValues;
    }
    checkInputArguments(inputTypes, arguments, results, diagnosticInfos, ignore);
  }

  /**
   * Compares the given argument types, and values against the actual argument
   * values, whether the argument count is the same and they have same types in
   * same indexes. Null types are ignored (that argument type is not checked).
   *
   * @throws StatusException
   *           if incorrect type was encountered or arguments are missing
   */
  public static void checkInputArguments(Class<?>[] inputTypes,
      Variant[] arguments, StatusCode[] results,
      DiagnosticInfo[] diagnosticInfos, boolean[] ignoreEmptyValues)
      throws StatusException {
    // When both types and arguments are null or empty, nothing is checked and results is left
    // untouched.
    if ((inputTypes != null && inputTypes.length != 0)
        || (arguments != null && arguments.length != 0)) {
      // With null inputTypes the expected count is -1, so the missing-arguments check below cannot
      // fail.
      final int inputArguments = inputTypes == null ? -1 : inputTypes.length;
      // Too few or too many arguments is rejected here. When that happens, results and
      // diagnosticInfos are not touched.
      if (arguments == null || arguments.length < inputArguments) {
        throw new StatusException("Expecting " + inputArguments + " arguments",
            StatusCodes.Bad_ArgumentsMissing);
      }
      if (inputTypes == null || arguments.length > inputTypes.length) {
        throw new StatusException("Expecting " + Math.max(inputArguments, 0) + " arguments",
            StatusCodes.Bad_TooManyArguments);
      }
      for (int a = 0; a < arguments.length; a++) {
        // A type is checked when one is given, unless the value is empty and empties are allowed
        // at that index. An empty value that is not allowed fails as a mismatch.
        if (inputTypes[a] != null
            && (!arguments[a].isEmpty() || !ignoreEmptyValues[a])) {
          // It is allowed to have an empty value as an input. However
          // if that is used, the argument must actually be of correct type.
          if (arguments[a].isEmpty()
              || !arguments[a].getCompositeClass().equals(inputTypes[a])) {
            // Only the first mismatching index gets a result and a diagnostic. Earlier indexes are
            // already GOOD, later ones stay unset, and the call ends with Bad_InvalidArgument.
            // results and diagnosticInfos must be at least as long as arguments.
            results[a] = StatusCode.valueOf(StatusCodes.Bad_TypeMismatch);
            diagnosticInfos[a] = new DiagnosticInfo();
            diagnosticInfos[a].setAdditionalInfo("Argument does not match the expected type: "
                    + "actual=" + arguments[a].getCompositeClass()
                    + " expected=" + inputTypes[a]);
            throw new StatusException(StatusCodes.Bad_InvalidArgument);
          }
        }
        // Unchecked arguments, meaning those with a null type or an allowed empty value, are also
        // marked GOOD.
        results[a] = StatusCode.GOOD;
      }
    }
  }

  private final NodeManager nodeManager;

  public MethodManager(NodeManager nodeManager) {
    super(nodeManager.getServer());
    this.nodeManager = nodeManager;
    // The manager registers itself with the node manager before any subclass constructor body has
    // run.
    nodeManager.setMethodManager(this);
  }

  /**
   * Implements Call service
   *
   * NOTE. Input arguments can be checked with the
   * {@link #checkInputArguments(Class[], Variant[], StatusCode[],
   * DiagnosticInfo[], boolean)} method
   *
   * @param inputArguments
   *          the input arguments, if any. Check for results before using!
   * @param inputArgumentResults
   *          the status codes for the input arguments
   * @param inputArgumentDiag
   *          the diagnostic infos for the input arguments
   * @return an array containing the output arguments, if any
   * @throws StatusException
   *           any error condition
   */
  public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId,
      NodeId methodId, Variant[] inputArguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiag) throws StatusException {
    // Method invokation is not supported by this implementation
    throw new StatusException(StatusCodes.Bad_NotImplemented);
  }

  /**
   * @return the nodeManager
   */
  public NodeManager getNodeManager() {
    return nodeManager;
  }
}
