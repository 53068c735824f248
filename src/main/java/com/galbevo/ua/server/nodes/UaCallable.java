/*
 * Declares how a callable node is invoked and observed: callMethod runs a call against an object
 * id with input arguments and may throw StatusException, while CallableListener instances are
 * registered or removed separately.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.CallableListener;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;

public interface UaCallable {

    void addCallListener(CallableListener listener);

    Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
            StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiag) throws StatusException;

    void removeCallListener(CallableListener listener);

}
