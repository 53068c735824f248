/*
 * Exposes the Url child variable of a network-address node as String accessors, and runs an
 * optional class-wide initializer once the node is built. afterCreate lets the parent class finish
 * first, then completes the Url child, then passes the node to the initializer held in the shared
 * static field. getUrl and setUrl look the child up by qualified name on every call, so they
 * always act on the component the node holds at that moment.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.NetworkAddressUrlType;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=21147")
public abstract class NetworkAddressUrlTypeNodeBase extends NetworkAddressTypeNode implements NetworkAddressUrlType {

    /**
     * Shared by every instance of this class. It must be set before nodes are created, because
     * afterCreate reads it then; a null value just skips the extra step.
     */
    private static GeneratedNodeInitializer<NetworkAddressUrlTypeNode> networkAddressUrlTypeNodeInitializer;

    protected NetworkAddressUrlTypeNodeBase(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName,
            LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public void afterCreate() {
        super.afterCreate();
        // This runs after super.afterCreate() so inherited children are ready. It runs before the
        // initializer so that the initializer sees a finished Url node.
        callAfterCreateIfExists(getUrlNode());
        if (getNetworkAddressUrlTypeNodeInitializer() != null) {
            // The cast needs the runtime object to be a NetworkAddressUrlTypeNode; otherwise it
            // throws ClassCastException.
            getNetworkAddressUrlTypeNodeInitializer().init((NetworkAddressUrlTypeNode) this);
        }
    }

    /**
     * @return the NodeInititalizer associated with this node class.
     */
    public static GeneratedNodeInitializer<NetworkAddressUrlTypeNode> getNetworkAddressUrlTypeNodeInitializer() {
        return networkAddressUrlTypeNodeInitializer;
    }

    /**
     * Set the NodeInititalizer associated with this node class.
     */
    public static void setNetworkAddressUrlTypeNodeInitializer(
            GeneratedNodeInitializer<NetworkAddressUrlTypeNode> networkAddressUrlTypeNodeInitializer) {
        NetworkAddressUrlTypeNodeBase.networkAddressUrlTypeNodeInitializer = networkAddressUrlTypeNodeInitializer;
    }

    /**
     * Access the node corresponding to the Url variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NetworkAddressUrlType#getUrlNode()
     */
    @Mandatory
    @Override
    public BaseDataVariableTypeNode getUrlNode() {
        // Looks the child up on each call; getUrl and setUrl treat a null result as an absent Url
        // node.
        return (BaseDataVariableTypeNode) getComponent(getQualifiedName("http://seltevex.org/UA/", "Url"));
    }

    /**
     * Read the value of the Url variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NetworkAddressUrlType#getUrl()
     */
    @Mandatory
    @Override
    public String getUrl() {
        UaVariable urlNode = getUrlNode();
        if (urlNode == null) {
            throw new java.lang.RuntimeException("Mandatory node Url does not exist");
        }
        // Unwraps the stored value down to its raw object and casts it. A stored null comes back
        // as null, while a non-String value throws ClassCastException.
        return ((String) urlNode.getValue().getValue().getValue());
    }

    /**
     * Write the value of the Url variable of the type.
     *
     * @see com.galbevo.ua.types.opcua.NetworkAddressUrlType#setUrl(String)
     */
    @Mandatory
    @Override
    public void setUrl(String value) {
        UaVariable node = getUrlNode();
        if (node == null) {
            throw new java.lang.RuntimeException(
                    "Setting Url failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            String message = "Setting Url failed unexpectedly";
            // The checked StatusException is rethrown unchecked with the original kept as its
            // cause, so the setter needs no throws clause.
            throw new java.lang.RuntimeException(message, e);
        }
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId, Variant[] inputArguments,
                                StatusCode[] inputArgumentResults, DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
        // Forwards every call unchanged to the parent, so this type handles no methods of its own.
        return super.callMethod(serviceContext, objectId, inputArguments, inputArgumentResults,
                inputArgumentDiagnosticInfos);
    }

}
