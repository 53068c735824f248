package com.galbevo.ua.types.gds.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaMethod;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.gds.KeyCredentialServiceType;
import com.galbevo.ua.types.opcua.server.BaseObjectTypeNode;

/**
 * <p>Subclasses must override:</p>
 * <ul>
 * <li><b>Methods</b>:
 * {@link #onStartRequest(ServiceContext, String, ByteString, String, NodeId[]) onStartRequest},
 * {@link #onFinishRequest(ServiceContext, NodeId, Boolean) onFinishRequest},
 * {@link #onRevoke(ServiceContext, String) onRevoke}
 * </li></ul>
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/GDS/;i=1020")
public abstract class KeyCredentialServiceTypeNodeBase extends BaseObjectTypeNode implements KeyCredentialServiceType {
    /**
     * All four fields are static, so the initializer and method implementations are shared by
     * every KeyCredentialServiceType node in the JVM, not set per node.
     */
    private static GeneratedNodeInitializer<KeyCredentialServiceTypeNode> initializer;
    private static KeyCredentialServiceTypeStartRequestMethod startRequestImplementation;
    private static KeyCredentialServiceTypeFinishRequestMethod finishRequestImplementation;
    private static KeyCredentialServiceTypeRevokeMethod revokeImplementation;

    protected KeyCredentialServiceTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        // Inherited components are created before the initializer runs.
        super.afterCreate();
        {
            GeneratedNodeInitializer<KeyCredentialServiceTypeNode> localInitializer = KeyCredentialServiceTypeNodeBase.getKeyCredentialServiceTypeNodeInitializer();
            // A null initializer skips the extra setup.
            if (localInitializer != null) {
                localInitializer.init(((KeyCredentialServiceTypeNode)this));
            }
        }
    }

    public static GeneratedNodeInitializer<KeyCredentialServiceTypeNode> getKeyCredentialServiceTypeNodeInitializer() {
        return KeyCredentialServiceTypeNodeBase.initializer;
    }

    public static void setKeyCredentialServiceTypeNodeInitializer(GeneratedNodeInitializer<KeyCredentialServiceTypeNode> initializer) {
        KeyCredentialServiceTypeNodeBase.initializer = initializer;
    }

    /**
     * {@link #getProperty(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaProperty}.
     * {@link #addProperty(UaProperty node)} should be used for adding a property
     * object. These methods are also used internally for managing the object,
     * and for managing the references for the NodeManagerTable.
     */
    @Override
    @Mandatory

    public UaProperty getResourceUriNode() {
        // Looks up the property by browse name in the GDS namespace; it returns null if the node
        // was not created.
        return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "ResourceUri"));
    }

    @Override
    @Mandatory

    public String  getResourceUri() {
        final UaVariable resourceUriNode = getResourceUriNode();
        // A missing mandatory property is treated as a programming error, not a status to return.
        if (resourceUriNode == null) {
            throw new RuntimeException("Mandatory node ResourceUri does not exist");
        }
        // Unwraps the data value, then the variant, then the raw value; the cast fails if the
        // stored value is not a String.
        return (String ) ((String ) resourceUriNode.getValue().getValue().getValue());
    }

    /**
     * {@link #getProperty(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaProperty}
     * object, and the {@link #addProperty(UaProperty node)} (or its variant)
     * and {@link #removeProperty(UaProperty node)} methods, respectively, for adding and
     * removing property objects. These methods are also used internally
     * for adding / removing the objects, and to manage the references for the
     * NodeManagerTable.
     */
    @Override
    @Mandatory

    public void setResourceUri(String  value)    {
        final UaVariable resourceUriNode = getResourceUriNode();
        // Optional nodes exist only if configured in the NodeBuilder, so this can fail at runtime
        // even though the property is mandatory.
        if (resourceUriNode == null) {
            throw new RuntimeException("Setting ResourceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            resourceUriNode.setValue(value);
        } catch (StatusException e) {
            // The StatusException is wrapped because this setter's signature cannot throw a
            // checked exception.
            throw new RuntimeException("Setting ResourceUri failed unexpectedly", e);
        }
    }

    /**
     * {@link #getProperty(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaProperty}.
     * {@link #addProperty(UaProperty node)} should be used for adding a property
     * object. These methods are also used internally for managing the object,
     * and for managing the references for the NodeManagerTable.
     */
    @Override
    @Mandatory

    public UaProperty getProfileUrisNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "ProfileUris"));
    }

    @Override
    @Mandatory

    public String [] getProfileUris() {
        final UaVariable profileUrisNode = getProfileUrisNode();
        if (profileUrisNode == null) {
            throw new RuntimeException("Mandatory node ProfileUris does not exist");
        }
        // The cast requires the stored value to be a String array; a scalar value gives
        // ClassCastException.
        return (String []) ((String []) profileUrisNode.getValue().getValue().getValue());
    }

    /**
     * {@link #getProperty(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaProperty}
     * object, and the {@link #addProperty(UaProperty node)} (or its variant)
     * and {@link #removeProperty(UaProperty node)} methods, respectively, for adding and
     * removing property objects. These methods are also used internally
     * for adding / removing the objects, and to manage the references for the
     * NodeManagerTable.
     */
    @Override
    @Mandatory

    public void setProfileUris(String [] value)    {
        final UaVariable profileUrisNode = getProfileUrisNode();
        if (profileUrisNode == null) {
            // The property must have been created for the node; otherwise setting fails
            // immediately.
            throw new RuntimeException("Setting ProfileUris failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }
        try {
            profileUrisNode.setValue(value);
        } catch (StatusException e) {
            // The checked StatusException is rethrown as unchecked with the original as cause.
            throw new RuntimeException("Setting ProfileUris failed unexpectedly", e);
        }
    }

    /**
     * <b>method</b>:
     * <br /><br />
     * {@link #getComponent(NodeId nodeId)} (or its variant) should be used
     * for finding the {@link UaMethod}
     * object, and the {@link #addComponent(UaNode node)} (or its variant)
     * and {@link #removeComponent(UaNode node)} methods, respectively, for adding and
     * removing method objects. Overriding these methods allows custom
     * management of the method objects. These methods are also used internally
     * for adding / removing the objects, and to manage the references for the
     * NodeManagerTable.
     */
    @Override
    public Variant[] callMethod(ServiceContext context, NodeId methodId, Variant[] arguments,
            StatusCode[] argumentErrors, DiagnosticInfo[] argumentDiagnosticInfos) throws StatusException {
        // Dispatch is by browse name of the method component, not by a fixed NodeId, so it works
        // for every instance of the type.
        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "StartRequest"), methodId)) {
            // Arguments are taken by position and cast directly; fewer than four arguments or
            // wrong types give ArrayIndexOutOfBounds or ClassCast exceptions rather than a status
            // code.
            return new Variant[] { new Variant(invokeStartRequest(context, ((String ) arguments[0].getValue()), ((ByteString ) arguments[1].getValue()), ((String ) arguments[2].getValue()), ((NodeId[] ) arguments[3].getValue()))) };
        }

        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"), methodId)) {
            // Expects two arguments, request id and PFX flag, in that order.
            FinishRequestMethodOutputs _ret = invokeFinishRequest(context, ((NodeId ) arguments[0].getValue()), ((Boolean ) arguments[1].getValue()));
            // The outputs object supplies its own variant array, so the output order is defined
            // there.
            return _ret.asVariantArray();
        }

        if (isComponentMatch(getQualifiedName("http://seltevex.org/UA/GDS/", "Revoke"), methodId)) {
            invokeRevoke(context, ((String ) arguments[0].getValue()));
            // Revoke has no output arguments, so null is returned after the call.
            return null;
        }

        // Method ids that match none of the three names fall through to the superclass.
        return super.callMethod(context, methodId, arguments, argumentErrors, argumentDiagnosticInfos);
    }

    @Override
    @Mandatory

    public UaMethod getStartRequestNode() {
        // Cast to UaMethod; null if the component does not exist.
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "StartRequest"));
    }

    /**
     * <b>methodImplementation</b> of {@link #getStartRequestNode()}. Used when no {@link KeyCredentialServiceTypeStartRequestMethod} is set.
     */
    protected  abstract NodeId onStartRequest(ServiceContext context,  String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames  ) throws StatusException ;


    @Override
    public NodeId startRequest(String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames  ) throws StatusException {
        // Calls from server code use the internal operation context, so they take the same
        // implementation-or-fallback path as client calls.
        return invokeStartRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, certificateGroupId, certificateTypeId, subjectName, domainNames);
    }

    private NodeId invokeStartRequest(ServiceContext context,  String certificateGroupId, ByteString certificateTypeId, String subjectName, NodeId[] domainNames  ) throws StatusException {
        // A registered static implementation takes precedence; the abstract onStartRequest is used
        // only when none is set.
        KeyCredentialServiceTypeStartRequestMethod localImplementation = KeyCredentialServiceTypeNodeBase.getStartRequestMethodImplementation();
        if (localImplementation!= null) {
            // The cast passes the concrete node so the shared implementation knows which instance
            // is called.
            return localImplementation.startRequest(context, ((KeyCredentialServiceTypeNode)this), certificateGroupId, certificateTypeId, subjectName, domainNames);
        } else {
            return onStartRequest(context, certificateGroupId, certificateTypeId, subjectName, domainNames );
        }
    }

    public static KeyCredentialServiceTypeStartRequestMethod getStartRequestMethodImplementation() {
        return KeyCredentialServiceTypeNodeBase.startRequestImplementation;
    }

    /**
     * Affects every node of this type at once; null restores the onStartRequest fallback.
     */
    public static void setStartRequestMethodImplementation(KeyCredentialServiceTypeStartRequestMethod method) {
        KeyCredentialServiceTypeNodeBase.startRequestImplementation = method;
    }

    @Override
    @Mandatory

    public UaMethod getFinishRequestNode() {
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "FinishRequest"));
    }

    /**
     * <b>methodImplementation</b> of {@link #getFinishRequestNode()}. Used when no {@link KeyCredentialServiceTypeFinishRequestMethod} is set.
     */
    protected  abstract FinishRequestMethodOutputs onFinishRequest(ServiceContext context,  NodeId requestId, Boolean privateKeyFormatPFX  ) throws StatusException ;


    @Override
    public FinishRequestMethodOutputs finishRequest(NodeId requestId, Boolean privateKeyFormatPFX  ) throws StatusException {
        // Server-side calls use the internal context but share the same dispatch as client calls.
        return invokeFinishRequest(ServiceContext.INTERNAL_OPERATION_CONTEXT, requestId, privateKeyFormatPFX);
    }

    private FinishRequestMethodOutputs invokeFinishRequest(ServiceContext context,  NodeId requestId, Boolean privateKeyFormatPFX  ) throws StatusException {
        // The static implementation wins over onFinishRequest when set.
        KeyCredentialServiceTypeFinishRequestMethod localImplementation = KeyCredentialServiceTypeNodeBase.getFinishRequestMethodImplementation();
        if (localImplementation!= null) {
            return localImplementation.finishRequest(context, ((KeyCredentialServiceTypeNode)this), requestId, privateKeyFormatPFX);
        } else {
            return onFinishRequest(context, requestId, privateKeyFormatPFX );
        }
    }

    public static KeyCredentialServiceTypeFinishRequestMethod getFinishRequestMethodImplementation() {
        return KeyCredentialServiceTypeNodeBase.finishRequestImplementation;
    }

    /**
     * Global for all nodes of this type; null falls back to onFinishRequest.
     */
    public static void setFinishRequestMethodImplementation(KeyCredentialServiceTypeFinishRequestMethod method) {
        KeyCredentialServiceTypeNodeBase.finishRequestImplementation = method;
    }

    @Override
    @Optional

    public UaMethod getRevokeNode() {
        // Revoke is optional, so this returns null when the node was built without it.
        return (UaMethod) getComponent(getQualifiedName("http://seltevex.org/UA/GDS/", "Revoke"));
    }

    /**
     * <b>methodImplementation</b> of {@link #getRevokeNode()}. Used when no {@link KeyCredentialServiceTypeRevokeMethod} is set.
     */
    protected  abstract void onRevoke(ServiceContext context,  String applicationId  ) throws StatusException ;


    @Override
    public void revoke(String applicationId  ) throws StatusException {
        // Internal calls go through the same dispatch as client calls.
        invokeRevoke(ServiceContext.INTERNAL_OPERATION_CONTEXT, applicationId);
    }

    private void invokeRevoke(ServiceContext context,  String applicationId  ) throws StatusException {
        // The static implementation, if set, replaces onRevoke entirely.
        KeyCredentialServiceTypeRevokeMethod localImplementation = KeyCredentialServiceTypeNodeBase.getRevokeMethodImplementation();
        if (localImplementation!= null) {
            localImplementation.revoke(context, ((KeyCredentialServiceTypeNode)this), applicationId);
        } else {
            onRevoke(context, applicationId );
        }
    }

    public static KeyCredentialServiceTypeRevokeMethod getRevokeMethodImplementation() {
        return KeyCredentialServiceTypeNodeBase.revokeImplementation;
    }

    /**
     * Shared by every node; null restores onRevoke.
     */
    public static void setRevokeMethodImplementation(KeyCredentialServiceTypeRevokeMethod method) {
        KeyCredentialServiceTypeNodeBase.revokeImplementation = method;
    }

    @Override
    @Optional
    public UaProperty getSecurityPolicyUrisNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/GDS/", "SecurityPolicyUris"));
    }

    @Override
    @Optional
    public String[] getSecurityPolicyUris() {
        UaVariable node = getSecurityPolicyUrisNode();
        if (node == null)
            return null;
        return (String[]) node.getValue().getValue().getValue();
    }

    @Override
    @Optional
    public void setSecurityPolicyUris(String[] value) {
        UaVariable node = getSecurityPolicyUrisNode();
        if (node == null)
            throw new RuntimeException("Setting SecurityPolicyUris failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Setting SecurityPolicyUris failed unexpectedly", e);
        }
    }
}
