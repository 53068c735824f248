/*
 * Base for generated object nodes. It resolves qualified names through GeneratedNodes and takes
 * its type definition from an annotation on the class. It also offers helpers that subclasses call
 * after creating their child nodes. The afterCreate helpers skip children that are absent, so
 * optional components may be null. They rethrow StatusException as RuntimeException, so a failed
 * initialisation stops creation. getEnumerationFromRawValue maps a variable's integer value to an
 * Enumeration. It prefers the server's registered specification for the variable's data type and
 * otherwise falls back to DynamicEnumeration.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.AnnotationException;
import com.galbevo.ua.AnnotationUtils;
import com.galbevo.ua.StatusException;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNode;
import com.galbevo.ua.server.GeneratedNodes;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.stack.builtintypes.Enumeration;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.common.NamespaceTable;
import com.galbevo.ua.typedictionary.DynamicEnumeration;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.types.opcua.TwoStateVariableType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractGeneratedObjectNode extends UaObjectNode implements GeneratedNode {
    private static final Logger logger = LoggerFactory.getLogger(AbstractGeneratedObjectNode.class);

    public AbstractGeneratedObjectNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public QualifiedName getQualifiedName(String namespaceUri, String browseName) {
        return GeneratedNodes.getQualifiedName(this, namespaceUri, browseName);
    }

    /**
     * Sets a two-state variable's TrueState and FalseState texts and then its Id. A null node is
     * skipped entirely, and a null TrueState or FalseState child is skipped on its own. The texts
     * are written before setId, so if setId fails they stay written.
     */
    protected void afterCreateInitIfExists(TwoStateVariableType node, LocalizedText trueText, LocalizedText falseText, boolean id) {
        if (node == null) {
            return;
        }

        afterCreateSetValueIfExists(node.getTrueStateNode(), trueText);
        afterCreateSetValueIfExists(node.getFalseStateNode(), falseText);
        try {
            node.setId(id);
        } catch (StatusException e) {
            throw new RuntimeException("Could not set the Id of TwoStateVariableTypeNode", e);
        }
    }

    /**
     * The value is handed to setValue unchanged, so its conversion and type checks are whatever
     * setValue applies.
     */
    protected void afterCreateSetValueIfExists(UaValueNode node, Object value) {
        if (node == null) {
            return;
        }

        try {
            node.setValue(value);
        } catch (StatusException e) {
            throw new RuntimeException("Cannot initialize node value", e);
        }
    }

    /**
     * Runs afterCreate only on children that implement GeneratedNode. A null child also fails the
     * instanceof check and is ignored.
     */
    protected void callAfterCreateIfExists(UaNode node) {
        if (!(node instanceof GeneratedNode)) {
            return;
        }
        
        ((GeneratedNode)node).afterCreate();
    }

    @Override
    protected ExpandedNodeId getDefaultTypeDefinition() {
        try {
            // getClass is the runtime subclass, so the annotation on each generated class decides
            // the result. If that annotation cannot be read, the superclass default is used.
            return AnnotationUtils.readTypeDefinitionId(getClass());
        } catch (AnnotationException e) {
            return super.getDefaultTypeDefinition();
        }
    }

    /**
     * Returns null for a null or empty value, and for any exception during conversion or lookup,
     * which is logged. For example, a raw value of 2 with a registered specification gives that
     * specification's entry for 2; without one it gives DynamicEnumeration.valueOf(2).
     */
    protected Enumeration getEnumerationFromRawValue(UaVariable uaVariable) {
        Variant value = uaVariable.getValue().getValue();

        if (value == null || value.isEmpty()) {
            return null;
        }

        try {
            int rawValue = value.intValue();
            NodeId dataTypeId = uaVariable.getDataTypeId();

            NamespaceTable namespaceTable = getAddressSpace().getNamespaceTable();
            // The local data type NodeId is converted through the namespace table into a
            // namespace-independent id before it is looked up in the encoder context.
            EnumerationSpecification specification = getNodeManager().getServer().getEncoderContext()
                    .getEnumerationSpecification(UaNodeId.fromLocal(dataTypeId, namespaceTable));
            if (specification != null) {
                return specification.getByValue(rawValue);
            }

            return DynamicEnumeration.valueOf(rawValue);
        } catch (Exception e) {
            logger.error("Could not resolve Variant {} to Enumeration", value, e);
            return null;
        }
    }

    /**
     * True only when a component exists at this browse name and its NodeId equals nodeId. A null
     * argument or a missing component gives false.
     */
    protected boolean isComponentMatch(QualifiedName path, NodeId nodeId) {
        if (path == null || nodeId == null) {
            return false;
        }

        UaNode node = getComponent(path);
        if (node == null) {
            return false;
        }

        return nodeId.equals(node.getNodeId());
    }
}
