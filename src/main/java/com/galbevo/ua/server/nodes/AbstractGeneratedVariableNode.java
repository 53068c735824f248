/*
 * Base for generated variable nodes. The value is stored in the inherited CacheVariable field,
 * qualified names come from GeneratedNodes, and the type definition comes from an annotation on
 * the class. Subclasses call callAfterCreateIfExists for their generated children and
 * getEnumerationFromRawValue to map an integer value to an Enumeration.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.AnnotationException;
import com.galbevo.ua.AnnotationUtils;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.nodes.UaNode;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractGeneratedVariableNode extends CacheVariable implements GeneratedNode {
    private static final Logger logger = LoggerFactory.getLogger(AbstractGeneratedVariableNode.class);

    public AbstractGeneratedVariableNode(NodeManagerUaNode nodeManager, NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
        super(nodeManager, nodeId, browseName, displayName);
    }

    @Override
    public QualifiedName getQualifiedName(String namespaceUri, String browseName) {
        return GeneratedNodes.getQualifiedName(this, namespaceUri, browseName);
    }

    /**
     * Null children and children that do not implement GeneratedNode are skipped without error.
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
            // getClass gives the runtime subclass, so the annotation on each generated class
            // decides the result. If it cannot be read, the superclass default applies.
            return AnnotationUtils.readTypeDefinitionId(getClass());
        } catch (AnnotationException e) {
            return super.getDefaultTypeDefinition();
        }
    }

    /**
     * A null or empty value gives null. Otherwise the value's int is looked up in the
     * specification registered for the variable's data type: raw 3 becomes getByValue(3), and with
     * no specification DynamicEnumeration.valueOf(3) is returned. Any exception during conversion
     * or lookup is logged and gives null.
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
}
