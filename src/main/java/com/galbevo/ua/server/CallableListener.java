package com.galbevo.ua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

/**
 * Listener for Method Service calls.
 */
public interface CallableListener {
	/**
	 * Method Service Pre-Dispatcher Listener.
	 * 
	 * <p>
	 * If <code>false</code> is returned as the results of this method, the
	 * executing Method Service call terminates and the returned status code is
	 * set to the output argument <code>result</code> parameter
	 * <code>statusCode</code> and is returned in the response to the client
	 * </p>
	 * 
	 * <p>
	 * The <code>inputResults</code>, <code>inputDiagnosticInfos</code> are
	 * <code>StatusCode</code>s and <code>DiagnosticInfo</code>s for the input
	 * arguments, and they are, when applicable, returned also to the client.
	 * </p>
	 * 
	 * <p>
	 * Similarly, the <code>outputArgs</code> contain the output values for the
	 * method and are sent to the client, if the executing method service call
	 * returns successfully.
	 * </p>
	 * 
	 * @param serviceContext
	 *            service context for the method call
	 * @param objectId
	 *            object node id in the method call
	 * @param object
	 *            object node in the method call
	 * @param methodId
	 *            method node id in the method call
	 * @param method
	 *            method node in the method call
	 * @param inputArgs
	 *            input arguments for the method call
	 * @param inputResults
	 *            result status codes for the method call
	 * @param inputDiagnosticInfos
	 *            diagnostic infos for the method call
	 * @param outputArgs
	 *            output arguments for the method call
	 * @return true, if the implementation of the Method Service call should
	 *         continue, false if it should stop and return an error
	 * @throws StatusException
	 */
	boolean onCall(final ServiceContext serviceContext, final NodeId objectId,
			final UaNode object, final NodeId methodId, final UaMethod method,
			final Variant[] inputArgs, final StatusCode[] inputResults,
			final DiagnosticInfo[] inputDiagnosticInfos,
			final Variant[] outputArgs) throws StatusException;

}
