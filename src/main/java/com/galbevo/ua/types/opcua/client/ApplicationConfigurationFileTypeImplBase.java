/*
 * Implements eight mandatory properties of the application configuration file type on top of
 * ConfigurationFileTypeImpl. Every property follows the same three-step pattern. A node getter
 * finds the child property by qualified name. A value getter returns null when that node is
 * missing and otherwise unwraps and casts its stored value. A setter throws an unchecked
 * RuntimeException when the node is missing and otherwise writes through setValue. The value
 * getters and setters call the node getter on each use, so no node is cached in this class.
 */
package com.galbevo.ua.types.opcua.client;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.core.UserTokenPolicy;
import com.galbevo.ua.types.opcua.ApplicationConfigurationFileType;

/**
 * The instances of this class represent the nodes implementing node definition
 * ApplicationConfigurationFileType.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=15550")
public abstract class ApplicationConfigurationFileTypeImplBase extends ConfigurationFileTypeImpl implements
        ApplicationConfigurationFileType {
    protected ApplicationConfigurationFileTypeImplBase(UaNode.Parameters p_params) {
        super(p_params);
    }

    @Override
    @Mandatory
    public UaProperty getSecurityPolicyUrisNode() {
        // Resolves the child by the namespace URI and the literal name given to getQualifiedName;
        // each node getter here differs only in that name.
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "SecurityPolicyUris"));
    }

    @Override
    @Mandatory
    public String[] getSecurityPolicyUris() {
        // The UaProperty is used through its UaVariable type. A missing child yields null rather
        // than an exception, so callers must handle null even though the property is mandatory.
        UaVariable node = getSecurityPolicyUrisNode();
        if (node == null) {
            return null;
        }
        // Three chained getValue calls reach the stored object, which is then cast. If the node
        // holds another type, such as a String where String[] is expected, the cast throws
        // ClassCastException.
        return (String[]) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setSecurityPolicyUris(String[] value) throws StatusException {
        // The node is looked up again here rather than reused from an earlier call.
        UaVariable node = getSecurityPolicyUrisNode();
        if (node == null) {
            // An absent node throws an unchecked RuntimeException, not the declared
            // StatusException, so callers catching only StatusException will not catch it.
            throw new RuntimeException("Setting SecurityPolicyUris failed, the Optional node does not exist)");
        }
        // The write goes through the node; this class keeps no copy of the value.
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getUserTokenTypesNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "UserTokenTypes"));
    }

    @Override
    @Mandatory
    public UserTokenPolicy[] getUserTokenTypes() {
        // Same null-on-missing rule as the other getters; the elements are UserTokenPolicy
        // structures.
        UaVariable node = getUserTokenTypesNode();
        if (node == null) {
            return null;
        }
        return (UserTokenPolicy[]) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setUserTokenTypes(UserTokenPolicy[] value) throws StatusException {
        UaVariable node = getUserTokenTypesNode();
        if (node == null) {
            // Same unchecked failure when the node is absent; the message names the property, so
            // the failing member can be found from the exception text.
            throw new RuntimeException("Setting UserTokenTypes failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getCertificateTypesNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateTypes"));
    }

    @Override
    @Mandatory
    public NodeId[] getCertificateTypes() {
        UaVariable node = getCertificateTypesNode();
        if (node == null) {
            return null;
        }
        // Cast to NodeId[]; certificate types are held as node ids, not as name strings.
        return (NodeId[]) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setCertificateTypes(NodeId[] value) throws StatusException {
        UaVariable node = getCertificateTypesNode();
        if (node == null) {
            throw new RuntimeException("Setting CertificateTypes failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getCertificateGroupPurposesNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "CertificateGroupPurposes"));
    }

    @Override
    @Mandatory
    public NodeId[] getCertificateGroupPurposes() {
        UaVariable node = getCertificateGroupPurposesNode();
        if (node == null) {
            return null;
        }
        // Same NodeId[] shape as CertificateTypes, but read from its own named child.
        return (NodeId[]) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setCertificateGroupPurposes(NodeId[] value) throws StatusException {
        UaVariable node = getCertificateGroupPurposesNode();
        if (node == null) {
            throw new RuntimeException("Setting CertificateGroupPurposes failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getAvailableNetworksNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "AvailableNetworks"));
    }

    @Override
    @Mandatory
    public String[] getAvailableNetworks() {
        UaVariable node = getAvailableNetworksNode();
        if (node == null) {
            return null;
        }
        // Cast to String[], one entry per network.
        return (String[]) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setAvailableNetworks(String[] value) throws StatusException {
        UaVariable node = getAvailableNetworksNode();
        if (node == null) {
            throw new RuntimeException("Setting AvailableNetworks failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getMaxCertificateGroupsNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxCertificateGroups"));
    }

    @Override
    @Mandatory
    public UnsignedShort getMaxCertificateGroups() {
        UaVariable node = getMaxCertificateGroupsNode();
        if (node == null) {
            return null;
        }
        // Returns the UnsignedShort wrapper unchanged; any conversion to a Java int is left to the
        // caller.
        return (UnsignedShort) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setMaxCertificateGroups(UnsignedShort value) throws StatusException {
        UaVariable node = getMaxCertificateGroupsNode();
        if (node == null) {
            throw new RuntimeException("Setting MaxCertificateGroups failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getAvailablePortsNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "AvailablePorts"));
    }

    @Override
    @Mandatory
    public String getAvailablePorts() {
        UaVariable node = getAvailablePortsNode();
        if (node == null) {
            return null;
        }
        // AvailablePorts holds a single String, unlike the String[] of AvailableNetworks, so the
        // cast here is to String.
        return (String) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setAvailablePorts(String value) throws StatusException {
        UaVariable node = getAvailablePortsNode();
        if (node == null) {
            throw new RuntimeException("Setting AvailablePorts failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }

    @Override
    @Mandatory
    public UaProperty getMaxEndpointsNode() {
        return getProperty(getQualifiedName("http://seltevex.org/UA/", "MaxEndpoints"));
    }

    @Override
    @Mandatory
    public UnsignedShort getMaxEndpoints() {
        UaVariable node = getMaxEndpointsNode();
        if (node == null) {
            return null;
        }
        // Same UnsignedShort unwrapping as MaxCertificateGroups, read from the MaxEndpoints child.
        return (UnsignedShort) node.getValue().getValue().getValue();
    }

    @Override
    @Mandatory
    public void setMaxEndpoints(UnsignedShort value) throws StatusException {
        UaVariable node = getMaxEndpointsNode();
        if (node == null) {
            throw new RuntimeException("Setting MaxEndpoints failed, the Optional node does not exist)");
        }
        node.setValue(value);
    }
}
